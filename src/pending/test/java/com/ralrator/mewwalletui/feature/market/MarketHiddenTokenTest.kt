// PENDING (15:08, earnmarket): runs from the start through the market search (USDC), the token screen and its per-account
// balance row; it stops when the account's screen (AccountDetailsFragment) lays out its transactions tab: the stand-in's
// zero-value token-init calls from account 0 show as "<-0.000001" (AccountTransactionHolder.kt:88) in a PrettyTextView,
// whose '<' goes through core StringFormatter.parse:45, whose tag patterns are hidden (empty) in the source:
// IndexOutOfBoundsException "No group 1". Left as it is (hidden strings are not written back). Untried: the hide menu.
package com.ralrator.mewwalletui.feature.market

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketWatchlistFragment
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The market's hidden tokens from the start: a token found by the search opens its holding
 * account's screen, whose token screen offers to hide it; the chosen mode is kept.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MarketHiddenTokenTest {

    private val user = UserSteps()
    private var servers: LocalServers? = null
    private val usdc = "crypto:1:0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"

    @Before
    fun startServers() {
        servers = LocalServers.start().also { it.applyToSystemProperties() }
        // Frames follow the clock that the steps advance (the wallet's energy dot loops forever).
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServers() {
        servers?.close()
    }

    /** The view [id] of the top screen (sheets the app shows over the main screen stay open). */
    private fun view(id: Int): View = user.top()!!.requireView().findViewById(id)

    private fun tap(id: Int) {
        val v = view(id)
        assertTrue("${user.activity.resources.getResourceEntryName(id)} shown on ${user.top()?.javaClass?.simpleName}", v.isShown)
        v.performClick()
        user.step()
    }

    /** Taps the shown row of the top screen's list that shows [text]. */
    private fun tapRow(text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text && generateSequence(v.parent) { it.parent }.any { it is RecyclerView } -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        user.waitFor("a row shows $text") { find(user.top()!!.requireView()) != null }
        var row = find(user.top()!!.requireView())!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        user.step()
    }

    @Test
    fun aTokenHiddenFromItsAccountIsKeptHidden() {
        user.storeWallet("135790", "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        user.top()!!.requireView().findViewById<View>(R.id.main_menu_market).performClick()
        user.step(1_000)
        tap(R.id.btnSearch)
        user.waitFor("the search shows") { user.top() is MarketCollectionsSearchFragment }
        (view(R.id.search_input) as EditText).setText("usd")
        tapRow("USDC")
        user.waitFor("the token's screen shows") { user.top() is MarketCollectionTokenFragment }

        // The account that holds it opens its details; there the token can be hidden.
        user.waitFor("the token's screen lists the account holding it") { view(R.id.mct_balance_list).let { it.isShown && it is ViewGroup && it.childCount == 1 } }
        (view(R.id.mct_balance_list) as ViewGroup).getChildAt(0).performClick()
        user.step()
        user.waitFor("the account's screen shows") { user.top() is AccountDetailsFragment }
        tapRow("USDC")
        user.waitFor("the account's token screen offers to hide it") { user.top() is MarketCollectionTokenFragment && view(R.id.mct_hide).isShown }
        tap(R.id.mct_hide)
        user.windows().firstNotNullOf { it.findViewById<View>(R.id.market_hide_token_menu_always) }.performClick()
        user.step()
        user.waitFor("the hidden token is kept") { Database.instance.marketHiddenTokenDao.get(usdc)?.mode == MarketHiddenTokenMode.ALWAYS }
    }
}
