/*
 * Supplies the five pages of a ViewPager2 owned by the given fragment, creating a new wallet,
 * market, swap, earn or dapp screen for a page position when it is asked for.
 */
package com.ralrator.mewwalletui.feature.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappParentFragment
import com.ralrator.mewwalletui.feature.earn.fragment.EarnFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.market.fragment.MainMarketFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment

class MainParentFragmentsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 map to fixed screens; any other position, which with a count of 5 can
        // only be 4, gets the dapp screen.
        return when (position) {
            0 -> WalletFragment.newInstance()
            1 -> MainMarketFragment.newInstance()
            2 -> MainSwapFragment.newInstance()
            3 -> EarnFragment.newInstance()
            else -> MainDappParentFragment.newInstance()
        }
    }

}
