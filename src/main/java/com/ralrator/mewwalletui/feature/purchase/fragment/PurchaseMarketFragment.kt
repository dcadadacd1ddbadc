/*
 * Shows the purchasable assets for the selected blockchain, lets the user search them, and opens a
 * purchase-amount sheet for the chosen asset. The chain arrives through updateBlockChainViews. The
 * list is rebuilt from PurchaseHelper when the chain changes or the app view model reports
 * PURCHASE_INFO_UPDATED. A contract passed at creation is auto-selected once, the first time it
 * appears in a rebuilt list, after working out which account to buy into. Every sheet opens 250 ms
 * after the keyboard is hidden, posted on a main-thread handler.
 */
package com.ralrator.mewwalletui.feature.purchase.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentPurchaseMarketBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseAssetsAdapter
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import com.ralrator.mewwalletui.feature.purchase.viewmodel.PurchaseAnalyticsViewModel


private const val EXTRA_CONTRACT = "contract"

private const val EXTRA_BALANCE_INFO = "balanceInfo"

class PurchaseMarketFragment : BaseBindingActivityFragment<FragmentPurchaseMarketBinding>(), BlockchainUiCallback {

    companion object {
        /**
         * Wraps the ExtBalanceInfo in a BalanceInfo and delegates, so the arguments always hold a
         * BalanceInfo under "balanceInfo".
         */
        fun newInstance(
            balanceInfo: ExtBalanceInfo,
            contract: Address? = null
        ) = newInstance(BalanceInfo(balanceInfo), contract)

        fun newInstance(
            balanceInfo: BalanceInfo,
            contract: Address? = null
        ) = PurchaseMarketFragment().apply {
            arguments = Bundle().apply {
                putParcelable("balanceInfo", balanceInfo)
                // A null contract is stored as null, so onViewCreated reads null and no
                // auto-selection happens.
                putParcelable("contract", contract)
            }
        }
    }

    private val viewModel: PurchaseAnalyticsViewModel by lazy {
        ViewModelProvider(this)[PurchaseAnalyticsViewModel::class.java]
    }

    private val getCachedPrimaryBalances by lazy { GetCachedPrimaryBalances(lifecycleScope) }

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var adapter: PurchaseAssetsAdapter

    private lateinit var blockchain: Blockchain

    /**
     * Set from the arguments in onViewCreated and cleared just before use, so auto-selection fires
     * at most once per view creation.
     */
    private var autoSelectContract: Address? = null

    /**
     * Read from the arguments on every access; the !! throws if the fragment was created without a
     * "balanceInfo" argument.
     */
    private val balanceInfo: BalanceInfo
        get() {
            return arguments?.getParcelableSafely("balanceInfo", BalanceInfo::class.java)!!
        }

    /**
     * Opens the sheet with the fragment's own balance info, used when no single account was
     * resolved.
     */
    private fun showPurchaseAmountBottomSheet(contract: Address) {
        KeyboardUtils.hideKeyboard(mainActivity)
        handler.postDelayed({
            PurchaseAmountBottomSheet.newInstance(balanceInfo, contract)
                .show(childFragmentManager)
        }, 250)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentPurchaseMarketBinding.inflate(inflater, container, attachToParent)

    /**
     * Same delayed flow as the other overload, but with the account the user picked or the only
     * valid one.
     */
    private fun showPurchaseAmountBottomSheet(account: ExtBalanceInfo, contract: Address) {
        KeyboardUtils.hideKeyboard(mainActivity)
        handler.postDelayed({
            PurchaseAmountBottomSheet.newInstance(account, contract)
                .show(childFragmentManager)
        }, 250)
    }

    /**
     * Keeps one state visible: the loader while in progress, the unavailable message when done
     * with no items, otherwise the list and search together. The default isEmpty only matters when
     * inProgress is false.
     */
    private fun inProgress(inProgress: Boolean, isEmpty: Boolean = true) {
        binding?.purchaseMarketLoader?.isVisible = inProgress
        binding?.purchaseMarketUnavailable?.isVisible = !inProgress && isEmpty
        binding?.purchaseMarketList?.isVisible = !inProgress && !isEmpty
        binding?.purchaseMarketSearch?.isVisible = !inProgress && !isEmpty
    }

    /**
     * If the balances call fails, the fragment's balance info is used. Accounts that are hidden or
     * watch-only are dropped. More than one remaining account opens a picker, exactly one is used
     * directly, and none falls back to the fragment's balance info. Example: three accounts, one
     * hidden and one watch-only, leave one, so the amount sheet opens straight away for it.
     */
    private fun selectAccountThenShowAmount(contract: Address) {
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(blockchain)) {
            it.either({
                showPurchaseAmountBottomSheet(contract)
            }, { accounts ->
                val validAccounts = accounts.filter { !it.hide && !it.isWatchOnly }
                if (validAccounts.size > 1) {
                    AccountsBottomSheet.newInstance(
                        validAccounts,
                        null,
                        blockchain.getString(
                            requireContext(),
                            "buy_history_accounts_title",
                        )
                    ).apply {
                        onItemSelectedListener = {
                            showPurchaseAmountBottomSheet(it, contract)
                        }
                    }.show(childFragmentManager)
                } else if (validAccounts.size == 1) {
                    showPurchaseAmountBottomSheet(validAccounts.first(), contract)
                } else {
                    showPurchaseAmountBottomSheet(contract)
                }
            })
        }
    }

