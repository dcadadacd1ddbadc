/*
 * Checks that GenerateEth2Data fills in missing eth2 addresses after unlock. setUp installs
 * AndroidKeyStoreStandIn, reinitialises and clears both preference stores, and drops the database.
 * The test then stores the mnemonic encrypted by a PIN helper and inserts three accounts whose row
 * ids differ from their account indexes. run drives the interactor's callback API by idling the
 * main looper until a result arrives, and the rows are compared with Eth2Utils.getAddress for each
 * index. tearDown cancels the scope, closes the database and clears its instance.
 */
package com.ralrator.mewwalletui.feature.lock.interactor

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.util.Eth2Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After unlock, accounts without an eth2 address get the one of their own index, on their own row. */
@RunWith(RobolectricTestRunner::class)
class GenerateEth2DataTest {

    /**
     * A getter, so each use asks ApplicationProvider for the application of the current test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Work dispatched on Main runs only as the main looper is idled, which run does in its loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Cleared before init, and both stores are cleared after it, so no value from an earlier
        // test remains.
        Preferences.main = null
        Preferences.init(context)
        Preferences.main.clear()
        Preferences.wallet.clear()
        Database.drop(context)
    }

    @After
    fun tearDown() {
        scope.cancel()
        Database.instance?.close()
        Database.instance = null
    }

    /**
     * index becomes the account index and is also used in the name and "anon-$index"; position is
     * passed separately so the two can differ.
     */
    private fun account(index: Long, position: Long, address: String, eth2Address: String) = EntityAccount(
        index, position, Address(address), "Account $index", false, true, "anon-$index", eth2Address,
        NetworkType.EVM, AccountType.INTERNAL, AccountSource.RECOVERY_PHRASE
    )

    /**
     * Polls for up to 30 seconds; if no result has come by then, `result!!` throws and the test
     * fails.
     */
    private fun run(params: GenerateEth2Data.Params): Either<Failure, BaseInteractor.None> {
        var result: Either<Failure, BaseInteractor.None>? = null
        GenerateEth2Data(scope).execute(params) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            // Runs what has been posted to the main looper; the sleep gives work on other threads
            // time to post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun missingEth2AddressesAreFilledOnTheirOwnRows() {
        val helper = PinEncryptHelper(context, "135790")
        Preferences.wallet.mnemonic = helper.encrypt(phrase)
        val dao = Database.instance.accountsDao
        // Row ids 1, 2, 3 hold account indexes 0, 1, 2: the update must go by row id.
        dao.insert(account(0, 1, "0x9858effd232b4033e47d90003d41ec34ecaeda94", ""))
        dao.insert(account(1, 2, "0x6fac4d18c912343bf86fa7049364dd4e424ab9c0", ""))
        // A non-empty eth2 address marks this account as one the interactor must leave alone.
        dao.insert(account(2, 3, "0xb6716976a3ebe8d39aceb04372f22ff8e6802d7a", "kept"))

        val result = run(GenerateEth2Data.Params(helper))

        assertTrue(result is Either.Right)
        // Looked up by account index, not by row, so an update written to the wrong row shows up
        // as a mismatch.
        val byIndex = dao.all.associateBy { it.accountIndex }
        assertEquals(Eth2Utils.getAddress(phrase, 0), byIndex.getValue(0).eth2Address)
        assertEquals(Eth2Utils.getAddress(phrase, 1), byIndex.getValue(1).eth2Address)
        // An account that already has one keeps it.
        assertEquals("kept", byIndex.getValue(2).eth2Address)
        // Catches both accounts getting an address derived from the same index.
        assertTrue(byIndex.getValue(0).eth2Address != byIndex.getValue(1).eth2Address)
    }
}
