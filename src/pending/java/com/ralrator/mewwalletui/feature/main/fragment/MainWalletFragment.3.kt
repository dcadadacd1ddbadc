/*
 * Drives the main wallet screen by reacting to loaded data: accounts, balances, ad banners, gas
 * price, energy and results returned from child screens. An account delivery fills the wallet
 * pager and asks the view model for cached balances. Only once accounts stop updating does it go
 * on to transactions, helper checks, banners and the add-account dialog. Balance deliveries update
 * the pager cards, shared flags in MainWalletStatesHelper, the total fiat label and a one-time
 * analytics event. Gas price and balance-update outcomes are posted to the app view model.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.energy.util.EnergyUpdateHelper
import com.ralrator.mewwalletui.feature.exchange.util.SwappingHelper
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.opportunities.AdvancedFeaturesFragment
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import java.math.BigDecimal

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(),
    WalletPagerView.Callback, BlockchainUiCallback {

    /**
     * True when at least one account is not watch-only. For example, a list holding a single
     * watch-only account gives false.
     */
    private var isAccountAtLeastOne = false
    /**
     * Recomputed on every account delivery from whether the stored wallet has any full addresses.
     */
    private var isWalletCreated = false
    private lateinit var viewModel: MainWalletViewModel
    private val nftUpdateHelper = NftUpdateHelper()
    /**
     * The helper reports energy through onEnergyLoaded and action data through
     * onEnergyActionLoaded. Both callbacks refresh banners.
     */
    private val energyUpdateHelper = EnergyUpdateHelper(::onEnergyLoaded, ::onEnergyActionLoaded)
    /**
     * Any fragment produced by the swapping helper is opened through the parent.
     */
    private val swappingHelper = SwappingHelper { fragment -> parent.openFragment(fragment) }

    companion object {
        fun newInstance(): MainWalletFragment {
            return MainWalletFragment()
        }

        private const val TAG = "MainWalletFragment"
    }

    /**
     * The pair holds the accounts first and, second, whether they are still updating. A null pair
     * is ignored.
     */
    private fun onAccountsRetrieved(data: Pair<List<EntityAccount>, Boolean>?) {
        data ?: return
        isWalletCreated = Preferences.getWallet().fullAddresses.isNotEmpty()
        val accounts = data.first
        val isAccountsUpdating = data.second

        isAccountAtLeastOne = accounts.firstOrNull { !it.isWatchOnly } != null
        binding?.mainWalletWalletsPager?.setData(accounts)
        viewModel.getCachedBalances()
        // While accounts are updating, only the pager and cached balances are refreshed. The rest
        // waits for a later delivery whose flag is false, so transactions, helpers and banners are
        // not reloaded for intermediate lists.
        if (isAccountsUpdating) {
            return
        }

        viewModel.getCachedTransactions()
        swappingHelper.check()
        nftUpdateHelper.cache(addresses)
        energyUpdateHelper.loadEnergy()
        showEnergyBannerRemainder()
        showEnergySeasonBanner()
        showEnergyNftBanner()
        updateData()
        // The add-second-account dialog needs both the shared flag and exactly one account. The
        // flag is cleared before showing, so the dialog appears once.
        if (MainWalletStatesHelper.shouldShowAddSecondAccountDialog && accounts.size == 1) {
            MainWalletStatesHelper.shouldShowAddSecondAccountDialog = false
            context?.let { viewModel.getIntercomHash(it) }
            showAddAccountDialog()
        }
        cardRenderHelper.check()
        showDialogIfAddedAccountWasWatchOnly()
    }

    private fun onAdBannerInfoLoaded(data: BannerType?) {
        data ?: return
        // Only the first home banner is shown and reported to analytics. A null or empty list
        // leaves the banner view as it was.
        data.homeBanner?.takeIf { it.isNotEmpty() }?.also { banners ->
            val banner = banners.first()
            val params = arrayOf(
                "from" to "wallet",
                "name" to banner.referenceName,
                "iso" to IsoHelper.getIsoCode(requireContext())
            )
            viewModel.submitEvent(AnalyticsEvent.Id.ADS_BANNER_SHOWN, *params)
            binding?.mainWalletAdBanner?.visibility = View.VISIBLE
            binding?.mainWalletAdBanner?.setData(
                banner,
                {
                    // On click, if fullscreen data exists for the banner's reference name, the
                    // banner URL is copied into it and the fullscreen fragment opens. Otherwise
                    // the banner URL is opened directly.
                    data.getFullscreenDataByReference(banner.referenceName)?.also { fullscreenData ->
                        fullscreenData.url = banner.url
                        parent.openFragment(AdBannerFullscreenFragment.newInstance(fullscreenData))
                    } ?: openUrl(banner)
                }
            )
        }
    }

    private fun onAdvancedFeaturesResult(result: AdvancedFeaturesFragment.Result) {
        // A scan result is handled as a scan. Without one, the user is sent to wallet creation.
        result.scanResult?.also {
            onScanResult(it)
        } ?: parent.goToCreateWallet()
    }

    private fun onBalanceRetrieved(data: List<ExtBalanceInfo>?) {
        MewLog.d(TAG, "onBalanceRetrieved")
        addOnResumeListener {
            // A null list is treated as empty, so the cards and flags are still reset and the
            // total falls back to "0".
            val balances = data ?: emptyList()
            binding?.mainWalletWalletsPager?.updateVisibleViews(balances)
            // The loaded flag counts only balances that are not watch-only.
            MainWalletStatesHelper.setBalancesLoaded(balances.filter { !it.isWatchOnly }
                .isNotEmpty())
            MainWalletStatesHelper.setHasNonZeroBalances(balances)
            showBuyAndReceiveEthereumTabs()
            showBackupContainer(MainWalletStatesHelper.shouldShowBackupContainer())
            showExtraIncome()
            if (MainWalletStatesHelper.isNotBackedUpWithPositveBalance()) {
                MainWalletStatesHelper.showForceBackupDialog()
            }

            // Only entries marked inTotal are summed. For example, fiat values 1500 and 700 with
            // inTotal plus 300 without give 2200.
            val activeBalances = balances.filter { it.inTotal }
            val total = activeBalances.fold(BigDecimal.ZERO) { acc, balanceInfo -> acc + balanceInfo.totalFiat }

            // The currency and exchange rate of the first balance format the whole total, so mixed
            // currencies are shown in that first one's terms.
            val totalFormatted = balances.firstOrNull()
                ?.currency
                ?.formatAndShowSmallerCent(
                    total,
                    balances.first().exchangeRate,
                    true
                )
                ?: "0"

            binding?.mainWalletTotalBalance?.text = totalFormatted
            // The 2000 threshold compares against the summed totalFiat. The shared
            // isBalanceEventSent flag is set before submitting, so later deliveries above the
            // threshold do not submit again.
            if (total > BigDecimal.valueOf(2000)) {
                if (!MainWalletStatesHelper.isBalanceEventSent) {
                    MainWalletStatesHelper.isBalanceEventSent = true
                    context?.let {
                        viewModel.submitEvent(
                            it,
                            AnalyticsEvent.Id.MAIN_BALANCE_ABOVE_THRESHOLD
                        )
                    }
                }
            }
        }
    }

    private fun onBalanceUpdateFinished() {
        MewLog.d(TAG, "onBalanceUpdateFinished")
        // The loaded flag is recomputed from the balances property. The swipe spinner is stopped,
        // and cached balances are requested again from the view model.
        MainWalletStatesHelper.setBalancesLoaded(balances.filter { !it.isWatchOnly }.isNotEmpty())
        binding?.mainWalletSwipeRefresh?.isRefreshing = false
        viewModel.getCachedBalances()
    }

    private fun onBalancesUpdated(hasError: Boolean) {
        // On error only a toast is shown, and no market asset update is posted.
        if (hasError) {
            context?.showToast(R.string.main_wallet_balance_update_error)
            return
        }

        appViewModel?.postValue(
            AppViewModel.Event.MARKET_ASSET,
            MarketAssetAction(MarketAssetAction.Type.UPDATE)
        )
    }

    private fun onBuyProvidersLoaded(result: PurchaseInfoResult?) {
        addOnResumeListener {
        }
    }

    /**
     * The contract and QR content default to null, for a plain send from the chosen account.
     */
    private fun onChooseAccount(
        address: Address,
        accountName: String,
        contract: Address? = null,
        qrCodeContent: QrCodeContent? = null
    ) {
        parent.openFragment(
            ChooseRecipientFragment.newInstance(
                address,
                accountName,
                contract,
                qrCodeContent
            )
        )
    }

    /**
     * A created wallet leads to buying ether. Otherwise the create-wallet screen opens.
     */
    private fun onComicsResult(result: ComicsFragment.Result) {
        if (result.isWalletCreated) {
            showBuyEther()
        } else {
            openCreateWalletFragment()
        }
    }

    private fun onCreateWalletClick(position: Int) {
        MewLog.d(TAG, "onCreateWalletClick position=" + position)
        // If the card at this position is already current, creation opens immediately. Otherwise
        // the pager scrolls there first and opens it afterwards.
        if (currentItem == position) {
            openCreateWalletFragment()
        } else {
            scrollToCardAndExecute(position) {
                openCreateWalletFragment()
            }
        }
    }

    /**
     * Action data only affects the NFT banner, so only that banner is refreshed.
     */
    internal fun onEnergyActionLoaded() {
        showEnergyNftBanner()
    }

    /**
     * The energy value goes to the toolbar, then the same three banners shown in
     * onAccountsRetrieved are refreshed.
     */
    internal fun onEnergyLoaded(value: Int) {
        binding?.mainWalletToolbar?.setEnergyBalance(value)
        showEnergyBannerRemainder()
        showEnergySeasonBanner()
        showEnergyNftBanner()
    }

    private fun onGasPriceLoaded(data: GasInfo?) {
        data ?: return
        RaterManager.Builder().setGasPrice(data.gasPrice)
        // Tapping the gas price in the toolbar opens the network fees sheet, whose button leads to
        // buying ether.
        binding?.mainWalletToolbar?.setGasPrice(data.gasPrice) {
            val bottomSheet = CurrentNetworkFeesBottomSheet.newInstance()
            bottomSheet.setButtonCallback {
                showBuyEther()
            }
            bottomSheet.show(childFragmentManager)
        }
        // The gas price is also posted as an app-wide event so other screens receive it.
        appViewModel?.postValue(AppViewModel.Event.GAS_PRICE, data.gasPrice)
    }

}
