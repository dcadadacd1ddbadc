/*
 * Builds the main wallet screen: banners, the total-value container, navigation to receive and
 * account-details screens, and refreshing balances and transactions. In updateData the current
 * account's address goes to the front of the address list, the screen switches between empty and
 * data views, and the list is handed to balanceUpdateHelper, which reports back through a
 * MainWalletBalanceUpdateCallback built around this fragment. The banner methods decide visibility
 * from Preferences flags, the lateinit blockchain field and how many items transactionsAdapter
 * holds. Because of that, blockchain and transactionsAdapter must be assigned before any banner
 * method runs, or accessing them throws.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.main.adapter.MainWalletTransactionsAdapter
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaStartFragment
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import com.ralrator.mewwalletui.feature.watchonly.dialog.ActionNotSupportedBottomSheet
import com.ralrator.mewwalletui.feature.watchonly.dialog.WatchOnlyInfoBottomSheet

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(), WalletPagerView.Callback,
    BlockchainUiCallback {

    companion object {
        const val TAG = "MainWalletFragment"

        fun newInstance(): MainWalletFragment {
            return MainWalletFragment()
        }
    }

    private lateinit var viewModel: MainWalletViewModel
    /**
     * Created with the fragment itself, so the helper's callback holds a reference to this
     * instance for its whole lifetime.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper(MainWalletBalanceUpdateCallback(this))
    private lateinit var transactionsAdapter: MainWalletTransactionsAdapter
    private lateinit var blockchain: Blockchain
    /**
     * Lazy because resources need the fragment to be attached; the dimension is read on first
     * access, not at construction.
     */
    private val toolbarScrollThreshold by lazy { resources.getDimension(R.dimen.dimen_20dp) }

    private fun showWatchOnlyInfo() {
        WatchOnlyInfoBottomSheet.newInstance().show(childFragmentManager)
    }

    /**
     * The log and wallet creation run inside the block passed to scrollToCardAndExecute, not
     * immediately.
     */
    private fun startCreateWallet() = scrollToCardAndExecute {
        MewLog.d(TAG, "startCreateWallet")
        viewModel.createWallet()
    }

    private fun showNotSupportedForWatchOnly() {
        ActionNotSupportedBottomSheet.newInstance().apply {
            // The sheet's button leads watch-only users into wallet creation.
            setButtonCallback { openCreateWalletFragment() }
        }.show(childFragmentManager)
    }

    private fun showReceive(position: Int) {
        // If the resolved item or its account is null, nothing opens.
        val item = getItem(getPositionOrFirst(position))
        item?.account?.let { account ->
            parent.openFragment(ReceiveFundsFragment.newInstance(account.name, account.address))
        }
    }

    private fun showTotalValueContainer(isVisible: Boolean) {
        // With no stored wallet addresses the container is set to GONE; otherwise isInvisible
        // hides it but keeps its layout space.
        if (Preferences.wallet.walletAddresses.isEmpty()) {
            binding?.mainWalletTotalContainer?.isVisible = false
        } else {
            binding?.mainWalletTotalContainer?.isInvisible = !isVisible
        }
    }

    private fun updateData(forced: Boolean = false) {
        val iso= IsoHelper.getIsoCode(requireContext())
        viewModel.loadAdBannerInfo(iso)
        val currentAddress = getItem(getCurrentItem())?.account?.address
        // The currently selected account's address goes first
        val addresses = getAddresses().sortedByDescending { it == currentAddress }
        if (addresses.isEmpty()) {
            setEmptyWalletDataViewsVisibility(true)
            // The balance update below is skipped for an empty list, so the refresh indicator is
            // stopped here.
            binding?.mainWalletSwipeRefresh?.isRefreshing = false
        } else {
            setDataViewsVisibility(true)
        }
        if (addresses.isNotEmpty()) {
            balanceUpdateHelper.update(addresses, forced)
        }
        // This check uses the stored blockchain preference rather than the blockchain field, and
        // it runs whether or not any addresses exist.
        if (Preferences.persistent.getBlockchain().isEthereum) {
            updateEthereumTransactions()
        }
    }

    private fun showSelectAccount(balances: List<ExtBalanceInfo>, callback: (ExtBalanceInfo) -> Unit) {
        // No value is passed as the second argument; the chosen balance is delivered only through
        // the callback.
        AccountsBottomSheet.newInstance(balances, null, getString(R.string.swap_select_account_title)).apply {
            setOnItemSelectedListener(callback)
        } .show(childFragmentManager)
    }

    private fun showWallet(account: ExtBalanceInfo?, position: Int) {
        if (account != null) {
            // A tap on a card that is not the current one does nothing here; the details screen
            // returns an Int, and the screen scrolls to that card.
            if (getCurrentItem() == position) {
                parent.openFragment(
                    fragment = AccountDetailsFragment.newInstance(balanceInfo = account),
                    resultCallback = { scrollToCard(it.getSingle<Int>()) }
                )
            }
        }
    }

    private fun showMoveToSolanaBanner() {
        // Top and bottom variants split on the transaction count, so on Solana with addresses,
        // zero transactions shows only the top pair and one or more shows only the bottom pair.
        val show = blockchain.isSol && getAddresses().isNotEmpty() && transactionsAdapter.items.isEmpty()
        binding?.mainWalletSolanaMoveBannerTop?.isVisible = show
        binding?.mainWalletSolanaTabsTop?.isVisible = show
        binding?.mainWalletSolanaMoveBannerBottom?.isVisible = blockchain.isSol && getAddresses().isNotEmpty() && transactionsAdapter.items.isNotEmpty()
        binding?.mainWalletSolanaTabsBottom?.isVisible = blockchain.isSol && getAddresses().isNotEmpty() && transactionsAdapter.items.isNotEmpty()
        listOf(
            binding?.mainWalletSolanaMoveBannerTop,
            binding?.mainWalletSolanaMoveBannerBottom
        ).forEach {
            // Click handlers are attached to both banners whether or not they are visible.
            it?.clickWithDebounce(action = { parent.openFragment(SolanaStartFragment.newInstance()) })
        }
        listOf(
            binding?.mainWalletSolanaTabsTop,
            binding?.mainWalletSolanaTabsBottom
        ).forEach {
            it?.setCallback(onBuyEtherClick = { showBuyEther() }, onSwapClick = { parent.goToSwap() })
            it?.showBuyTab(blockchain)
        }
    }

    private fun showStocksBanner() {
        // Both the preference and RwaUtils must allow the banner; closing it hides it and persists
        // the choice through hideMainStocksBanner.
        if (Preferences.main.showMainStocksBanner() && RwaUtils.isRwaAllowed()) {
            binding?.mainWalletStocksBanner?.setOnBannerClicked { parent.setMenuItem(R.id.main_menu_market) }
            binding?.mainWalletStocksBanner?.setOnCloseClicked {
                binding?.mainWalletStocksBanner?.isVisible = false
                Preferences.main.hideMainStocksBanner()
            }
        } else {
            binding?.mainWalletStocksBanner?.isVisible = false
        }
    }

    private fun showTrySolanaBanner() {
        // Hidden when already on Solana or after the user dismissed it; the try button switches
        // the blockchain to Solana.
        if (blockchain.isSol || !Preferences.main.showTrySolanaBanner()) {
            binding?.mainWalletSolanaTryBanner?.isVisible = false
        } else {
            binding?.mainWalletSolanaTryBanner?.isVisible = true
            binding?.mainWalletSolanaTryBanner?.bind(
                tryClickCallback = { changeBlockchain(Blockchain.SOLANA) },
                closeClickCallback = {
                    binding?.mainWalletSolanaTryBanner?.isVisible = false
                    Preferences.main.hideTrySolanaBanner()
                })
        }
    }

    private fun showTradeAndBuyTabs() {
        binding?.mainWalletTradeBuyTabs?.let {
            // The tabs are visible only on Solana with at least one transaction, yet showBuyTab is
            // still called while they are hidden.
            it.isVisible = blockchain.isSol && transactionsAdapter.items.isNotEmpty()
        }
        binding?.mainWalletTradeBuyTabs?.showBuyTab(blockchain)
    }
}
