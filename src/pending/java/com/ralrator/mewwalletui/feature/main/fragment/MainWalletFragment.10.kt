/*
 * Runs the main wallet screen. On view creation it builds a MainWalletViewModel, registers
 * observers that copy each result into the shared appViewModel, into views or into Preferences,
 * hands the same view model to the update helpers, and only then starts the initial loads.
 * Blockchain switches arrive through updateBlockChainViews, which recolors views, reloads accounts
 * after initialization and shows a snackbar when the chain really changes. Send and buy actions
 * read the balance info of a wallet pager card and route to the recipient, purchase or too-low
 * screens.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.view.BlockchainSnackbar
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyFragment
import com.ralrator.mewwalletui.feature.energy.util.EnergyUpdateHelper
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.SwappingHelper
import com.ralrator.mewwalletui.feature.main.dialog.LinkToSamsungDialog
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.IsoHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseUpdateHelper
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import java.math.BigInteger

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(),
    WalletPagerView.Callback,
    BlockchainUiCallback {

    /**
     * The lambda refreshes the wallet pager; because binding is read null-safely, a callback that
     * arrives after the view is destroyed does nothing.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper { binding?.mainWalletWalletsPager?.update() }
    private val nftUpdateHelper = NftUpdateHelper()
    /**
     * Energy results come back through these two function references, which update the toolbar
     * balance or handle the failure.
     */
    private val energyUpdateHelper =
        EnergyUpdateHelper(::updateEnergyBalanceView, ::onGetEnergyFailed)
    private val purchaseUpdateHelper = PurchaseUpdateHelper()
    /**
     * Only an explicit true shows the indicator; false and null both use GONE, so the view also
     * gives up its layout space.
     */
    private val swappingHelper = SwappingHelper { visible ->
        binding?.mainWalletSwapping?.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /**
     * Assigned in onViewCreated after all observers and helpers are registered;
     * updateBlockChainViews with isInitializing false reads it, so that call needs the view to
     * exist first.
     */
    private lateinit var viewModel: MainWalletViewModel
    /**
     * First set in updateBlockChainViews; reading it before then throws, so the first call there
     * must pass isInitializing true.
     */
    private lateinit var blockchain: Blockchain

    /**
     * Set to true once a non-empty account list arrives and never reset here; it gates the backup
     * container and the get-better banner.
     */
    private var isWalletCreated: Boolean = false

    // -[ Initialization ]-----------------------------------------------------------------------------------------------

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentMainBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultSystemBars()

        // This local shadows the field, which is only assigned further down.
        val viewModel = ViewModelProvider(this)[MainWalletViewModel::class.java]
        // Each emission is forwarded to appViewModel; the backup container is shown only if a
        // wallet exists and a first or pending backup is flagged in Preferences.
        observe(viewModel.getAccounts) { data ->
            if (data?.result?.isNotEmpty() == true) {
                isWalletCreated = true
            }
            appViewModel.onGetAccounts.value = data
            showBackupContainer(isWalletCreated && (Preferences.backup.isFirstBackup || Preferences.backup.isNeedBackup))
        }
        observe(viewModel.getBalanceData) { data -> appViewModel.onBalance.value = data }
        observe(viewModel.getTxnInfoData) { data -> appViewModel.onTxnInfoData.value = data }
        observe(viewModel.getTxnInfo) { data -> appViewModel.onGetTxnInfo.value = data }
        observe(viewModel.createWalletData) { data -> appViewModel.onCreateWallet.value = data }
        observe(viewModel.getGasPriceData) { data -> appViewModel.onUpdateGasPrice.value = data }
        observe(viewModel.getAdBannerInfoData) { data -> data?.let { updateAdBannerInfo(it) } }
        observe(viewModel.getSpindlData) { data -> data?.let { updateSpindlView(it) } }
        // A null result keeps the stored rent exemption but is still logged.
        observe(viewModel.solanaRentExemptionData) { data ->
            data?.let { Preferences.persistent.solanaRentExemption = it }
            MewLog.d("MainWalletFragment", "solanaRentExemptionObserver(): rentExemption=$data")
        }
        // The settings payload itself is ignored; any emission re-evaluates the three energy
        // banners.
        observe(viewModel.getSettingsInfo) {
            showEnergyBannerRemainder()
            showEnergySeasonBanner()
            showEnergyNftBanner()
        }
        swappingHelper.observe(this, viewModel)
        balanceUpdateHelper.observe(this, viewModel)
        nftUpdateHelper.observe(context, this, viewModel, appViewModel)
        energyUpdateHelper.observe(context, this, viewModel, appViewModel)
        purchaseUpdateHelper.observe(context, this, viewModel, appViewModel)

        this.viewModel = viewModel

        binding?.mainWalletWalletsPager?.setCallback(this)
        checkForBigMovers()
        setScrollAndSwipe()

        // These requests are started only after every observer is in place, so none of their
        // results arrives without a listener.
        viewModel.run {
            getIntercomHash(requireContext())
            getSettings()
            cacheNextWalletIndexForSamsung()
            getAccounts(true)
            getRemoteConfig()
            loadAdBannerInfo(IsoHelper.getIsoCode(requireContext()))
            getSolanaRentExemption()
        }

        binding?.mainWalletToolbar?.setOnScanClicked { openQrCodeScanner() }
        binding?.mainWalletBackupNow?.clickWithDebounce { openBackup() }
        binding?.mainWalletEnergyBanner?.setOnClickListener { parent.openFragment(EnergyFragment.newInstance()) }
        // The toolbar shows an energy balance of 0 until the energy helper reports a real value.
        binding?.mainWalletToolbar?.setEnergyBalance(0) { parent.openFragment(EnergyFragment.newInstance()) }
        binding?.mainWalletGetBetterBanner?.visibility =
            if (Preferences.main.isGetBetterEnabled && isWalletCreated) View.VISIBLE else View.GONE
        binding?.mainWalletSwapping?.setOnClickListener { openSwap() }

        initRecentTransactionsAdapter()
        setOnClickBuyAndReceiveTabs()
        setOnClickTradeAndBuyTabs()
        setOnClickGetBetterBanner()
        setOnClickGuidesBanner()
        setOnClickComicsBanner()
        setOnClickMoreThings()
        // Starts hidden; the accounts observer can show it later once wallet and backup flags
        // allow.
        showBackupContainer(false)

        handleEventAccountIsGenerated()
        handleEventOpenSwap()
        handleEventCreateWallet()
        handleEventToUpdateHistoryAfterSwapExecuted()
        handleEventToUpdateHistoryAfterWalletConnectTransaction()
        handleEventToRestoreSamsungBlockchain()
        handleEventOpenNft()
        handlePurchaseProviders()
        setupExtraIncomeBanner()
        setupEnkryptBanner()
        viewModel.listenGasPrice()
        requestSpindlBanner()
        showStocksBanner()
    }

    override fun onWatchOnlyClick() {
        showWatchOnlyInfo()
    }

    override fun onCreateWalletClick() {
        // Passes force true, so the create or restore flow is always offered.
        showImportDialog(1, true)
    }

    // -[ Utility ]------------------------------------------------------------------------------------------------------

    @SuppressLint("NotifyDataSetChanged")
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // The snackbar is skipped during initialization and when the same chain is selected again.
        if (!isInitializing && this.blockchain != blockchain) {
            val container: CoordinatorLayout = requireActivity().findViewById(R.id.main_fragments_container)
            BlockchainSnackbar().show(container)
        }

        this.blockchain = blockchain

        binding?.mainWalletBuyWindow?.colorize(blockchain)
        binding?.mainWalletTradeBuyTabs?.colorize(blockchain)
        // Guides are shown only when enabled in Preferences and the chain is Ethereum.
        binding?.mainWalletGuide?.visibility = if (Preferences.main.isGuideEnabled && blockchain.isEthereum) View.VISIBLE else View.GONE

        // During initialization onViewCreated already requests accounts, so a reload is needed
        // only on a later switch.
        if (!isInitializing) {
            viewModel.getAccounts()
        }

        binding?.mainWalletBackupNow?.setTextColor(blockchain.color)
        binding?.mainWalletToolbar?.setGasStationVisibility(blockchain.isEthereum)
        showEnergyBannerRemainder()
        showEnergySeasonBanner()
        showEnergyNftBanner()
    }

    fun showBuyEther() {
        // Falls back to the first card when the current position is unusable; with no item at all
        // nothing opens.
        getItem(getPositionOrFirst(getCurrentItem()))?.balanceInfo?.let { account -> showBuyEther(account) }
    }

    private fun showBuyEther(balanceInfo: ExtBalanceInfo) {
        parent.openFragment(PurchaseMarketFragment.newInstance(balanceInfo))
    }

    fun sendFunds(data: ExtBalanceInfo? = null, assetContract: Address? = null) {
        // An explicit account wins; otherwise the current card is used, without the first-card
        // fallback of showBuyEther, and a missing account makes the call do nothing.
        val accountIdentifier = data
            ?: getItem(getCurrentItem())?.balanceInfo

        accountIdentifier?.let {
            // When the account is found in the pager, the pager scrolls to its card before any
            // screen opens.
            val cardIndex = getPositionByAddress(accountIdentifier.address)
            cardIndex?.let { index -> scrollToCard(index) }

            // On Solana the balance must stay above the rent exemption
            var isEnoughBalance = if (Preferences.main.blockchain == Blockchain.SOLANA) {
                // The check is strict: with a stored rent exemption of 5000 the amount must exceed
                // 15000, so exactly 15000 fails. On other chains any amount above zero passes. The
                // chain is read from Preferences, not from the blockchain field.
                val rentExemption = Preferences.persistent.solanaRentExemption
                accountIdentifier.amount > (rentExemption + BigInteger.valueOf(10000))
            } else accountIdentifier.amount > BigInteger.ZERO
            // Watch-only accounts are refused before the balance is considered, even when funded.
            if (accountIdentifier.isWatchOnly) {
                showNotSupportedForWatchOnly()
            } else if (isEnoughBalance) {
                parent.openFragment(
                    ChooseRecipientFragment.newInstance(
                        accountIdentifier.address,
                        accountIdentifier.accountName,
                        assetContract,
                    )
                )
            } else {
                val tooLowBottomSheet = TooLowBottomSheet.newInstance()
                // The sheet's button opens the purchase screen for the same account that failed
                // the check.
                tooLowBottomSheet.setButtonCallback { showBuyEther(accountIdentifier) }
                tooLowBottomSheet.show(childFragmentManager)
            }
        }
    }

    /**
     * With force false the method does nothing.
     */
    fun showImportDialog(requestCode: Int, force: Boolean) {
        if (force) {
            if (SamsungBlockchainUtils.isAvailable()) {
                MewLog.d("MainWalletFragment", "showImportDialog: SamsungBlockchainIsAvailable, force=$force")
                // When the Samsung blockchain is available, the link dialog is shown first, and
                // its result callback opens the create or restore flow.
                LinkToSamsungDialog.newInstance(requestCode).showForResult(this, parentFragmentManager) {
                    openMewCreateRestoreFragment(requestCode)
                }
            } else {
                MewLog.d("MainWalletFragment", "showImportDialog: openMewCreateRestore, force=$force")
                openMewCreateRestoreFragment(requestCode)
            }
        }
    }

    companion object {
        fun newInstance() = MainWalletFragment()
    }
}
