/*
 * Calls the market interactors directly and checks what they leave in the database. The favourites
 * checks use the DAO's (address, position) pairs and GetMarketFavorites; the search history is
 * read back through GetMarketSearchHistory. setUp rebuilds the static preferences, selects
 * Ethereum and drops the database, and tearDown closes and clears the database, so the two tests
 * share no state. Each interactor reads the blockchain selected at the moment it runs, which is
 * how the tests switch chains between calls.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Market favourites and search history go through the app's interactors into the Room database, per blockchain. */
@RunWith(RobolectricTestRunner::class)
class MarketFavoritesAndSearchHistoryTest {

    /**
     * With Unconfined, coroutines the interactors start in this scope run on the calling thread
     * until their first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * createEthereum returns a nullable Address, and !! fails the test class's construction if
     * either string does not parse.
     */
    private val usdc = Address.createEthereum("0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48")!!
    private val dai = Address.createEthereum("0x6b175474e89094c44da98b954eedeac495271d0f")!!

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Both holders are static: start each test with fresh preferences and an empty database.
        Preferences.main = null
        Preferences.init(context)
        // The blockchain is set only after Preferences.init, which this call relies on, and before
        // any interactor runs.
        Preferences.persistent.setBlockchain(Blockchain.ETHEREUM)
        Database.drop(context)
    }

    @After
    fun tearDown() {
        Database.instance?.close()
        Database.instance = null
    }

    /**
     * Casting to Either.Right makes a Left result fail as a ClassCastException. The value b is
     * whether the address is a favourite on the current chain.
     */
    private fun isFavorite(address: Address) = runBlocking {
        (GetMarketFavorites(scope).run(GetMarketFavorites.Params(address)) as Either.Right).b
    }

    /**
     * Reads the DAO directly for the given chain, bypassing the interactors, so the stored
     * positions themselves are compared.
     */
    private fun favorites(blockchain: Blockchain) =
        Database.instance.marketFavoriteDao.getAll(blockchain).map { it.contractAddress to it.position }

    @Test
    fun addAndRemoveFavorites() = runBlocking {
        AddToMarketFavorites(scope).run(AddToMarketFavorites.Params(usdc))
        AddToMarketFavorites(scope).run(AddToMarketFavorites.Params(dai))
        // A second add of the same token changes nothing.
        AddToMarketFavorites(scope).run(AddToMarketFavorites.Params(usdc))
        // The duplicate add left the list at two, with positions 0 and 1 in order of adding.
        assertEquals(listOf(usdc to 0L, dai to 1L), favorites(Blockchain.ETHEREUM))
        assertEquals(true, isFavorite(usdc))

        // Favourites belong to the blockchain selected at the time.
        Preferences.persistent.setBlockchain(Blockchain.MATIC)
        // Under MATIC the Ethereum favourite is not seen, and the remove below does not touch it,
        // as the check after switching back shows.
        assertEquals(false, isFavorite(usdc))
        RemoveFromMarketFavorites(scope).run(RemoveFromMarketFavorites.Params(usdc))
        Preferences.persistent.setBlockchain(Blockchain.ETHEREUM)
        assertEquals(true, isFavorite(usdc))

        RemoveFromMarketFavorites(scope).run(RemoveFromMarketFavorites.Params(usdc))
        assertEquals(false, isFavorite(usdc))
        // The next favourite goes after the last one left.
        AddToMarketFavorites(scope).run(AddToMarketFavorites.Params(usdc))
        // Positions are not renumbered: dai keeps 1, and the re-added usdc gets 2, one past the
        // highest position left, rather than the count of favourites, which would give 1.
        assertEquals(listOf(dai to 1L, usdc to 2L), favorites(Blockchain.ETHEREUM))
    }

    @Test
    fun searchHistoryIsNewestFirstPerBlockchain() = runBlocking {
        AddToSearchHistory(scope).run(AddToSearchHistory.Params(usdc))
        // Keeps the two adds at least 5 ms apart, so an order by time of adding cannot tie.
        Thread.sleep(5)
        AddToSearchHistory(scope).run(AddToSearchHistory.Params(dai))
        Preferences.persistent.setBlockchain(Blockchain.BASE)
        // BASE has no history of its own, so the list is empty.
        assertEquals(emptyList<Address>(), (GetMarketSearchHistory(scope).run(GetMarketSearchHistory.Params()) as Either.Right).b)
        Preferences.persistent.setBlockchain(Blockchain.ETHEREUM)
        // Back on Ethereum, the later dai comes before usdc.
        assertEquals(listOf(dai, usdc), (GetMarketSearchHistory(scope).run(GetMarketSearchHistory.Params()) as Either.Right).b)
    }
}
