/*
 * Supplies the market screen's tabs to a ViewPager2, with one page per Items entry. Each page is
 * built from its entry's callback and titled from its string resource. Created fragments are
 * recorded by position so callers can reach them later through getFragment, which returns null
 * until createFragment has run for that position.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.market.fragment.BasePageMarketFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketPageFragment

class MarketTabsPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val items = Items.entries.toTypedArray()
    private val fragments = SparseArray<BasePageMarketFragment<*>>()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return items[position].createCallback().also {
            // append is fast for rising keys. If a position is created again, SparseArray falls
            // back to replacing the earlier fragment stored under that key.
            fragments.append(position, it)
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        return fragment.getString(items[position].title)
    }

    internal fun getFragment(position: Int): BasePageMarketFragment<*>? = fragments.get(position)

    /**
     * The position is ignored, and the same event is returned for every tab.
     */
    fun getAnalyticsEvent(position: Int) = AnalyticsEvent.Id.MARKET_TOPTOKENS_SELECTED

    enum class Items(var title: Int, val analyticsTab: String, var createCallback: () -> BasePageMarketFragment<*>) {
        STOCKS(
            title = R.string.market_tab_stocks,
            analyticsTab = ANALYTICS_TAB_STOCKS,
            createCallback = { MarketPageFragment.newInstance(ANALYTICS_TAB_STOCKS) }
        ),
        CRYPTO(
            title = R.string.market_tab_crypto,
            analyticsTab = ANALYTICS_TAB_CRYPTO,
            createCallback = { MarketPageFragment.newInstance(ANALYTICS_TAB_CRYPTO) }
        );
    }

    companion object {

        const val ANALYTICS_TAB_STOCKS = "stocks"
        const val ANALYTICS_TAB_CRYPTO = "crypto"

        /**
         * Falls back to the stocks tab for any position outside the entries, for example -1 or 2.
         */
        fun getAnalyticsTab(position: Int): String {
            return Items.entries.getOrNull(position)?.analyticsTab ?: ANALYTICS_TAB_STOCKS
        }

    }
}
