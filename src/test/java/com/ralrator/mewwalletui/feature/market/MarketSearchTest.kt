package com.ralrator.mewwalletui.feature.market

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketWatchlistFragment
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The market's search from the start: a typed name finds the token, the opened token is kept in
 * the search's recent list, and the token put on the watchlist is kept and listed there.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MarketSearchTest {

    private val user = UserSteps()
    @get:Rule
    val servers = ServersRule()
    private val link = "crypto:1:0x514910771af9ca656af840dff83e8264ecf986ca"

    /** The view [id] of the top screen (sheets the app shows over the main screen stay open). */
    private fun view(id: Int): View = user.top()!!.requireView().findViewById(id)

    private fun tap(id: Int) {
        val v = view(id)
        assertTrue("${user.activity.resources.getResourceEntryName(id)} shown on ${user.top()?.javaClass?.simpleName}", v.isShown)
        user.tap(v)
        user.step()
    }

    /** Taps the shown row of the list whose symbol is [symbol]. */
    private fun tapRow(symbol: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v.id == R.id.collection_group_item_symbol && (v as TextView).text.toString() == symbol -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        user.waitFor("a row shows $symbol") { find(user.top()!!.requireView()) != null }
        var row = find(user.top()!!.requireView())!!
        while (row.parent !is RecyclerView) row = row.parent as View
        user.tap(row)
        user.step()
    }

    @Test
    fun searchFindsATokenThatIsRememberedAndWatched() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        user.tap(user.top()!!.requireView().findViewById<View>(R.id.main_menu_market))
        user.step(1_000)
        tap(R.id.btnSearch)
        user.waitFor("the search shows") { user.top() is MarketCollectionsSearchFragment }
        (view(R.id.search_input) as EditText).setText("chain")
        user.waitFor("the search finds the token") { user.shows("ChainLink Token") }
        tapRow("LINK")
        user.waitFor("the token's screen shows") { user.top() is MarketCollectionTokenFragment }

        // The star puts the token on the watchlist, which is kept.
        tap(R.id.mct_favorites)
        user.waitFor("the watchlist keeps the token") { Database.instance.marketWatchlistDao.getAll().any { it.tokenId == link } }
        tap(R.id.mct_back)
        user.waitFor("the search shows again") { user.top() is MarketCollectionsSearchFragment }
        tap(R.id.search_cancel_button)

        // Opened again, the search lists the token it opened among its recent ones; a tap opens it.
        tap(R.id.btnSearch)
        user.waitFor("the recent list shows the token") {
            user.top() is MarketCollectionsSearchFragment && view(R.id.search_recent_view).isShown &&
                view(R.id.recent_tokens_container).let { it is ViewGroup && it.childCount == 1 }
        }
        assertEquals(listOf(link), Database.instance.marketRecentTokenDao.getAll().map { it.tokenId })
        user.tap((view(R.id.recent_tokens_container) as ViewGroup).getChildAt(0))
        user.step()
        user.waitFor("the recent token's screen shows") { user.top() is MarketCollectionTokenFragment }
        tap(R.id.mct_back)
        tap(R.id.search_cancel_button)

        // The market's watchlist lists it.
        tap(R.id.filter_watchlist_button)
        user.waitFor("the watchlist shows the token") { user.top() is MarketWatchlistFragment && user.shows("ChainLink Token") }
        assertEquals(listOf(link), Database.instance.marketWatchlistDao.getAll().map { it.tokenId })
    }
}