    /**
     * Clears any old query on each rebuild. The empty-results message shows only when a query
     * matches nothing and the unavailable message is not already showing.
     */
    private fun setupFilter() {
        binding?.purchaseMarketSearch?.clear()
        binding?.purchaseMarketSearch?.callback = {
            adapter.filter.filter(it) { count ->
                binding?.purchaseMarketEmpty?.isVisible = count == 0 && binding?.purchaseMarketUnavailable?.isVisible == false
            }
        }
    }

    /**
     * Needs both blockchain and adapter to be initialised. If the pending contract is not in this
     * chain's items, it stays pending for a later rebuild.
     */
    private fun updateMarketItems() {
        val marketItems = PurchaseHelper.getMarketItems(blockchain)
        adapter.setData(marketItems)
        inProgress(false, marketItems.isEmpty())
        setupFilter()
        autoSelectContract?.let { autoSelectContract ->
            if (marketItems.any { it.contractAddress == autoSelectContract }) {
                this.autoSelectContract = null
                selectAccountThenShowAmount(autoSelectContract)
            }
        }
    }

    override fun getBlockchainSpinner(): BlockchainSpinner? =
        binding?.purchaseMarketBlockchain

    override fun onBlockchainSpinnerClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED)
    }

    override fun onBlockchainSpinnerItemClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_SELECTED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.submitEvent(AnalyticsEvent.Id.BUY_LIST_SHOWN)
        binding?.purchaseMarketToolbar?.applyStatusBarsTopMargin()
        autoSelectContract = arguments?.getParcelableSafely("contract", Address::class.java)
        binding?.purchaseMarketClose?.setOnClickListener { close() }
        inProgress(true)
        // Tapping a row skips account resolution and opens the sheet with the fragment's balance
        // info.
        adapter = PurchaseAssetsAdapter { asset ->
            viewModel.submitEvent(AnalyticsEvent.Id.BUY_LIST_TOKEN_SELECTED, asset.symbol, asset.contractAddress,)
            showPurchaseAmountBottomSheet(asset.contractAddress)
        }
        binding?.purchaseMarketList?.apply {
            clipToPadding = false
            applyNavigationBarsBottomPadding()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PurchaseMarketFragment.adapter
        }
        // The list is only filled by this event or by a chain change. Until one of them arrives,
        // the loader set above stays on.
        appViewModel?.observe<Any?>(this, AppViewModel.Event.PURCHASE_INFO_UPDATED) {
            updateMarketItems()
        }
    }

    override fun updateBlockChainViews(
        blockchain: Blockchain,
        isInitializing: Boolean
    ) {
        // On the first call the chain is only recorded, with no rebuild. Only a later call with a
        // different chain reloads the list.
        val blockchainChanged = this::blockchain.isInitialized && this.blockchain != blockchain
        this.blockchain = blockchain
        if (blockchainChanged) {
            updateMarketItems()
        }
        binding?.purchaseMarketLoader?.setIndeterminateTintAccentColor()
    }

}
