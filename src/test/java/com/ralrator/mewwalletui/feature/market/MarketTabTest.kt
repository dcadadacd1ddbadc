/*
 * Drives the market tab as a user would, from a stored and unlocked wallet. The bottom navigation
 * opens the market and its second tab shows the crypto list; the test checks the list's order and
 * first price, re-sorts it with the Gainers chip, and opens the ETH row to check the token
 * screen's name, price and chart and the recent-token record in the database. The helpers all read
 * the live view tree: shown collects the visible views with one id, page narrows that to the
 * pager's current page, and symbols reads the rows' symbols there. Each tap is followed by
 * user.step() before the next check.
 */
package com.ralrator.mewwalletui.feature.market

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarItemView
import com.github.mikephil.charting.charts.LineChart
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import org.junit.Assert.assertEquals
import androidx.fragment.app.Fragment
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import localservers.ServersRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MarketTabTest {

    /**
     * As a JUnit rule, the servers are set up around each test method of this class.
     */
    @get:Rule
    val servers = ServersRule()
    private val user = UserSteps()

    private fun step() = user.step()

    private fun top(): Fragment? = user.top()

    /**
     * Every wait in this test goes through here, passing 30 as the second argument of
     * user.waitFor.
     */
    private fun waitFor(what: String, until: () -> Boolean) = user.waitFor(what, 30, until)

    /** Shown views with [id] in the window (or [root]), in drawing order. */
    private fun shown(id: Int, root: View = user.activity.window.decorView): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not shown is skipped along with its whole subtree, so rows under a
            // hidden parent never reach the list. Visible views are collected parent first, then
            // children in index order.
            if (!v.isShown) return
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The market's selected page (the stocks page stands beside it, off the screen). */
    private fun page(): View {
        // single() fails if there is no visible pager with this id, or more than one.
        val pager = shown(R.id.main_market_pager).single() as ViewPager2
        // The ViewPager2's first child is its inner RecyclerView. If the current page has no bound
        // holder, the !! throws rather than reading another page.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /**
     * Symbols come back in view-tree order, which is the order the rows are laid out in, so
     * take(4) and the full-list check compare row positions.
     */
    private fun symbols(): List<String> = shown(R.id.collection_group_item_symbol, page()).map { (it as TextView).text.toString() }

    /** Taps the bottom navigation's item [itemId]. */
    private fun tab(itemId: Int) {
        // Unlike shown, this walk keeps every descendant without checking visibility. It then
        // needs exactly one NavigationBarItemView whose menu item has itemId, and single fails
        // otherwise.
        val item = shown(R.id.main_parent_navigation).single().let { nav ->
            val all = ArrayList<View>()
            fun walk(v: View) { all.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(nav)
            all.filterIsInstance<NavigationBarItemView>().single { it.itemData?.itemId == itemId }
        }
        user.tap(item)
        step()
    }

    private fun click(view: View) {
        // Fails with the view's toString when the view is not shown, instead of sending a tap to a
        // hidden view.
        assertTrue("$view shown", view.isShown)
        user.tap(view)
        step()
    }

    @Test
    fun marketTabListsPricesSortsAndOpensATokensChart() {
        user.storeWallet("135790", phrase = "test test test test test test test test test test test junk")
        user.start().unlock("135790")
        tab(R.id.main_menu_market)
        val tabs = shown(R.id.main_market_tab_layout).single() as TabLayout
        // Index 1 is the second tab. The wait below asks for at least five symbols before the
        // order is checked.
        user.tap(tabs.getTabAt(1)!!.view)
        waitFor("the crypto list shows") { symbols().size >= 5 }
        // The list comes in the order of market capitalisation of the price table.
        assertEquals(listOf("ETH", "USDT", "SOL", "USDC"), symbols().take(4))
        // Only the first row's price is checked, which is ETH's after the order assertion above.
        // The "3,000" form needs the grouping comma.
        assertTrue(shown(R.id.collection_group_item_price_value, page()).map { (it as TextView).text.toString() }.first().contains("3,000"))

        // Sorting: the gainers chip orders by the day's change and leaves out the losers.
        val chips = shown(R.id.collection_group_chips, page()).single().findViewById<ViewGroup>(R.id.chip_group_container)
        // Picks the chip by its text. single fails if no child or more than one reads "Gainers".
        click((0 until chips.childCount).map { chips.getChildAt(it) }.single { (it as TextView).text == "Gainers" })
        // The wait ends once UNI leads, and the next line then pins the whole list at exactly
        // these five symbols.
        waitFor("the gainers show") { symbols().firstOrNull() == "UNI" }
        assertEquals(listOf("UNI", "SOL", "WBTC", "ETH", "USDC"), symbols())

        // The token's details: name, price and the price chart from the history.
        var row: View = shown(R.id.collection_group_item_symbol, page()).single { (it as TextView).text == "ETH" }
        // Climbs from the symbol's TextView to the direct child of the RecyclerView, so the tap
        // lands on the whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        waitFor("the token screen shows") { top() is MarketCollectionTokenFragment }
        val details = top()!!.requireView()
        assertEquals("Ethereum", details.findViewById<TextView>(R.id.mct_name).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.mct_price_big).text.contains("3,000"))
        // The chart's data is null until the history arrives, and ?: 0 keeps the wait going. It
        // ends only with more than 10 entries.
        waitFor("the chart has the price history") {
            (details.findViewById<LineChart>(R.id.mct_price_chart).data?.entryCount ?: 0) > 10
        }
        // The opened token is kept among the recently viewed.
        assertTrue(Database.instance.marketRecentTokenDao.getAll().any { it.tokenId.startsWith("crypto:1:0xeeee") })
    }
}
