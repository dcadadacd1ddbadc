/*
 * Tests the swap interactors against a freshly rebuilt database. storeSwap writes one account, the
 * ETH and USDC token descriptions, a price for USDC and a single pending swap, and keeps that
 * swap's row id in swapId. Each test calls an interactor's run inside runBlocking and reads the
 * returned Either through rightOrNull or leftOrNull, where `!!` turns an unexpected Left into a
 * test failure. The checks cover the history for the selected chain, a status update read back by
 * id and by hash, and a hash that was never stored.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityPrice
import com.ralrator.mewwalletbl.data.database.EntitySwap
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.preference.PersistentPreferences
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Swap history: a stored swap shows up pending in the cached history, and a status update by its
 * id is what the swap screen reads back; a hash that was never stored is a DbError.
 */
@RunWith(RobolectricTestRunner::class)
class SwapStatusTest {

    /**
     * Handed to each interactor's constructor; Unconfined starts anything launched on it in the
     * calling thread, which here is the runBlocking thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Row id returned by the swap insert; JUnit makes a new instance for each test, so it is set
     * afresh by storeSwap every time.
     */
    private var swapId = 0L

    /**
     * The preferences come first because the history below is read for the chain stored here; drop
     * then init leaves the inserted swap as the only row.
     */
    @Before
    fun storeSwap() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Preferences.persistent = PersistentPreferences(context)
        Preferences.persistent.blockchain = Blockchain.ETHEREUM
        Database.drop(context)
        Database.init(context)
        val db = Database.instance
        val from = Address.createEthereum("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266")!!
        // This row id is given twice to the swap below, once for each account field it fills.
        val accountId = db.accountsDao.insert(
            EntityAccount(0, 0, from, "Account 1", false, true, "", "", NetworkType.EVM, AccountType.INTERNAL, AccountSource.RECOVERY_PHRASE)
        )
        val eth = db.tokenDescriptionDao.insert(EntityTokenDescription(Address.createDefault(), 18, "Ethereum", "ETH", "", Blockchain.ETHEREUM, false))
        val usdc = db.tokenDescriptionDao.insert(
            EntityTokenDescription(Address.createEthereum("0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48")!!, 6, "USD Coin", "USDC", "", Blockchain.ETHEREUM, false)
        )
        // USDC, the token received, is the only token given a price.
        db.pricesDao.insertOrReplace(EntityPrice(usdc, BigDecimal.ONE, "", Date()))
        // "0xabc" is the hash that the first test looks up again, and PENDING is the status the
        // cached history must report before the update.
        swapId = db.exchangeDao.insert(
            EntitySwap(
                "0xabc", Date(), Date(), eth, usdc, BigDecimal("0.5"), BigDecimal("1500"), accountId, from, "ONE_INCH",
                TransactionStatus.PENDING, Blockchain.ETHEREUM, "", "", Blockchain.ETHEREUM, accountId, ""
            )
        )
    }

    @Test
    fun statusUpdateByIdIsReadBackByTheSwapScreen() = runBlocking {
        val history = GetCachedSwapHistory(scope).run(GetCachedSwapHistory.Params()).rightOrNull!!
        assertEquals(listOf(TransactionStatus.PENDING), history.map { it.status })

        // Its result is not checked here; the GetSwap read below is what proves that the update
        // landed on row swapId.
        UpdateSwapStatus(scope).run(UpdateSwapStatus.Params(swapId, TransactionStatus.SUCCESS, Date()))

        val swap = GetSwap(scope).run(GetSwap.Params(swapId)).rightOrNull!!
        assertEquals(TransactionStatus.SUCCESS, swap.status)
        assertEquals("USDC", swap.toTokenSymbol)
        // GetSwap takes either the row id or the stored hash, and both lookups must give an equal
        // swap.
        assertEquals(swap, GetSwap(scope).run(GetSwap.Params("0xabc")).rightOrNull)
    }

    @Test
    fun historyHoldsTheSelectedChainsSwaps() = runBlocking {
        // The stored swap belongs to ETHEREUM, so switching the preference to MATIC must leave the
        // history with no entries.
        Preferences.persistent.blockchain = Blockchain.MATIC
        assertEquals(0, GetCachedSwapHistory(scope).run(GetCachedSwapHistory.Params()).rightOrNull!!.size)
    }

    @Test
    fun unknownHashIsADbError() = runBlocking {
        // "0xdead" was never inserted, so the lookup must give Left, and the Failure must be a
        // DbError.
        val failure = GetSwap(scope).run(GetSwap.Params("0xdead")).leftOrNull
        assertTrue(failure is Failure.DbError)
    }
}
