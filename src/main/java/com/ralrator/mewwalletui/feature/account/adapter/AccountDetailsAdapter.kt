/*
 * Feeds a ViewPager2 with one page per account tab and creates each page fragment for the given
 * address when the pager asks for it. The tab list is fixed when the adapter is built, from the
 * stored blockchain setting, and every position lookup indexes into that same list. Created
 * fragments are remembered by position so callers can reach them.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.isBase
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isMatic
import com.ralrator.mewwalletui.feature.account.data.AccountTab
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountNftFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountTransactionFragment
import com.ralrator.mewwalletui.feature.account.fragment.BaseAccountDetailsPageFragment

class AccountDetailsAdapter(fragment: Fragment, private val address: Address) :
    FragmentStateAdapter(fragment) {

    /**
     * Read once, so a later change of chain does not alter the tabs of an existing adapter.
     */
    private val blockchain = Preferences.persistent.blockchain

    // The NFT tab is only shown on chains that support NFTs
    private val items = AccountTab.entries.filter {
        blockchain.isEthereum() || blockchain.isMatic() || blockchain.isBase() || it != AccountTab.ACCOUNT_NFTS
    }

    /**
     * One slot per page, filled in createFragment; a slot stays null until the pager asks for that
     * page.
     */
    private val fragments = arrayOfNulls<BaseAccountDetailsPageFragment<*>>(items.size)

    override fun createFragment(position: Int): Fragment {
        return createFragment(items[position]).also {
            // Each new page is given the account address before it is stored and returned.
            it.setup(address)
            fragments[position] = it
        }
    }

    private fun createFragment(model: AccountTab): BaseAccountDetailsPageFragment<*> {
        return when (model) {
            AccountTab.ACCOUNT_CRYPTO -> AccountAssetsFragment.newInstance()
            AccountTab.ACCOUNT_STOCKS -> AccountStocksFragment.newInstance()
            AccountTab.ACCOUNT_NFTS -> AccountNftFragment.newInstance()
            AccountTab.ACCOUNT_TRANSACTION -> AccountTransactionFragment.newInstance()
        }
    }

    internal fun getFragment(position: Int): BaseAccountDetailsPageFragment<*>? {
        // Returns null both for an out-of-range position and for a page not created yet.
        return fragments.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getPageItem(position: Int): AccountTab {
        return AccountTab.valueOf(items[position].name)
    }

    fun getPagePosition(model: AccountTab): Int {
        // Returns -1 for a tab that was filtered out, such as the NFT tab on other chains.
        return items.indexOf(model)
    }

    fun getPageTitle(position: Int): Int {
        return items[position].title
    }
}
