/*
 * Tests the account lookup that AlreadyInWalletViewModel runs for watch-only import, under
 * Robolectric. One account row is inserted through the accounts DAO. getCachedAccount is then
 * asked for that address and for a second one, and each answer is read from the getAccountData
 * live data. The lookUp helper runs the main looper until a value is posted, so a lookup that
 * finds nothing still counts as answered, with null. A separate test checks that
 * Address.createEthereum returns null for malformed text, so such text never reaches the lookup.
 */
package com.ralrator.mewwalletui.feature.watchonly.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Watch-only import: a typed address is checked, then looked up among the accounts stored in the Room database. */
@RunWith(RobolectricTestRunner::class)
class AlreadyInWalletViewModelTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Database.drop(app)
    }

    /**
     * Returns (whether anything was posted, the posted value). The flag separates "answered with
     * no account", which gives (true, null), from "no answer within five seconds", which gives
     * (false, …). A fresh view model is made on every call, so the second lookup cannot see the
     * first one's value.
     */
    private fun lookUp(address: Address): Pair<Boolean, EntityAccount?> {
        val viewModel = AlreadyInWalletViewModel(app)
        var posted = false
        // observeForever needs no lifecycle owner. The observer only sets the flag; the value
        // itself is read afterwards from getAccountData.value.
        viewModel.getAccountData.observeForever(Observer { posted = true })
        viewModel.getCachedAccount(address)
        val deadline = System.currentTimeMillis() + 5000
        // Each pass idles the main looper so that a value posted from background work gets
        // delivered. It then sleeps 10 ms to let that work go on, and gives up after the 5000 ms
        // deadline.
        while (!posted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return posted to viewModel.getAccountData.value
    }

    @Test
    fun storedWatchOnlyAddressIsFoundAndUnknownOneIsNot() {
        val stored = Address.createEthereum("0x52908400098527886e0f7030069857d2e4169ee7")!!
        Database.instance.accountsDao.insert(
            EntityAccount(0, 1, stored, "Watched", false, true, "", "", NetworkType.EVM, AccountType.READ_ONLY, AccountSource.PRIVATE_KEY)
        )

        val (found, account) = lookUp(stored)
        assertTrue(found)
        assertNotNull(account)
        assertEquals("Watched", account!!.name)
        assertTrue(account.isWatchOnly)

        val other = Address.createEthereum("0x8617e340b3d01fa5f11f306f4090fd50e238070d")!!
        val (answered, missing) = lookUp(other)
        // An address with no stored row must still post a value; otherwise found would be false
        // and this assertion would fail.
        assertTrue(answered)
        assertNull(missing)
    }

    @Test
    fun malformedAddressIsRefusedBeforeAnyLookup() {
        // These three inputs cover an address two hex digits short of the forty, a non-hex
        // character, and empty input.
        assertNull(Address.createEthereum("0x52908400098527886e0f7030069857d2e4169e"))
        assertNull(Address.createEthereum("0xZZ908400098527886e0f7030069857d2e4169ee7"))
        assertNull(Address.createEthereum(""))
    }
}
