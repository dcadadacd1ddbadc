/*
 * Runs the CreateWallet interactor under Robolectric against the real preferences and database,
 * first with a typed twelve-word phrase and then without one for a second account. setUp empties
 * both stores and the database. create starts the interactor on a main-dispatcher scope and pumps
 * the main looper until the callback hands back a result. tearDown cancels that scope and closes
 * the database. The test checks the returned address, the decrypted phrase, the backed-up flag,
 * the account row's fields and one default token per EVM blockchain, then the positions and
 * indexes of both accounts.
 */
package com.ralrator.mewwalletui.feature.create.interactor

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A wallet made from a typed phrase is stored: account row, encrypted phrase and key, default tokens. */
@RunWith(RobolectricTestRunner::class)
class CreateWalletTest {

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; Dispatchers.Main runs
     * on Robolectric's main looper, so the interactor's work advances only as create idles that
     * looper.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Clearing Preferences.main before init, then clearing both preference stores and dropping
        // the database, starts each test with no phrase, keys or account rows, which the
        // single-account and position assertions rely on.
        Preferences.main = null
        Preferences.init(context)
        Preferences.main.clear()
        Preferences.wallet.clear()
        Database.drop(context)
    }

    @After
    fun tearDown() {
        // The scope is cancelled so pending interactor work stops, and Database.instance is set to
        // null after closing so no closed instance is left in the shared field.
        scope.cancel()
        Database.instance?.close()
        Database.instance = null
    }

    /**
     * Idles the main looper every 10 ms until the callback sets result; if 30 seconds pass with no
     * result, result!! throws and the test fails.
     */
    private fun create(params: CreateWallet.Params): Either<Failure, GenerateResult> {
        var result: Either<Failure, GenerateResult>? = null
        CreateWallet(scope).execute(params) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun restoredPhraseStoresTheFirstAccount() {
        val helper = PinEncryptHelper(context, "135790")
        // Index 0 with an explicit word list restores from that phrase; the second call below
        // passes index 1 and no word list.
        val result = create(CreateWallet.Params(context, 0, "Wallet", helper, phrase.split(" ")))
        assertTrue(result.toString(), result is Either.Right)
        val address = (result as Either.Right).b.address.address
        assertEquals("0x9858effd232b4033e47d90003d41ec34ecaeda94", address.lowercase())
        assertFalse(result.b.wasInWallet)

        assertEquals(phrase, helper.decrypt(Preferences.wallet.mnemonic!!))
        assertTrue(Preferences.wallet.isBackedUp)
        val accounts = Database.instance.accountsDao.all
        assertEquals(1, accounts.size)
        val account = accounts[0]
        // The first account has derivation index 0 but position 1, so positions count from one
        // while indexes count from zero.
        assertEquals(0L, account.accountIndex)
        assertEquals(1L, account.position)
        assertEquals("Wallet", account.name)
        assertFalse(account.hide)
        assertTrue(account.inTotal)
        assertEquals(AccountSource.RECOVERY_PHRASE, account.source)
        assertNotNull(Preferences.wallet.getPrivateKey(account.address.address))
        // Every EVM blockchain gets its default token on the new account.
        val evmChains = Blockchain.entries.count { it.networkType == NetworkType.EVM }
        assertEquals(evmChains, Database.instance.tokensDao.all.count { it.accountId == account.id })

        // The second account of the same phrase takes the stored phrase and the next position.
        val second = create(CreateWallet.Params(context, 1, "Second", helper)) as Either.Right
        assertTrue(second.b.address.address != address)
        val all = Database.instance.accountsDao.all.sortedBy { it.position }
        // Sorted by position, positions 1 and 2 pair with indexes 0 and 1: the new account takes
        // the next position after the first and the index it was given.
        assertEquals(listOf(1L, 2L), all.map { it.position })
        assertEquals(listOf(0L, 1L), all.map { it.accountIndex })
    }
}
