/*
 * Supplies the three dapp tabs of a ViewPager2. Each page is built from the matching Items entry's
 * factory, and its title is read from that entry's string resource through the host fragment.
 * Pages that have been created are kept in a map keyed by position, so callers can reach a live
 * page by index.
 */
package com.ralrator.mewwalletui.feature.dapp.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.dapp.fragment.BasePageDappFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappFavoritesPageFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappFeaturedPageFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappRecentPageFragment

class DappTabsPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    var items = Items.values()

    /**
     * Holds the page last built for each position. getFragment returns null for a position until
     * createFragment has run for it.
     */
    private val fragments = mutableMapOf<Int, BasePageDappFragment<*>>()

    override fun createFragment(position: Int): Fragment {
        val fragment = items[position].fragmentClass()

        fragments[position] = fragment

        return fragment
    }

    internal fun getFragment(position: Int): BasePageDappFragment<*>? {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getPageTitle(position: Int): CharSequence {
        return fragment.getString(items[position].title)
    }

    /**
     * Declaration order sets the tab order: FEATURED is position 0, FAVORITES is 1 and RECENT is
     * 2.
     */
    enum class Items(internal var fragmentClass: () -> BasePageDappFragment<*>, var title: Int) {
        FEATURED(
            { DappFeaturedPageFragment.newInstance() },
            R.string.main_dapp_tab_featured
        ),
        FAVORITES(
            { DappFavoritesPageFragment.newInstance() },
            R.string.main_dapp_tab_favorites
        ),
        RECENT(
            { DappRecentPageFragment.newInstance() },
            R.string.main_dapp_tab_recent
        );
    }
}
