/*
 * Runs the main swap screen, which offers buy, swap, sell and bridge actions for the selected
 * blockchain. onViewCreated creates a PurchaseHistoryViewModel, subscribes to its balance,
 * swap-list, saved-swap and banner data, wires the buttons, and starts the swap-list and banner
 * loads. updateBlockChainViews stores the current blockchain and sets which buttons are shown;
 * each resume reloads balances and the swap list. The cached balances, the loading flag and the
 * companion's isSwapTokensNotEmpty and shouldSwap flags decide which click actually opens a flow.
 * The lateinit blockchain must be set before any handler that reads it runs.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.isAvailableBuy
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.databinding.FragmentMainSwapBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet
import com.ralrator.mewwalletui.feature.main.fragment.AdBannerFullscreenFragment
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment
import com.ralrator.mewwalletui.feature.main.util.GasPriceCalculationUtils
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import com.ralrator.mewwalletui.feature.purchase.data.PurchaseType
import com.ralrator.mewwalletui.feature.purchase.extension.buildRequest
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseUpdateHelper

import java.math.BigInteger

/**
 * Acts as the BlockchainUiCallback for its own spinner, so chain selection clicks are logged here
 * and the chosen chain arrives through updateBlockChainViews.
 */
class MainSwapFragment :
  BaseMainChildFragment<FragmentMainSwapBinding>(),
  BlockchainUiCallback {

  /**
   * Guards loadSwapList against sending a second request while one is pending; onSwapListUpdated
   * clears it.
   */
  private var isSwapTokensLoading = false
  /**
   * Last height measured by compareLayoutHeight; stays 0 until that listener has run.
   */
  private var bottomButtonsHeight = 0

  // Cached data

  private lateinit var viewModel: PurchaseHistoryViewModel
  /**
   * Null means balances have not arrived yet, and an empty list means they loaded with no
   * accounts. shouldBuyEther and shouldSwapTokens handle these two states differently.
   */
  private var balances: List<ExtBalanceInfo>? = null
  /**
   * Assigned only in updateBlockChainViews; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var blockchain: Blockchain

  override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
    FragmentMainSwapBinding.inflate(inflater, container, attachToRoot)

  private fun compareLayoutHeight(referenceView: View?, compareView: View?) {
    referenceView?.viewTreeObserver?.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // Once laid out, keep the compared view at least as tall as the reference view
          referenceView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
          bottomButtonsHeight = referenceView?.height ?: 0
          // Example: a reference of 120px and a compared view of 90px sets minimumHeight to 120; a
          // compared view of 150px is left unchanged.
          if (compareView != null && compareView.height < bottomButtonsHeight) {
            compareView.minimumHeight = bottomButtonsHeight
          }
        }
      }
    )
  }

  /**
   * Called from onResume, onFragmentResume and on a real chain switch, so it can run twice in one
   * resume; the flag in loadSwapList drops the second swap-list request while the first is
   * pending.
   */
  private fun handleResume() {
    viewModel.loadBalances()
    loadSwapList()
  }

  /**
   * Without purchase info, buy follows isAvailableBuy and only the full-width bridge shows. With
   * it, a true sell flag shows sell next to the half-width bridge, and a false flag shows the
   * full-width bridge alone. A sell flag that is neither true nor false hides all three.
   */
  private fun handleSellButtonVisibility(blockchain: Blockchain) {
    binding?.apply {
      val purchaseInfo = PurchaseUpdateHelper.info
      if (purchaseInfo == null) {
        swapBuyEtherButton.isVisible = blockchain.isAvailableBuy()
        swapSellButton.isVisible = false
        swapBridgeAssetsButton.isVisible = false
        swapBridgeAssetsButtonFullWidth.isVisible = true
      } else {
        val purchaseSupport = PurchaseHelper.isAllowed(blockchain)

        swapBuyEtherButton.isVisible = purchaseSupport.buy == true
        swapSellButton.isVisible = purchaseSupport.sell == true
        swapBridgeAssetsButton.isVisible = purchaseSupport.sell == true
        swapBridgeAssetsButtonFullWidth.isVisible = purchaseSupport.sell == false
      }
    }
  }

  /**
   * Shows the spinner and sets the flag before requesting; the result comes back through
   * onSwapListUpdated.
   */
  private fun loadSwapList() {
    if (isSwapTokensLoading) {
      return
    }
    binding?.swapTokensLoading?.isVisible = true
    isSwapTokensLoading = true
    viewModel.loadSwapList()
  }

  /**
   * Only the first swap banner is shown, and it is logged as shown before it is displayed. Missing
   * localized text falls back to fixed string resources.
   */
  private fun onAdBannerInfoLoaded(data: BannerType?) {
    data ?: return
    val swapBanner = data.swapBanner
    if (swapBanner.isNullOrEmpty()) {
      return
    }

    val item = swapBanner.first()
    val isoCode = IsoHelper.getIsoCode(requireContext())
    viewModel.submitEvent(AnalyticsEvent.Id.ADS_BANNER_SHOWN, "from" to "swap", "name" to item.referenceName, "iso" to isoCode)
    binding?.apply {
      swapAdsBanner.isVisible = true
      swapAdsBannerTitle.text = item.getTitleOrLocalizedValue(requireContext()) ?: getString(R.string.ADS_1XBIT_TITLE)
      swapAdsBannerBody.text = item.getBodyOrLocalizedValue(requireContext()) ?: getString(R.string.ADS_1XBIT_BODY)
      item.icon?.let { icon ->
        ImageUtils.setAnimatedRoundedImage(requireContext(), swapAdsBannerLogo, icon, 16)
      }
      swapAdsBanner.setOnClickListener {
        // When fullscreen content exists for the banner's reference, it takes the banner's url and
        // opens in a fragment; otherwise the url opens in a browser.
        val fullscreenData = data.getFullscreenDataByReference(item.referenceName)
        if (fullscreenData != null) {
          fullscreenData.url = item.url
          parent.openFragment(AdBannerFullscreenFragment.newInstance(fullscreenData))
        } else {
          openUrl(item)
        }
      }
    }
  }

  private fun onBalancesLoaded(data: List<ExtBalanceInfo>?) {
    // Stores a copy of the list, so later changes to the emitted list do not alter the cache;
    // history is shown only when at least one balance exists.
    balances = data?.toList()
    binding?.swapHistory?.isVisible = balances?.isNotEmpty() == true
  }

  private fun onSwapInfoSaved(data: ShouldSwapInfo?) {
    // A null result signals that saving the swap failed.
    if (data == null) {
      Toast.makeText(requireContext(), R.string.swap_history_status_failed, Toast.LENGTH_SHORT).show()
      return
    }
    parent.openFragment(
      SwapHistoryFragment.newInstance(data),
      FragmentTransactor.Animate.FADE
    )
  }

  private fun onSwapListUpdated(isSuccess: Boolean?) {
    // The flag and spinner are cleared on any outcome. isSwapTokensNotEmpty is only ever set to
    // true here; updateBlockChainViews resets it.
    isSwapTokensLoading = false
    binding?.swapTokensLoading?.isVisible = false
    if (isSuccess == true) {
      isSwapTokensNotEmpty = true
    }
  }

  companion object {

    const val TAG = "MainSwapFragment"

    /**
     * Companion state is shared by every instance. shouldSwapTokens opens the swap flow without an
     * asset only when this is true.
     */
    var isSwapTokensNotEmpty = false

    /**
     * A pending swap that the next onFragmentResume hands to saveSwap and then clears.
     */
    var shouldSwap: ShouldSwapInfo? = null

    fun newInstance(): MainSwapFragment {
      return MainSwapFragment()
    }
  }

  private fun openBridge() {
    // Picks the other chain as the source: Ethereum selected gives Solana, and any other chain
    // gives Ethereum.
    val fromBlockchain = if (blockchain == Blockchain.ETHEREUM) Blockchain.SOLANA else Blockchain.ETHEREUM
    parent.openFragment(SwapAmountFragment.newInstance(fromBlockchain))
  }

  private fun openSellProvider() {
    // Unlike shouldBuyEther, balances that have not loaded yet are treated the same as no accounts
    // and show the create-wallet sheet.
    if (balances.isNullOrEmpty()) {
      val createWalletTitle = getString(R.string.exchange_sell_create_wallet_title)
      val createWalletDescription = getString(R.string.exchange_sell_create_wallet_description)
      showCreateWallet(createWalletTitle, createWalletDescription)
    } else {
      val selectTitle = getString(R.string.choose_recepient_cards)
      // For the chosen account, logs the sell click, builds the sell request from its address and
      // anonymousId, and opens it in a Custom Tab.
      selectAccount(balances!!, selectTitle) { info ->
        context?.let {
          viewModel.submitEvent(it, AnalyticsEvent(AnalyticsEvent.Id.EXCHANGE_SELL_CLICKED, blockchain))
        }
        val uri = PurchaseType.SELL.buildRequest(blockchain, info.address, info.anonymousId)
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), uri)
      }
    }
  }

  private fun openSwapTokens(contract: Address? = null, asset: ExtBalanceInfo? = null, tradeMode: Boolean = false) {
    parent.openFragment(SwapAmountFragment.newInstance(contract, asset, tradeMode))
  }

  private fun openUrl(item: BannerInfo) {
    viewModel.submitEvent(AnalyticsEvent.Id.ADS_BANNER_CLICKED, "from" to "swap", "name" to item.referenceName, "iso" to IsoHelper.getIsoCode(requireContext()))
    LaunchUtils.openWebSite(requireContext(), item.url)
  }

  private fun selectAccount(accounts: List<ExtBalanceInfo>, title: String, callback: (ExtBalanceInfo) -> Unit) {
    // Two or more accounts open a picker, and a single account calls back at once. An empty list
    // would make first() throw, so callers check for emptiness first.
    if (accounts.size > 1) {
      val sheet = AccountsBottomSheet.newInstance(accounts, null, title)
      sheet.onItemSelectedListener = callback
      sheet.show(childFragmentManager)
    } else {
      val balanceInfo = accounts.first()
      callback.invoke(balanceInfo)
    }
  }

  private fun setShadowColor(view: View?) {
    // An alpha of 102 out of 255 is 40% opaque black, used for both the ambient and the spot
    // shadow.
    view?.outlineAmbientShadowColor = Color.argb(102, 0, 0, 0)
    view?.outlineSpotShadowColor = Color.argb(102, 0, 0, 0)
  }

  private fun setSystemBarsColor() {
    activity?.window?.let { window ->
      val navigationBarColor = requireContext().getColor(R.color.neutral_light)
      val statusBarColor = requireContext().getColor(R.color.swap_background)
      SystemBarsUtils.setStatusBarLight(window, statusBarColor)
      SystemBarsUtils.setNavigationBarLight(window, navigationBarColor)
    }
  }

  /**
   * Does nothing until balances load. No accounts shows the create-wallet sheet; otherwise the
   * chosen account opens the purchase market.
   */
  private fun shouldBuyEther() {
    if (balances == null) {
      return
    }
    if (balances?.isEmpty() == true) {
      showCreateWallet(blockchain.getString(requireContext(), "buy_history_buy_create_wallet_title"), blockchain.getString(requireContext(), "buy_history_buy_create_wallet_description"))
    } else {
      selectAccount(balances!!, blockchain.getString(requireContext(), "buy_history_accounts_title")) { info ->
        showBuyEther(info)
      }
    }
  }

  /**
   * A given fromAsset opens the swap flow at once. Otherwise it needs loaded balances, shows the
   * create-wallet sheet when there are none, and opens the flow only after a successful swap-list
   * load; in any other case it does nothing.
   */
  fun shouldSwapTokens(toContract: Address? = null, fromAsset: ExtBalanceInfo? = null, tradeMode: Boolean = false) {
    if (fromAsset != null) {
      openSwapTokens(toContract, fromAsset, tradeMode)
    } else {
      if (balances == null) {
        return
      }
      if (balances?.isEmpty() == true) {
        showCreateWalletForSwap()
      } else {
        if (isSwapTokensNotEmpty) {
          openSwapTokens(toContract, fromAsset, tradeMode)
        }
      }
    }
  }

  /**
   * Defaults to the first cached account; with no account the call returns without opening
   * anything.
   */
  private fun showBuyEther(item: ExtBalanceInfo? = balances?.firstOrNull()) {
    val info = item ?: return
    parent.openFragment(PurchaseMarketFragment.newInstance(BalanceInfo(info)))
  }

  fun showSwapHistory() {
    parent.openFragment(SwapHistoryFragment.newInstance(), FragmentTransactor.Animate.FADE)
  }

  private fun showCreateWallet(title: String, description: String) {
    val oneButtonSheet = OneButtonBottomSheet.newInstance(title, description, getString(R.string.buy_history_create_wallet_button))
    // Pressing the sheet's button sends the user to wallet creation through the parent.
    oneButtonSheet.callback = { onCreateWalletClick() }
    oneButtonSheet.show(childFragmentManager)
  }

  private fun showCreateWalletForSwap() {
    val title = getString(R.string.buy_history_swap_create_wallet_title)
    val description = blockchain.getString(requireContext(), "buy_history_swap_create_wallet_description")
    showCreateWallet(title, description)
  }

  private fun showCurrentNetworkFees() {
    val sheet = CurrentNetworkFeesBottomSheet.newInstance()
    // The fees sheet's button leads into the same buy flow as the buy button.
    sheet.buttonCallback = {
      shouldBuyEther()
    }
    sheet.show(childFragmentManager)
  }

  override val fragmentTag = TAG

  override fun getBlockchainSpinner(): BlockchainSpinner? {
    return binding?.mainSwapBlockchain
  }

  override fun onBlockchainSpinnerClick() {
    viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED)
  }

  override fun onBlockchainSpinnerItemClick() {
    viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_SELECTED)
  }

  override fun onFragmentResume() {
    super.onFragmentResume()
    setSystemBarsColor()
    handleResume()
    // Clearing shouldSwap after handing it over keeps the same swap from being saved on later
    // resumes; the outcome arrives in onSwapInfoSaved.
    shouldSwap?.let {
      viewModel.saveSwap(it)
      shouldSwap = null
    }
  }

  override fun onFragmentSelected() {
    context?.let {
      viewModel.submitEvent(it, AnalyticsEvent.Id.SWAP_MAINSCREEN_SHOWN)
    }
    super.onFragmentSelected()
    setSystemBarsColor()
  }

  override fun onResume() {
    super.onResume()
    // Passes false to the base resume hook, then reloads data for this screen.
    callOnFragmentResume(false)
    handleResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    MewLog.d(TAG, "onViewCreated")
    // The view model must exist before the observers, loadSwapList and the banner load below,
    // because each of them uses it.
    viewModel = ViewModelProvider(this)[PurchaseHistoryViewModel::class]
    observe(viewModel.getBalanceData, this::onBalancesLoaded)
    observe(viewModel.onSwapListUpdated, this::onSwapListUpdated)
    observe(viewModel.getSavedSwapData, this::onSwapInfoSaved)
    observe(viewModel.getAdBannerInfoData, this::onAdBannerInfoLoaded)

    // Each gas price update rebinds the gas station view.
    appViewModel?.observe(this, AppViewModel.Event.GAS_PRICE, this::onGasPriceChanged)

    setShadowColor(binding?.swapBuyEtherButton)
    setShadowColor(binding?.swapTokensButton)
    setShadowColor(binding?.swapSellButton)
    setShadowColor(binding?.swapBridgeAssetsButton)
    setShadowColor(binding?.swapBridgeAssetsButtonFullWidth)
    setShadowColor(binding?.swapAdsBanner)

    binding?.swapBuyEtherButton?.clickWithDebounce {
      onBuyEtherClick()
    }
    binding?.swapTokensButton?.clickWithDebounce {
      onSwapClick()
    }
    binding?.swapHistory?.clickWithDebounce {
      onSwapHistoryClick()
    }
    binding?.swapSellButton?.clickWithDebounce {
      onSellClick()
    }
    binding?.swapBridgeAssetsButton?.setOnClickListener { onBridgeClick() }
    binding?.swapBridgeAssetsButtonFullWidth?.setOnClickListener { onBridgeFullWidthClick() }
    binding?.mainSwapContainer?.applyNavigationBarsBottomPadding()
    loadSwapList()
    viewModel.loadAdBannerInfo(IsoHelper.getIsoCode(requireContext()))
    // Registered last, and its handler reads blockchain, so purchase info updates need the chain
    // to be set already.
    appViewModel?.observe(this, AppViewModel.Event.PURCHASE_INFO_UPDATED, this::onPurchaseInfoChanged)
  }

  /**
   * The result is ignored; handleSellButtonVisibility reads PurchaseUpdateHelper.info directly.
   */
  private fun onPurchaseInfoChanged(@Suppress("UNUSED_PARAMETER") result: PurchaseInfoResult) {
    handleSellButtonVisibility(blockchain)
  }

  private fun onCreateWalletClick() {
    parent.goToCreateWallet()
  }

  private fun onBuyEtherClick() {
    context?.let {
      viewModel.submitEvent(it, AnalyticsEvent.Id.EXCHANGE_BUY_ETH_CLICKED)
    }
    shouldBuyEther()
  }

  private fun onGasStationClick() {
    showCurrentNetworkFees()
  }

  private fun onGasPriceChanged(gasPrice: BigInteger) {
    // Logs the value converted to gwei, then binds the raw value; the click listener is set again
    // on every update.
    MewLog.d(TAG, "Gas price = ${GasPriceCalculationUtils.convertToGwei(gasPrice)}")
    binding?.swapGasStation?.bind(gasPrice)
    binding?.swapGasStation?.setOnClickListener { onGasStationClick() }
  }

  private fun onBridgeClick() {
    openBridge()
  }

  private fun onBridgeFullWidthClick() {
    openBridge()
  }

  private fun onSellClick() {
    openSellProvider()
  }

  private fun onSwapClick() {
    context?.let {
      viewModel.submitEvent(it, AnalyticsEvent.Id.EXCHANGE_SWAP2_CLICKED)
    }
    shouldSwapTokens()
  }

  private fun onSwapHistoryClick() {
    showSwapHistory()
  }

  override fun pause() {
    super.pause()
  }

  override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
    this.blockchain = blockchain
    // A chain that fails isAvailableBuy hides the whole action container and shows a not-available
    // message naming the chain.
    binding?.mainSwapContainer?.isVisible = blockchain.isAvailableBuy()
    binding?.mainSwapNotAvailable?.text = getString(R.string.main_earn_not_available_template, blockchain.title)
    binding?.mainSwapNotAvailable?.isVisible = blockchain.isAvailableBuy().not()
    binding?.swapTokensIcon?.setVectorDrawableWithAccentColor(R.drawable.ic_trade_bicolor, blockchain.color)
    binding?.swapBuyIcon?.setVectorDrawableWithAccentColor(R.drawable.swap_buy_big, blockchain.color)
    binding?.swapBridgeAssetsIcon?.setVectorDrawableWithAccentColor(R.drawable.ic_swap_bridge_assets, blockchain.color)
    binding?.swapBridgeAssetsIconFullWidth?.setVectorDrawableWithAccentColor(R.drawable.ic_swap_bridge_assets, blockchain.color)
    binding?.swapSellIcon?.setVectorDrawableWithAccentColor(R.drawable.swap_sell, blockchain.color)
    binding?.swapTokensLoading?.setIndeterminateTintAccentColor()
    // handleSellButtonVisibility runs right after and sets this button's visibility again, so its
    // result is the one that stays.
    binding?.swapBuyEtherButton?.isVisible = blockchain.isAvailableBuy()
    binding?.swapGasStation?.isVisible = false
    handleSellButtonVisibility(blockchain)

    // On a real switch, swapping is blocked until the new chain's swap list loads successfully,
    // and data is then reloaded for that chain.
    if (!isInitializing) {
      isSwapTokensNotEmpty = false
      handleResume()
    }
  }
}
