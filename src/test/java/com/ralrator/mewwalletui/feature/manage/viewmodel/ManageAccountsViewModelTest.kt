/*
 * Every test starts with the static Preferences and Database reset, and two Ethereum accounts that
 * each hold one ether row sharing a single price. The await helper observes a LiveData, runs an
 * action, idles the main looper until a value arrives, then detaches. The test lists the accounts
 * and saves a new name and hidden flag for the second, then checks Room. It then saves the
 * reversed order, polls until the first account's position reaches 2, and lists again.
 */
package com.ralrator.mewwalletui.feature.manage.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.data.database.EntityPrice
import com.ralrator.mewwalletbl.data.database.EntityToken
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/** Manage accounts: the stored accounts are listed, renamed, hidden and reordered through the view model over Room. */
@RunWith(RobolectricTestRunner::class)
class ManageAccountsViewModelTest {

    private lateinit var app: Application
    private val first = Address.createEthereum("0x9858effd232b4033e47d90003d41ec34ecaeda94")!!
    private val second = Address.createEthereum("0x6fac4d18c912343bf86fa7049364dd4e424ab9c0")!!

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // Both holders are static: start each test with fresh preferences and an empty database.
        Preferences.main = null
        Preferences.init(app)
        Preferences.persistent.blockchain = Blockchain.ETHEREUM
        Database.drop(app)
        val db = Database.instance
        // The ether description's id is used for both the price and each account's token row, so
        // both accounts share one price.
        val ether = db.tokenDescriptionDao.insert(EntityTokenDescription(Address.createDefault(), 18, "Ether", "ETH", "", Blockchain.ETHEREUM, false))
        db.pricesDao.insert(EntityPrice(ether, BigDecimal("2000"), "", Date()))
        // Accounts are inserted first, then second, which is the order the first listing is
        // expected to return.
        listOf(first to "Account 1", second to "Account 2").forEachIndexed { index, (address, name) ->
            val accountId = db.accountsDao.insert(
                EntityAccount(index.toLong(), index + 1L, address, name, false, true, "", "", NetworkType.EVM, AccountType.INTERNAL, AccountSource.RECOVERY_PHRASE)
            )
            val tokenId = db.tokensDao.insert(EntityToken(accountId, ether, true, false))
            // Ten to the eighteenth base units at the 18 decimals given above is one ether per
            // account.
            db.balancesDao.insert(EntityBalance(tokenId, BigInteger.TEN.pow(18), Date()))
        }
    }

    @After
    fun tearDown() {
        // Clears the static instance so no open connection carries over into the next test.
        Database.instance?.close()
        Database.instance = null
    }

    private fun <T> await(data: LiveData<T>, action: () -> Unit): T {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        data.observeForever(observer)
        // observeForever can deliver the current value at once, so value is reset; otherwise a
        // stale value from an earlier action would end the wait early. With no value after 5
        // seconds, value!! throws.
        value = null
        action()
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        data.removeObserver(observer)
        return value!!
    }

    private fun ManageAccountsViewModel.accounts(): List<ExtBalanceInfo> = await(getAccountsData) { getCachedAccounts() }

    @Test
    fun accountsAreRenamedHiddenAndReordered() {
        val viewModel = ManageAccountsViewModel(app)
        val listed = viewModel.accounts()
        assertEquals(listOf(first, second), listed.map { it.address })

        // await waits for the next value of saveAccountData, and that value must be true.
        assertTrue(await(viewModel.saveAccountData) { viewModel.saveAccountNameAndHidden(second, "Savings", true, false) })
        val saved = Database.instance.accountsDao.get(second)
        assertEquals("Savings", saved.name)
        assertTrue(saved.hide)
        assertFalse(saved.inTotal)

        // Nothing observable is returned here, so the loop polls Room for up to 5 seconds until
        // the first account's position reads 2.
        viewModel.saveAccountPosition(listed.reversed())
        val deadline = System.currentTimeMillis() + 5000
        while (Database.instance.accountsDao.get(first).position != 2L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A fresh listing must follow the stored positions and keep the saved name.
        val reordered = viewModel.accounts()
        assertEquals(listOf(second, first), reordered.map { it.address })
        assertEquals("Savings", reordered.first().accountName)
    }
}
