/*
 * Supplies the receive-token tab pages, one SwapPageReceiveFragment per tab, and keeps references
 * to the created fragments by position so callers can reach a page by index or by tab.
 */
package com.ralrator.mewwalletui.feature.exchange.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapPageReceiveFragment

class SwapReceivePagerAdapter(private val fragment: Fragment, private val callback: (SwapTokenDescription) -> Unit, isStocksAllowed: Boolean, stocksOnly: Boolean = false) : FragmentStateAdapter(fragment) {

    /**
     * stocksOnly gives just [STOCKS]; otherwise isStocksAllowed = false gives [CRYPTO] and true
     * gives [STOCKS, CRYPTO].
     */
    private val items = if (stocksOnly) listOf(Items.STOCKS) else Items.entries.filterNot { !isStocksAllowed && it == Items.STOCKS }
    private val fragments = mutableListOf<SwapPageReceiveFragment?>()

    /**
     * Returns null for a page not yet created, or for index -1 when the tab is not in items.
     */
    internal fun getFragment(position: Int): SwapPageReceiveFragment?
        = fragments.getOrNull(position)

    internal fun getFragment(item: Items)
        = getFragment(items.indexOf(item))

    override fun createFragment(position: Int): Fragment {
        return SwapPageReceiveFragment.newInstance().apply {
            setCallback(items[position], callback)
            // Pads with nulls so the index assignment below works when pages are created out of
            // order, e.g. position 1 before 0.
            while (fragments.size <= position) fragments.add(null)
            fragments[position] = this
        }
    }

    override fun getItemCount(): Int = items.count()

    fun getPageTitle(position: Int): CharSequence {
        return fragment.getString(items[position].title)
    }

    enum class Items(var title: Int) {
        STOCKS(R.string.swap_receive_tab_stocks),
        CRYPTO(R.string.swap_receive_tab_crypto)
    }

}
