package com.ralrator.mewwalletui.feature.lock.interactor

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.Eth2Utils
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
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

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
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

    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun missingEth2AddressesAreFilledOnTheirOwnRows() {
        val helper = PinEncryptHelper(context, "135790")
        await { cb -> CreateWallet(scope).execute(CreateWallet.Params(context, 0, "A", helper, phrase.split(" "))) { cb(it) } }
        await { cb -> CreateWallet(scope).execute(CreateWallet.Params(context, 1, "B", helper)) { cb(it) } }
        val dao = Database.instance.accountsDao
        dao.all.forEach { dao.updateEth2Address(it.id, "") }

        val result = await { cb -> GenerateEth2Data(scope).execute(GenerateEth2Data.Params(helper)) { cb(it) } }

        assertTrue(result is Either.Right)
        dao.all.forEach { assertEquals(Eth2Utils.getAddress(phrase, it.index), it.eth2Address) }
    }
}
