/*
 * Shows one wallet account's details screen: a header with name, address, identicon, fiat balance
 * and watch-only badge, a row of action buttons, and a ViewPager2 of tabs bound to a TabLayout.
 * onCreate reads the ExtBalanceInfo and optional starting tab from the arguments, subscribes to
 * market-asset actions on the shared AppViewModel and to primary balances on
 * AccountDetailsViewModel, then requests cached balances. Each delivery replaces balanceInfo,
 * redraws the header, and either rebuilds the pager or tells the assets page its balance changed.
 * Send, swap, buy and NFT actions pass through handleIfWatchOnlyAccount, which blocks watch-only
 * accounts. Navigation happens through addFragment, close or closeToFirst, or AppViewModel events.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentAccountDetailsBinding
import com.ralrator.mewwalletui.feature.account.adapter.AccountDetailsAdapter
import com.ralrator.mewwalletui.feature.account.data.AccountTab
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountDetailsViewModel
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaStartFragment
import com.ralrator.mewwalletui.feature.watchonly.dialog.ActionNotSupportedBottomSheet
import java.math.BigDecimal

class AccountDetailsFragment : BaseBindingActivityFragment<FragmentAccountDetailsBinding>(), BlockchainUiCallback {

    companion object {
        /**
         * The tab is stored by enum name and read back with valueOf in onCreate. With no tab, the
         * fragment keeps its default tab, ACCOUNT_CRYPTO.
         */
        fun newInstance(balanceInfo: ExtBalanceInfo, tab: AccountTab? = null) = AccountDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("balanceInfo", balanceInfo)
                tab?.let { putString("tab", it.name) }
            }
        }
    }

    private lateinit var viewModel: AccountDetailsViewModel
    private lateinit var adapter: AccountDetailsAdapter

    private lateinit var balanceInfo: ExtBalanceInfo

    /**
     * This is read from the persisted preference when the fragment is constructed.
     * updateBlockChainViews compares incoming chains against it, so a first call with the same
     * chain does not reload balances.
     */
    private var blockchain: Blockchain = Preferences.persistent.blockchain
    /**
     * This tracks the page last selected in the pager, so each rebuild in setPagerAdapter reopens
     * the same tab instead of the first one.
     */
    private var tabItem: AccountTab = AccountTab.ACCOUNT_CRYPTO
    /**
     * The mediator and listener are kept so setPagerAdapter can detach and remove the previous
     * ones before attaching new ones. Without this, listeners would pile up on every rebuild.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun getBlockchainSpinner(): BlockchainSpinner? =
        binding?.accountDetailsToolbar?.toolbarBlockchainSpinner

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentAccountDetailsBinding.inflate(inflater, container, attachToRoot)

    /**
     * These getters ask the adapter for the page at the tab's ordinal and cast it to a nullable
     * type, so the result is null when no such page is held. Reading them before the adapter
     * exists throws, so callers must check ::adapter.isInitialized first.
     */
    private val assetsFragment: AccountAssetsFragment?
        get() = adapter.getFragment(AccountTab.ACCOUNT_CRYPTO.ordinal) as AccountAssetsFragment?

    private val stocksFragment: AccountStocksFragment?
        get() = adapter.getFragment(AccountTab.ACCOUNT_STOCKS.ordinal) as AccountStocksFragment?

    override fun callUpdateBlockChainViews(isInitializing: Boolean, blockchain: Blockchain) {
        super.callUpdateBlockChainViews(isInitializing, blockchain)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The MARKET_ASSET event is removed before this fragment observes it. Every action that
        // arrives afterwards is dispatched through onMarketAssetAction.
        appViewModel?.remove(AppViewModel.Event.MARKET_ASSET)
        appViewModel?.observe<MarketAssetAction>(this, AppViewModel.Event.MARKET_ASSET) {
            onMarketAssetAction(it)
        }

        viewModel = ViewModelProvider(this)[AccountDetailsViewModel::class]
        observe(viewModel.getPrimaryBalancesData, ::onPrimaryRetrieved)
        // The !! throws if the arguments or the parcelable are missing; newInstance always
        // supplies them.
        balanceInfo = arguments?.getParcelableSafely("balanceInfo", ExtBalanceInfo::class.java)!!

        // valueOf throws IllegalArgumentException for a name that is not an AccountTab constant.
        arguments?.getString("tab")?.let { tabValue ->
            AccountTab.valueOf(tabValue).let { tabItem = it }
        }

        // The result arrives in onPrimaryRetrieved. The first non-empty delivery builds the pager,
        // because the adapter is not yet initialized at that point.
        viewModel.getCachedPrimaryBalances()

    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Resume can happen before the first balance delivery has created the adapter. The guard
        // prevents an UninitializedPropertyAccessException.
        if (::adapter.isInitialized) {
            assetsFragment?.refreshBalances()
            stocksFragment?.refreshBalances()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.accountDetailsToolbar?.root?.applyStatusBarsTopMargin()

        binding?.accountDetailsActions?.onClickReceive = { onReceiveClicked() }
        binding?.accountDetailsActions?.onClickBuy = { onBuyClicked() }
        binding?.accountDetailsActions?.onClickSwap = { onSwapClicked() }
        binding?.accountDetailsActions?.onClickSend = { onSendClicked() }

        val primaryLabelColor = requireContext().getColor(R.color.primary_label)
        binding?.accountDetailsWatchOnlyIcon?.setColorFilter(primaryLabelColor)
        binding?.accountDetailsReceiveIcon?.setColorFilter(primaryLabelColor)

        binding?.accountDetailsReceive?.clickWithDebounce {
            onViewCreated_receiveFunds()
        }

        binding?.accountDetailsToolbar?.toolbarBlockchainClose?.setOnClickListener(::onCloseClicked)

        binding?.accountDetailsToolbar?.toolbarBlockchainSpinner?.setGravity(Gravity.CENTER_HORIZONTAL)

        // This shows the header from the argument value right away, before the view model delivers
        // balances.
        setAccount(balanceInfo)

        // Page changes update tabItem so later adapter rebuilds keep the position. The NFT
        // analytics event is sent only on Ethereum, and only when the page position equals the
        // ACCOUNT_NFTS ordinal.
        binding?.accountDetailsStatusPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabItem = adapter.getPageItem(position)

                if (blockchain.isEthereum() && position == AccountTab.ACCOUNT_NFTS.ordinal) {
                    viewModel.submitEvent(AnalyticsEvent.Id.ACCOUNT_DETAILS_NFT_CLICKED)
                }
            }
        })
    }

    override fun pause() {
        super.pause()
    }

    /**
     * Action colors are refreshed and balances reloaded only when the chain actually differs from
     * the stored one. Buy availability and the tab colors are reapplied on every call.
     */
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        val blockchainChanged = this.blockchain != blockchain
        this.blockchain = blockchain
        if (blockchainChanged) {
            binding?.accountDetailsActions?.updateBlockchainColors()
            viewModel.getCachedPrimaryBalances()
        }
        val allowed = PurchaseHelper.isAllowed(blockchain)
        binding?.accountDetailsActions?.setBuyAvailable(allowed.buy)
        // When the fragment is detached and context is null, the tab colors are left unchanged.
        // Selected text and the indicator use the accent color; unselected text uses
        // neutral_darker.
        context?.let { ctx ->
            val indicatorColor = ApplicationUtils.fetchAccentColor(ctx)
            val tabTextColor = ctx.getColor(R.color.neutral_darker)

            binding?.accountDetailsStatusTabLayout?.setSelectedTabIndicatorColor(indicatorColor)

            binding?.accountDetailsStatusTabLayout?.setTabTextColors(tabTextColor, indicatorColor)
        }
    }

    private fun onMarketAssetAction(action: MarketAssetAction) {
        // Each action type maps to one screen or reload. SWAP uses the action's own balance info
        // when it has one and otherwise the current account. Unlisted types are ignored.
        when (action.type) {
            MarketAssetAction.Type.BUY -> showBuyEther(balanceInfo, action.contract)
            MarketAssetAction.Type.RECEIVE -> showReceive(balanceInfo.accountName, balanceInfo.address)
            MarketAssetAction.Type.SEND -> sendFunds(balanceInfo, balanceInfo.accountName, action.contract)
            MarketAssetAction.Type.UPDATE -> viewModel.getCachedPrimaryBalances(true)
            MarketAssetAction.Type.SEND_NFT -> sendNft(action.nft)
            MarketAssetAction.Type.SWAP -> goToSwap(action.extBalanceInfo ?: balanceInfo)
            MarketAssetAction.Type.MOVE_TO_MEW -> moveToMew()
            else -> {}
        }
    }

    /**
     * Example: with data [A, B] and the current address equal to B's, B is chosen; if the current
     * address is absent, A is chosen. An empty list changes nothing. If the data is fresh and the
     * adapter exists, only the assets page is notified. Cached data, or a first delivery, rebuilds
     * the pager.
     */
    private fun onPrimaryRetrieved(data: RefreshebleData<List<ExtBalanceInfo>>?) {
        data ?: return
        if (data.data.isNotEmpty()) {
            val freshItem = data.data.firstOrNull { it.address == balanceInfo.address }
                ?: data.data.first()
            balanceInfo = freshItem
            setAccount(freshItem)
            if (data.isFresh && ::adapter.isInitialized) {
                assetsFragment?.onBalanceUpdated(false)
            } else {
                setPagerAdapter()
            }
            // The account selector receives the whole delivered list, so choosing from it swaps to
            // another account in the same set.
            binding?.accountDetailsToolbar?.toolbarBlockchainAccount?.setMultiple(data.data.size) {
                onAccountsSelected(data.data)
            }
        }
    }

    /**
     * This does not assign the balanceInfo field. setBalance formats with the field's currency and
     * exchange rate, so callers assign the field first, as onPrimaryRetrieved and
     * onPrimaryBalanceSelected do.
     */
    private fun setAccount(balanceInfo: ExtBalanceInfo) {
        binding?.accountDetailsToolbar?.toolbarBlockchainAccount?.fill(balanceInfo.address)
        binding?.accountDetailsToolbar?.toolbarBlockchainTitle?.text = balanceInfo.accountName
        binding?.accountDetailsName?.text = balanceInfo.accountName
        // requireContext throws if the fragment is not attached when this runs.
        binding?.accountDetailsAddress?.text = StringUtils.formatAddress(requireContext(), balanceInfo.address)
        IdenticonHelper.setImage(
            binding?.accountDetailsLogo, balanceInfo.address,
            resources.getDimension(R.dimen.dimen_32dp).toInt()
        )
        // The watch-only badge is removed from layout entirely (GONE) rather than hidden for
        // regular accounts.
        binding?.accountDetailsWatchOnly?.visibility = if (balanceInfo.isWatchOnly) View.VISIBLE else View.GONE
        setBalance(balanceInfo.totalFiat)
    }

    private fun setBalance(totalFiat: BigDecimal?) {
        // The amount comes from the argument, but its currency and rate come from the stored
        // balanceInfo.
        binding?.accountDetailsBalance?.text = balanceInfo.currency.format(totalFiat, balanceInfo.exchangeRate, true)
    }

    /**
     * A new adapter is created on every call. The offscreen limit equals the page count, so the
     * pager keeps all pages alive and the assets and stocks getters can find them.
     */
    private fun setPagerAdapter() {
        val address = balanceInfo.address
        adapter = AccountDetailsAdapter(this, address)
        binding?.accountDetailsStatusPager?.adapter = adapter
        binding?.accountDetailsStatusPager?.setOffscreenPageLimit(adapter.itemCount)

        // The seen flag is read once per rebuild. The tab configurator uses this snapshot, even
        // after onTabSelected updates the preference.
        val stocksBadgeSeen = Preferences.main.isAccountStocksTabSeen

        tabMediator?.detach()
        tabSelectedListener?.let { binding?.accountDetailsStatusTabLayout?.removeOnTabSelectedListener(it) }

        // requireBinding throws if the view has been destroyed. Rebuilding only ever happens while
        // the view exists, from data or selection callbacks.
        tabMediator = TabLayoutMediator(requireBinding().accountDetailsStatusTabLayout, requireBinding().accountDetailsStatusPager) { tab, position ->
            if (adapter.getPageItem(position) == AccountTab.ACCOUNT_STOCKS && !stocksBadgeSeen) {
                val customView = layoutInflater.inflate(R.layout.item_tab_with_badge, null)
                val tabTitle = customView.findViewById<TextView>(R.id.tab_title)
                tabTitle.text = getString(adapter.getPageTitle(position))
                tab.customView = customView
            } else {
                tab.text = getString(adapter.getPageTitle(position))
            }
        }.apply { attach() }

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The custom title's selected state is toggled by hand so it follows tab
                // selection; plain-text tabs are styled by TabLayout itself.
                tab?.customView?.findViewById<TextView>(R.id.tab_title)?.isSelected = true

                tab?.position?.let { position ->
                    if (adapter.getPageItem(position) == AccountTab.ACCOUNT_STOCKS) {
                        // On the first selection of the stocks tab, the preference is marked seen
                        // and the badge view is swapped for plain text. Later rebuilds read true
                        // and never add the badge again.
                        if (!Preferences.main.isAccountStocksTabSeen) {
                            Preferences.main.markAccountStocksTabSeen()
                            tab.customView = null
                            tab.text = getString(adapter.getPageTitle(position))
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { binding?.accountDetailsStatusTabLayout?.addOnTabSelectedListener(it) }

        // This restores the page remembered in tabItem, mapped to its position by the adapter.
        adapter.getPagePosition(tabItem).let { binding?.accountDetailsStatusPager?.setCurrentItem(it) }
    }

    private fun onAccountsSelected(balances: List<ExtBalanceInfo>) {
        showDialogToSelectAccount(balances, balanceInfo.address, ::onPrimaryBalanceSelected)
    }

    /**
     * The chosen account replaces the current one, the header is redrawn, and the pager is rebuilt
     * for its address. The result is position minus one; for example, position 3 reports 2.
     */
    private fun onPrimaryBalanceSelected(balanceInfo: ExtBalanceInfo) {
        this.balanceInfo = balanceInfo
        setAccount(balanceInfo)
        setPagerAdapter()
        setResult(balanceInfo.position.toInt() - 1)
    }

    private fun onCloseClicked(v: View) {
        closeToFirst()
    }

    private fun onReceiveClicked() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.ACCOUNT_DETAILS_RECEIVE_CLICKED) }
        showReceive(balanceInfo.accountName, balanceInfo.address)
    }

    private fun onBuyClicked() {
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.ACCOUNT_DETAILS_BUY_CLICKED) }
        showBuyEther(balanceInfo)
    }

    private fun goToSwap(balanceInfo: ExtBalanceInfo) {
        // The swap event carries the checked balance info, and this screen closes right after
        // posting it.
        handleIfWatchOnlyAccount(balanceInfo) {
            appViewModel?.postValue(AppViewModel.Event.SWAP, it)
            close()
        }
    }

    private fun onSwapClicked() {
        goToSwap(balanceInfo)
    }

    private fun onSendClicked() {
        sendFunds(balanceInfo, balanceInfo.accountName)
    }

    private fun sendFunds(balanceInfo: ExtBalanceInfo, name: String, contract: Address? = null) {
        handleIfWatchOnlyAccount(balanceInfo) {
            // The too-low sheet appears only when the balance is zero or negative and there are no
            // active buidl tokens. For example, a balance of 0 with hasActiveBuidlTokens true
            // still goes to recipient selection.
            if (balanceInfo.balance <= BigDecimal.ZERO && !balanceInfo.hasActiveBuidlTokens) {
                val tooLowDialog = TooLowBottomSheet.newInstance()
                tooLowDialog.setButtonCallback { onLowBalanceBuyClicked(balanceInfo) }
                tooLowDialog.show(childFragmentManager)
            } else {
                addFragment(ChooseRecipientFragment.newInstance(balanceInfo.address, name, contract))
            }
        }
    }

    private fun onLowBalanceBuyClicked(balanceInfo: ExtBalanceInfo) {
        showBuyEther(balanceInfo)
    }

    private fun moveToMew() {
        addFragment(SolanaStartFragment.newInstance())
    }

    private fun sendNft(nftAsset: CachedNftAsset?) {
        handleIfWatchOnlyAccount(balanceInfo) {
            onNftRecipientSelected(nftAsset)
        }
    }

    // Watch-only accounts cannot perform actions, so offer to create a wallet instead
    private fun handleIfWatchOnlyAccount(balanceInfo: ExtBalanceInfo, body: (ExtBalanceInfo) -> Unit) {
        // The check and the callback use the argument, which may differ from the balanceInfo
        // field, as with a swap action carrying its own balance.
        if (balanceInfo.isWatchOnly) {
            val watchOnlyDialog = ActionNotSupportedBottomSheet.newInstance()
            watchOnlyDialog.buttonCallback = { toCreateWallet() }
            watchOnlyDialog.show(childFragmentManager)
        } else {
            body(balanceInfo)
        }
    }

    private fun onNftRecipientSelected(nftAsset: CachedNftAsset?) {
        // A null NFT does nothing.
        nftAsset?.let {
            addFragment(ChooseRecipientFragment.newInstance(it))
        }
    }

    private fun showBuyEther(balanceInfo: ExtBalanceInfo, contract: Address? = null) {
        handleIfWatchOnlyAccount(balanceInfo) {
            // With no contract, the full purchase market screen opens. With a contract, only the
            // amount sheet for that asset is shown.
            if (contract == null) {
                addFragment(PurchaseMarketFragment.newInstance(balanceInfo))
            } else {
                val dialog = PurchaseAmountBottomSheet.newInstance(balanceInfo, contract)
                dialog.show(childFragmentManager)
            }
        }
    }

    private fun showDialogToSelectAccount(balances: List<ExtBalanceInfo>, address: Address? = null, callback: (ExtBalanceInfo) -> Unit) {
        val title = getString(R.string.swap_select_account_title)
        // The current address is passed in so the sheet can mark the account already shown.
        val dialog = AccountsBottomSheet.newInstance(balances, address, title)
        dialog.onItemSelectedListener = callback
        dialog.show(childFragmentManager)
    }

    private fun toCreateWallet() {
        // This returns to the first screen before posting CREATE_WALLET, so whatever handles that
        // event runs from there.
        closeToFirst()
        appViewModel?.postValue(AppViewModel.Event.CREATE_WALLET, Any())
    }

    private fun showReceive(name: String, address: Address) {
        addFragment(ReceiveFundsFragment.newInstance(name, address))
    }

    private fun setResult(position: Int) {
        // The position is wrapped with toBundle and handed to the activity's fragment transactor
        // as this fragment's result. Nothing happens when there is no main activity.
        getMainActivity()?.fragmentTransactor?.setResult(this, position.toBundle())
    }

    private fun onViewCreated_receiveFunds() {
        addFragment(ReceiveFundsFragment.newInstance(balanceInfo.accountName, balanceInfo.address))
    }

    fun navigateToStocksTab() {
        // This posts MARKET_TRENDING with true and then closes this screen.
        appViewModel?.postValue(AppViewModel.Event.MARKET_TRENDING, true)
        close()
    }

    override fun onBlockchainSpinnerClick() {
        // Both spinner callbacks only submit analytics events; the chain switch itself arrives
        // through updateBlockChainViews.
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED)
    }

    override fun onBlockchainSpinnerItemClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_SELECTED)
    }
}
