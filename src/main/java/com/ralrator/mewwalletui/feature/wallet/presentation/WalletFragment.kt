/*
 * Runs the wallet tab: a Compose view draws WalletViewModel's state, and the fragment turns the
 * view model's UiEvents and the app-wide AppViewModel events into navigation through `parent`,
 * dialogs and refreshes. MainWalletViewModel supplies LiveData for gas price, transactions,
 * settings and rent exemption. The balance, swap, purchase and NFT helpers observe the same view
 * model once onViewCreated wires them. Each onFragmentResume refreshes swaps, banners, balances,
 * accounts, NFTs, energy and notification flags, then shows at most one prompt, picked by a `when`
 * chain. An account generated elsewhere is kept in pendingSelectAddress and selected again on the
 * next resume.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.SettingsResponse
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.NotificationFlags
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.data.OpenAccountAction
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.extension.toMarketCollectionMeta
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.ForceBackupDialog
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog
import com.ralrator.mewwalletui.core.ui.dialog.ProceedWithoutBackupDialog
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentWalletBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment
import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.energy.fragment.TradeHoldIntroFragment
import com.ralrator.mewwalletui.feature.energy.util.EnergyNotificationHelper
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.SwappingHelper
import com.ralrator.mewwalletui.feature.fcm.util.FcmUtils
import com.ralrator.mewwalletui.feature.lock.fragment.AccessRestrictedFragment
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment
import com.ralrator.mewwalletui.feature.main.dialog.LinkToSamsungDialog
import com.ralrator.mewwalletui.feature.main.dialog.RateExperienceDialog
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import com.ralrator.mewwalletui.feature.main.util.BalanceUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletCardSizeHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.NftUpdateHelper
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.market.adapter.MarketTabsPagerAdapter
import com.ralrator.mewwalletui.feature.market.fragment.MainMarketFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.purchase.data.PurchaseType
import com.ralrator.mewwalletui.feature.purchase.extension.buildRequest
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseUpdateHelper
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment
import com.ralrator.mewwalletui.feature.restore.fragment.RecoveryPhraseHandyFragment
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaStartFragment
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletEvent
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensFragment
import com.ralrator.mewwalletui.feature.watchonly.dialog.AccountAlreadyInWalletDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<FragmentWalletBinding>(), BlockchainUiCallback {

    /**
     * Both view models are fragment-scoped through viewModels(), so they outlive a view rebuild
     * but not the fragment; `viewModel` owns the screen state (stateFlow) and takes WalletAction
     * dispatches.
     */
    internal val viewModel: WalletViewModel by viewModels()
    internal val mainWalletViewModel: MainWalletViewModel by viewModels()
    /**
     * The helpers are built at field init with callbacks bound to this fragment, but they only get
     * data after their observe() calls in onViewCreated; this one reports each finished update to
     * onBalancesUpdated.
     */
    private val balanceUpdateHelper = BalanceUpdateHelper(::onBalancesUpdated)
    /**
     * Reports each swap check to onSwappingChecked, which forwards the list to viewModel.
     */
    private val swappingHelper = SwappingHelper(::onSwappingChecked)
    private val purchaseUpdateHelper = PurchaseUpdateHelper()
    private val nftUpdateHelper = NftUpdateHelper()
    /**
     * Address of a freshly generated account, set by the GENERATING event and consumed once by
     * finalizePendingAccountSelect on the next resume.
     */
    private var pendingSelectAddress: Address? = null

    /**
     * The same TAG constant also serves as the log tag for the permission result.
     */
    override val fragmentTag: String = TAG

    /**
     * Builds the view binding that the base class exposes as `binding`.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWalletBinding = FragmentWalletBinding.inflate(inflater, container, attachToRoot)

    /**
     * SEND_NFT and UPDATE need no account and return early; every other type needs the header
     * account and is dropped when none is selected. For example, BUY with a token contract opens
     * the purchase screen preset to that token for the current account.
     */
    private fun handleMarketAssetAction(action: MarketAssetAction) {
        if (action.type == MarketAssetAction.Type.SEND_NFT) {
            // A SEND_NFT action without an nft does nothing.
            val nft = action.nft ?: return
            viewModel.dispatch(WalletAction.SendCollectibleClicked(nft))
            return
        }
        if (action.type == MarketAssetAction.Type.UPDATE) {
            viewModel.refreshAccounts()
            return
        }

        // Read from the current state snapshot, not collected, so the account is whatever the
        // header shows at this moment.
        val account = viewModel.stateFlow.value.header.account ?: return
        when (action.type) {
            MarketAssetAction.Type.RECEIVE -> {
                parent.openFragment(
                    ReceiveFundsFragment.newInstance(account.accountName, account.address),
                    FragmentTransactor.Animate.VERTICAL
                )
            }
            // sendFunds decides between the recipient picker and the too-low-balance sheet.
            MarketAssetAction.Type.SEND -> sendFunds(account, action.contract)
            MarketAssetAction.Type.BUY -> {
                parent.openFragment(
                    PurchaseMarketFragment.newInstance(account, action.contract),
                    FragmentTransactor.Animate.VERTICAL
                )
            }
            MarketAssetAction.Type.SWAP -> parent.goToSwap(action.contract)
            MarketAssetAction.Type.EARN -> parent.goToEarn()
            else -> Unit
        }
    }

    /**
     * Converts through the decimal string because BigInteger takes no ULong directly; values above
     * Long.MAX_VALUE still convert exactly, e.g. 18446744073709551615 stays 18446744073709551615.
     * A null result leaves the stored value untouched.
     */
    private fun onSolanaRentExemption(result: ULong?) {
        if (result != null) {
            Preferences.persistent.solanaRentExemption = java.math.BigInteger(result.toString())
        }
    }

    /**
     * Accounts are reloaded only after a good update, but onRefreshFinished runs in both cases, so
     * a failed update still ends the refresh state.
     */
    fun onBalancesUpdated(hasError: Boolean) {
        if (!hasError) {
            viewModel.refreshAccounts()
        }
        viewModel.onRefreshFinished()
    }

    /**
     * The buy flow starts only when the comics flow ended with a wallet created; any other result
     * is ignored.
     */
    fun onComicsResult(result: ComicsFragment.Result) {
        if (result.isWalletCreated) {
            viewModel.dispatch(WalletAction.BuyClicked)
        }
    }

    /**
     * A null GasInfo is ignored; otherwise the gas price goes both to RaterManager and, if the app
     * view model exists, to every GAS_PRICE observer.
     */
    fun onGasPriceLoaded(data: GasInfo?) {
        data?.let {
            RaterManager.Builder().setGasPrice(it.gasPrice)
            appViewModel?.postValue(AppViewModel.Event.GAS_PRICE, it.gasPrice)
        }
    }

    /**
     * CANCEL leads to the new-wallet safety screen and IMPORT to recovery-phrase restore; both
     * open with the default animation.
     */
    fun onLinkSamsungDialogResult(bundle: Bundle) {
        when (bundle.getSingle<LinkToSamsungDialog.Result>().value) {
            LinkToSamsungDialog.ResultValue.CANCEL -> parent.openFragment(CryptoSafetyFragment.newInstance())
            LinkToSamsungDialog.ResultValue.IMPORT -> parent.openFragment(RecoveryPhraseHandyFragment.newInstance(GeneratingMode.RESTORING))
        }
    }

    /**
     * The recipient picker opens only when there is both a result and QR content; the third
     * argument stays null, so no contract is preset.
     */
    fun onScanResult(result: ScanFragment.Result?) {
        if (result != null) {
            val qrCodeContent = result.qrCodeContent
            if (qrCodeContent != null) {
                parent.openFragment(
                    ChooseRecipientFragment.newInstance(
                        result.accountAddress,
                        result.accountName,
                        null,
                        qrCodeContent
                    ),
                    FragmentTransactor.Animate.HORIZONTAL
                )
            }
        }
    }

    /**
     * The restriction flag is kept globally in LockHelper before showAccessRestricted reads it; a
     * null response changes nothing.
     */
    fun onSettingsLoaded(settings: SettingsResponse?) {
        settings ?: return
        LockHelper.isRestricted = settings.isRestricted
        showAccessRestricted()
    }

    /**
     * A null list is passed on as empty, so the view model always receives a list.
     */
    fun onSwappingChecked(swapping: List<Swap>?) {
        viewModel.onSwappingChecked(swapping.orEmpty())
    }

    fun onTxnInfoLoaded(data: List<TxnInfo?>?) {
        viewModel.onTransactionsLoaded(data)
    }

    /**
     * Any stored COMICS value is removed before the one-shot observer is registered, then the
     * comics screen opens; without an app view model nothing happens.
     */
    private fun openComics() {
        val appViewModel = this.appViewModel ?: return
        appViewModel.remove(AppViewModel.Event.COMICS)
        appViewModel.observeSingle(this, AppViewModel.Event.COMICS, ::onComicsResult)
        parent.openFragment(ComicsFragment.newInstance(true), FragmentTransactor.Animate.VERTICAL)
    }

    /**
     * The user is registered only when not registered yet, then updated and shown every time.
     */
    private fun openContactSupport() {
        if (!IntercomUtils.isUserRegistered()) IntercomUtils.registerUser()
        IntercomUtils.updateUser()
        IntercomUtils.show()
    }

    private fun openNftViewer(nftAsset: CachedNftAsset) {
        parent.openFragment(
            NftViewerFragment.newInstance(nftAsset.accountAddress, nftAsset),
            FragmentTransactor.Animate.HORIZONTAL
        )
    }

    /**
     * The one-shot observer is registered before the scan screen opens so onScanResult receives
     * its result; with no app view model the scan still opens but the result goes unhandled.
     */
    private fun openScan(account: ExtBalanceInfo) {
        appViewModel?.observeSingle(this, AppViewModel.Event.SCAN_RESULT, ::onScanResult)
        parent.openFragment(ScanFragment.newInstance(account), FragmentTransactor.Animate.VERTICAL)
    }

    private fun openSuggestionBox() {
        FeedbackHelper(requireContext()).openMailSuggestionBox()
    }

    /**
     * Opens the system notification settings page for this app's package.
     */
    private fun openSystemNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        startActivity(intent)
    }

    /**
     * With no addresses there is nothing for balanceUpdateHelper to report back, so the refresh is
     * finished here directly. Otherwise balances and NFTs are both requested with `true` as the
     * second argument, unlike the resume path, which uses the defaults.
     */
    private fun performRefresh() {
        val chainAddresses = viewModel.currentChainAddresses()
        if (chainAddresses.isEmpty()) {
            viewModel.onRefreshFinished()
            return
        }

        balanceUpdateHelper.update(chainAddresses, true)
        nftUpdateHelper.cache(chainAddresses, true)
    }

    /**
     * Asks only on Android 13 (TIRAMISU) and later, and only while the requested flag is unset;
     * the flag is set in handleEvent just before the system prompt is launched.
     */
    private fun requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (Preferences.main.isNotificationPermissionRequested) return
        viewModel.dispatch(WalletAction.RequestNotificationPermission)
    }

    /**
     * Sending is allowed with a positive balance or active Buidl tokens; e.g. a balance of 0 with
     * no such tokens shows TooLowBottomSheet, whose button opens the purchase screen for this
     * account.
     */
    private fun sendFunds(account: ExtBalanceInfo, contract: Address?) {
        if (account.balance > BigDecimal.ZERO || account.hasActiveBuidlTokens) {
            parent.openFragment(
                ChooseRecipientFragment.newInstance(
                    account.address,
                    account.accountName,
                    contract
                ),
                FragmentTransactor.Animate.VERTICAL
            )
        } else {
            TooLowBottomSheet.newInstance().apply {
                setButtonCallback {
                    // Qualified with this@WalletFragment because inside apply on the sheet, a bare
                    // `parent` would resolve against the sheet instead of this fragment.
                    this@WalletFragment.parent.openFragment(
                        PurchaseMarketFragment.newInstance(account),
                        FragmentTransactor.Animate.VERTICAL
                    )
                }
            }.show(childFragmentManager)
        }
    }

    /**
     * When restricted, the back stack is popped to its first entry and the restricted screen opens
     * without animation; if it is already current nothing is stacked, so repeated settings loads
     * add no duplicates.
     */
    private fun showAccessRestricted() {
        if (LockHelper.isRestricted) {
            val mainActivity = this.mainActivity ?: return
            val backstack = mainActivity.fragmentTransactor ?: return
            if (backstack.current !is AccessRestrictedFragment) {
                backstack.popToFirst()
                parent.openFragment(AccessRestrictedFragment.newInstance(), FragmentTransactor.Animate.NONE)
            }
        }
    }

    /**
     * Looks for the announcement whose id is "usdy" (the lowercased literal). It returns false
     * when there is none or it was already shown. Otherwise it marks it shown before dispatching
     * the intro, so it appears once, and returns true to end the resume `when`.
     */
    private fun showEarnYieldIntroAfterLogin(): Boolean {
        val eligibleAnnouncement = viewModel.stateFlow.value.announcements.firstOrNull { announcement ->
            announcement.id == "USDY".lowercase(Locale.ROOT)
        } ?: return false
        if (Preferences.main.isAnnouncementShown(eligibleAnnouncement)) {
            return false
        }

        Preferences.main.setAnnouncementShown(eligibleAnnouncement)
        viewModel.dispatch(WalletAction.EarnYieldIntroShow)
        return true
    }

    /**
     * Runs only when the wallet is not backed up and has full addresses. Declining the backup
     * opens a confirmation; confirming stores ALREADY_SHOWN and the preference, while going back
     * calls this method again, which re-checks both conditions before reopening.
     */
    private fun showForceBackupDialog() {
        if (!Preferences.wallet.isBackedUp && Preferences.wallet.fullAddresses.isNotEmpty()) {
            ForceBackupDialog.newInstance(
                requireContext(),
                { backUpFromDialog() },
                {
                    ProceedWithoutBackupDialog.newInstance(
                        requireContext(),
                        {
                            MainWalletStatesHelper.shouldShowForceBackupDialog =
                                MainWalletStatesHelper.ForceBackupDialogState.ALREADY_SHOWN
                            Preferences.main.setBackupDialogShown()
                        },
                        { showForceBackupDialog() }
                    ).show(childFragmentManager)
                }
            ).show(childFragmentManager)
        }
    }

    private fun backUpFromDialog() {
        parent.openFragment(BackUpFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
    }

    /**
     * Returns false if the intro was already auto-shown, the banner is disabled, the reward was
     * claimed or the banner is not visible in the current state.
     */
    private fun showTradeHoldIntroAfterLogin(): Boolean {
        if (
            Preferences.main.isTradeHoldIntroAutoShown
            || Preferences.main.isTradeHoldBannerDisabled
            || Preferences.main.isTradeHoldRewardClaimed
            || !viewModel.stateFlow.value.banners.tradeHoldVisible
        ) {
            return false
        }

        // Marked before the post, so the intro is never auto-opened twice even when the posted
        // check below skips it; the method still returns true in that case.
        Preferences.main.setTradeHoldIntroAutoShown()
        // The intro is opened on the next frame, re-checking the state first.
        binding?.root?.post {
            // isAdded keeps `parent` from being used after the fragment is detached, and the lock
            // and banner flags may have changed since the post was queued.
            if (isAdded && !LockHelper.isAppLocked && !Preferences.main.isTradeHoldBannerDisabled) {
                parent.openFragment(TradeHoldIntroFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
            }
        }
        return true
    }

    /**
     * A per-instance guard: a new fragment instance may show What's New again if the resume check
     * still asks for it.
     */
    private var whatsNewShown = false

    private fun showWhatsNewDialog() {
        if (whatsNewShown) return
        whatsNewShown = true
        Preferences.persistent.shouldShowWhatsNewDialog(1121)
        // The dismiss listener chains into the Trade & Hold check; its Boolean result is dropped.
        val whatsNewFragment = WhatsNewFragment.newInstance()
        // Show the Trade & Hold intro once What's New is dismissed.
        whatsNewFragment.setOnDismissListener { showTradeHoldIntroAfterLogin() }
        whatsNewFragment.show(parentFragmentManager)
    }

    /**
     * repeatOnLifecycle cancels the block's scope on each pause and starts pollTransactions again
     * on each resume, so polling runs only while the view is RESUMED.
     */
    private fun startTransactionsPolling() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pollTransactions(this)
            }
        }
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner; nothing is subscribed when the
     * app view model is absent.
     */
    private fun subscribeAppEvents() {
        val appViewModel = this.appViewModel ?: return
        appViewModel.observe<Any?>(this, AppViewModel.Event.CREATE_WALLET) {
            goToCreateWalletScreen()
        }
        // A generated address already held in the wallet is tracked as a watch-only collision; in
        // every case it becomes the pending selection and is selected right away.
        appViewModel.observe(this, AppViewModel.Event.GENERATING) { result: GenerateResult ->
            if (result.wasInWallet) {
                viewModel.trackWatchOnlyCollision(result.address)
            }
            pendingSelectAddress = result.address
            viewModel.selectAccountByAddress(result.address)
            mainActivity?.updateFcmTokens()
            // Asked for at once with the new address: the list is reloaded only below, and the resume
            // before this took the update's 15 s slot for the old list.
            balanceUpdateHelper.update((viewModel.currentChainAddresses() + result.address).distinct(), true)
            // For example, current addresses [A, B] plus new C request [A, B, C], and if C was
            // already listed distinct() keeps a single C; the account list reloads only
            // afterwards.
            viewModel.refreshAccounts()
        }
        // An account payload preselects the source account and an Address preselects a token; any
        // other payload opens no swap.
        appViewModel.observe<Any?>(this, AppViewModel.Event.SWAP) { any ->
            when (any) {
                is ExtBalanceInfo -> parent.goToSwap(null, any, false)
                is Address -> parent.goToSwap(any, null, false)
            }
        }
        // Same routing as SWAP with the trade flag set, but any other payload still opens the
        // trade screen with nothing preselected.
        appViewModel.observe<Any?>(this, AppViewModel.Event.TRADE) { any ->
            when (any) {
                is ExtBalanceInfo -> parent.goToSwap(null, any, true)
                is Address -> parent.goToSwap(any, null, true)
                else -> parent.goToSwap(null, null, true)
            }
        }
        // The plain update also re-checks swaps; the forced variant only reloads accounts.
        appViewModel.observe<Any?>(this, AppViewModel.Event.TRANSACTION_HISTORY_UPDATE) {
            viewModel.refreshAccounts()
            swappingHelper.check()
        }
        appViewModel.observe<Any?>(this, AppViewModel.Event.TRANSACTION_HISTORY_UPDATE_FORCED) {
            viewModel.refreshAccounts()
        }
        appViewModel.observe(this, AppViewModel.Event.OPEN_ACCOUNT) { action: OpenAccountAction ->
            viewModel.onOpenAccountDeeplink(action.address)
        }
        // The blockchain link event starts the same create-wallet flow as startCreateWalletFlow's
        // callers.
        appViewModel.observe<Any?>(this, AppViewModel.Event.MAIN_LINK_BLOCKCHAIN) {
            startCreateWalletFlow()
        }
        appViewModel.observe(this, AppViewModel.Event.MARKET_ASSET) { action: MarketAssetAction ->
            handleMarketAssetAction(action)
        }
        // Posted by onFragmentResume; skipped while the fragment has no context.
        appViewModel.observe<Any?>(this, AppViewModel.Event.ENERGY_AUTH) {
            context?.let { mainWalletViewModel.authEnergy(it) }
        }
    }

    private fun goToCreateWalletScreen() {
        parent.goToCreateWallet()
    }

    /**
     * The mask is computed and stored first, then patched, then the permission may be requested; a
     * granted or denied result rebuilds the mask through notificationPermissionLauncher.
     */
    private fun syncNotifications() {
        updateNotificationFlags()
        mainWalletViewModel.patchNotificationFlags()
        requestNotificationPermissionIfNeeded()
    }

    /**
     * Nothing is requested when the current chain has no addresses.
     */
    private fun triggerBalanceUpdate() {
        val chainAddresses = viewModel.currentChainAddresses()
        if (chainAddresses.isNotEmpty()) {
            balanceUpdateHelper.update(chainAddresses)
        }
    }

    /**
     * Same empty-list guard as triggerBalanceUpdate, for the NFT cache.
     */
    private fun triggerNftUpdate() {
        val chainAddresses = viewModel.currentChainAddresses()
        if (chainAddresses.isNotEmpty()) {
            nftUpdateHelper.cache(chainAddresses)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; the callback only logs and rebuilds the flag mask.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        MewLog.d(TAG, "POST_NOTIFICATIONS permission granted: $granted")
        updateNotificationFlags()
    }

    private fun updateNotificationFlags() {
        mainWalletViewModel.setNotificationFlagsMask(buildNotificationFlags())
    }

    /**
     * SECURITY is always set and each enabled channel ORs in its bits; e.g. "transaction" on and
     * the other two off gives SECURITY | OUTGOING_TX | INCOMING_TX.
     */
    private fun buildNotificationFlags(): Int {
        var flags = NotificationFlags.SECURITY.value
        if (FcmUtils.isNotificationChannelEnabled(requireContext(), "transaction")) {
            flags = flags or NotificationFlags.OUTGOING_TX.value or NotificationFlags.INCOMING_TX.value
        }
        if (FcmUtils.isNotificationChannelEnabled(requireContext(), "announcement")) {
            flags = flags or NotificationFlags.ANNOUNCEMENTS.value
        }
        if (FcmUtils.isNotificationChannelEnabled(requireContext(), "big_movers")) {
            flags = flags or NotificationFlags.BIG_MOVERS.value
        }
        return flags
    }

    /**
     * With SAMSUNG key storage, SOLANA is refused with a dialog. Selecting the current chain again
     * does nothing; a real switch stores the chain, publishes BLOCKCHAIN_CHANGED with `false` and
     * applies the chain's theme.
     */
    private fun changeBlockchain(blockchain: Blockchain) {
        // Solana is not available for keys stored in the Samsung keystore
        if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            NotAvailableForSamsungDialog.newInstance().show(childFragmentManager)
            return
        }
        if (Preferences.persistent.blockchain != blockchain) {
            Preferences.persistent.blockchain = blockchain
            LiveDataBus.publish(BusEvent.BLOCKCHAIN_CHANGED, Pair(blockchain, false))
            blockchain.setActivityTheme(activity)
        }
    }

    /**
     * Runs only for SAMSUNG key storage when SamsungBlockchainUtils is available. NOT_INITIALIZED
     * only resets; RESETED resets and also resets the wallet when synchronized; a null state with
     * no wallet addresses flags the add-second-account dialog and creates a wallet.
     */
    private fun checkSamsungBlockchain() {
        val isSamsungBlockchain = Preferences.main.storageType == KeysStorageType.SAMSUNG
        if (isSamsungBlockchain && SamsungBlockchainUtils.isAvailable()) {
            when (SamsungBlockchainUtils.checkInitialized()) {
                SamsungBlockchainUtils.State.NOT_INITIALIZED -> SamsungBlockchainUtils.reset()
                SamsungBlockchainUtils.State.RESETED -> {
                    SamsungBlockchainUtils.reset()
                    if (SamsungBlockchainUtils.isSynchronized()) {
                        mainWalletViewModel.resetWallet()
                    }
                }
                null -> {
                    if (Preferences.wallet.walletAddresses.isEmpty()) {
                        MainWalletStatesHelper.setShouldShowAddSecondAccountDialog(true)
                        mainWalletViewModel.createWallet()
                    }
                }
            }
        }
    }

    /**
     * The field is cleared before launching, so a selection is replayed only once. The launch is
     * on the view lifecycle scope, so a view destroyed within the 400 ms delay drops that
     * selection for good.
     */
    private fun finalizePendingAccountSelect() {
        val pendingAddress = pendingSelectAddress ?: return
        pendingSelectAddress = null
        viewLifecycleOwner.lifecycleScope.launch {
            delay(400)
            viewModel.refreshAccounts()
            viewModel.selectAccountByAddress(pendingAddress)
        }
    }

    /**
     * Maps each WalletEvent to navigation or a side effect; the two collectibles events and any
     * event not listed here do nothing.
     */
    internal fun handleEvent(event: UiEvent) {
        when (event) {
            is WalletEvent.OpenQrScan -> openScan(event.account)
            is WalletEvent.OpenReceive -> {
                parent.openFragment(
                    ReceiveFundsFragment.newInstance(event.account.accountName, event.account.address),
                    FragmentTransactor.Animate.VERTICAL
                )
            }
            is WalletEvent.OpenBuy -> {
                parent.openFragment(
                    PurchaseMarketFragment.newInstance(event.account),
                    FragmentTransactor.Animate.VERTICAL
                )
            }
            is WalletEvent.OpenSell -> {
                // Opens the sell request in a Custom Tab, built from the account's chain, address
                // and anonymousId.
                CustomTabsIntent.Builder().build().launchUrl(
                    requireContext(),
                    PurchaseType.SELL.buildRequest(
                        event.account.blockchain,
                        event.account.address,
                        event.account.anonymousId
                    )
                )
            }
            is WalletEvent.OpenSend -> {
                sendFunds(event.account, null)
            }
            is WalletEvent.OpenSendCollectible -> {
                // The collectible variant of the recipient picker, with no account arguments.
                parent.openFragment(
                    ChooseRecipientFragment.newInstance(event.collectible),
                    FragmentTransactor.Animate.VERTICAL
                )
            }
            is WalletEvent.OpenSwap -> {
                parent.goToSwap()
            }
            is WalletEvent.OpenTrade -> {
                parent.goToSwap(null, null, true)
            }
            is WalletEvent.OpenSwapHistory -> {
                parent.goToSwapHistory()
            }
            is WalletEvent.OpenBackup -> {
                parent.openFragment(BackUpFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
            }
            is WalletEvent.ShowAddSecondAccountDialog -> {
                // The add-account sheet, while the view lifecycle scope is alive.
                viewLifecycleOwner.lifecycleScope.launch { showAddAccountDialog() }
            }
            is WalletEvent.ShowWatchOnlyCollisionDialog -> {
                // Shown in the child fragment manager, so it is tied to this fragment.
                AccountAlreadyInWalletDialog.newInstance(event.address)
                    .show(childFragmentManager)
            }
            is WalletEvent.OpenTokenDetails -> {
                parent.openFragment(
                    MarketCollectionTokenFragment.newInstance(
                        event.token.toMarketCollectionMeta(),
                        true,
                        event.token.address
                    ),
                    FragmentTransactor.Animate.HORIZONTAL
                )
            }
            is WalletEvent.OpenAllCrypto -> {
                parent.openFragment(
                    WalletAllTokensFragment.newInstance(
                        false,
                        getString(R.string.crypto)
                    ),
                    FragmentTransactor.Animate.HORIZONTAL
                )
            }
            is WalletEvent.OpenAllStocks -> {
                parent.openFragment(
                    WalletAllTokensFragment.newInstance(
                        true,
                        getString(R.string.stocks_and_etfs)
                    ),
                    FragmentTransactor.Animate.HORIZONTAL
                )
            }
            is WalletEvent.OpenNftViewer -> openNftViewer(event.asset)
            is WalletEvent.OpenMewUniverseCollectibles,
            is WalletEvent.OpenOtherCollectibles -> Unit
            is WalletEvent.OpenEnergy -> parent.openFragment(EnergyScreenFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
            is WalletEvent.ScheduleEnergyClaim -> context?.let {
                // Skipped while the fragment has no context.
                EnergyNotificationHelper.scheduleNotification(it, event.balance, event.nextClaimDate)
            }
            is WalletEvent.OpenEnergyOffer -> parent.openFragment(TradeHoldIntroFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
            is WalletEvent.OpenSolanaStart -> parent.openFragment(SolanaStartFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
            is WalletEvent.RefreshRequested -> performRefresh()
            is WalletEvent.ChangeBlockchain -> changeBlockchain(event.blockchain)
            is WalletEvent.OpenDiscoverMarket -> {
                // The static tab ordinal is stored before the menu switch, so the market screen
                // can pick it up when it is selected.
                MainMarketFragment.pendingTabOrdinal =
                    if (event.stocks) MarketTabsPagerAdapter.Items.STOCKS.ordinal
                    else MarketTabsPagerAdapter.Items.CRYPTO.ordinal
                parent.setMenuItem(R.id.main_menu_market)
            }
            is WalletEvent.OpenTokenizedStocksInfo -> {
                LaunchUtils.openWebSite(requireContext(), "https://docs.ondo.finance/ondo-global-markets")
            }
            is WalletEvent.OpenWhatIsEthereum -> openComics()
            is WalletEvent.OpenContactSupport -> openContactSupport()
            is WalletEvent.OpenNotificationsAndAlerts -> openSystemNotificationSettings()
            is WalletEvent.OpenSettings -> parent.openFragment(SettingsAndSupportFragment.newInstance(), FragmentTransactor.Animate.HORIZONTAL)
            is WalletEvent.OpenGettingStartedGuides -> {
                LaunchUtils.openWebSite(requireContext(), "https://guides.example/mini-guides-android/")
            }
            is WalletEvent.OpenSuggestionBox -> openSuggestionBox()
            is WalletEvent.RequestNotificationPermission -> {
                // The flag is set before launching, so requestNotificationPermissionIfNeeded never
                // asks again, whatever the user answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Preferences.main.isNotificationPermissionRequested = true
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            is WalletEvent.OpenEarn -> parent.goToEarn()
            else -> Unit
        }
    }

    /**
     * Lets the view model know the screen is no longer in front.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        viewModel.onScreenPaused()
    }

    /**
     * An empty wallet sends the user to the fresh screen, and a locked app stops here; both
     * returns skip every refresh and onScreenResumed.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (Preferences.wallet.walletAddresses.isEmpty()) {
            parent.openFragment(FreshFragment.newInstance(), FragmentTransactor.Animate.NONE)
            return
        }
        if (LockHelper.isAppLocked) {
            return
        }

        // call for swaps on resuming
        swappingHelper.check()
        viewModel.refreshBackupBanner()
        viewModel.refreshTradeHoldBanner()
        triggerBalanceUpdate()
        viewModel.refreshAccounts()
        triggerNftUpdate()
        // Posting ENERGY_AUTH reaches this fragment's own observer in subscribeAppEvents, which
        // calls authEnergy.
        appViewModel?.postValue(AppViewModel.Event.ENERGY_AUTH, Any())
        viewModel.loadEnergy()
        appViewModel?.postValue(AppViewModel.Event.PURCHASE_INFO, false)
        syncNotifications()
        // Runs after refreshAccounts above, so the delayed reselect follows a reload that may
        // already include the new account.
        finalizePendingAccountSelect()

        // Only the first true branch runs; e.g. with a pending dapp, no What's New, intro, rater,
        // backup or survey is shown on this resume.
        when {
            MainWalletStatesHelper.openDapp != null -> {
                parent.setMenuItem(R.id.main_menu_dapp)
            }
            Preferences.persistent.shouldShowWhatsNewDialog(1121) -> {
                showWhatsNewDialog()
            }
            // At most one of the Earn and Trade & Hold intros is shown per resume.
            showEarnYieldIntroAfterLogin() || showTradeHoldIntroAfterLogin() -> Unit
            // Both the helper and RaterManager must agree; RaterShown is dispatched after the
            // dialog is shown.
            MainWalletStatesHelper.shouldShowRater() && RaterManager().shouldShow() -> {
                RateExperienceDialog.newInstance(requireContext()).show(parentFragmentManager)
                viewModel.dispatch(WalletAction.RaterShown)
            }
            // The forced backup prompt needs both the SHOW state and a balance in the current
            // state.
            MainWalletStatesHelper.shouldShowForceBackupDialog == MainWalletStatesHelper.ForceBackupDialogState.SHOW
                    && viewModel.stateFlow.value.balance.hasBalance -> {
                showForceBackupDialog()
            }
            // The survey is skipped when the remote config holds an empty URL.
            SurveyBottomSheet.shouldShow() -> {
                val url = ProtoDataStoreManager.remoteConfig.get().poll.url
                if (url.isNotEmpty()) {
                    SurveyBottomSheet.newInstance(url).show(parentFragmentManager)
                }
            }
        }

        // Reached only when neither early return fired.
        viewModel.onScreenResumed()
    }

    /**
     * On each tab selection the system bars are made light with the screen colours, balances are
     * requested and ScreenShown is dispatched.
     */
    override fun onFragmentSelected() {
        super.onFragmentSelected()

        // Setting status bar and navbar colors
        activity?.window?.let { window ->
            val backgroundColor = requireContext().getColor(R.color.light_background)
            val navigationBarColor = requireContext().getColor(R.color.neutral_light)
            SystemBarsUtils.setStatusBarLight(window, backgroundColor)
            SystemBarsUtils.setNavigationBarLight(window, navigationBarColor)
        }
        triggerBalanceUpdate()
        viewModel.dispatch(WalletAction.ScreenShown)
    }

    /**
     * Runs on every Android resume, independent of the early returns in onFragmentResume.
     */
    override fun onResume() {
        super.onResume()

        // check samsung blockchain
        checkSamsungBlockchain()

        mainWalletViewModel.getRemoteConfig()
    }

    /**
     * LiveData observers are attached before getSolanaRentExemption and getSettings are requested,
     * so their results reach the handlers. Event collection runs only while the view is STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainWalletCardSizeHelper.init(requireContext())

        observe(mainWalletViewModel.getGasPriceData, ::onGasPriceLoaded)
        mainWalletViewModel.listenGasPrice()

        // The helpers observe through viewLifecycleOwner, so they stop with the view, not with the
        // fragment.
        balanceUpdateHelper.observe(viewLifecycleOwner, mainWalletViewModel)
        swappingHelper.observe(viewLifecycleOwner, mainWalletViewModel)
        purchaseUpdateHelper.observe(requireContext(), viewLifecycleOwner, mainWalletViewModel, appViewModel)
        nftUpdateHelper.observe(requireContext(), viewLifecycleOwner, mainWalletViewModel, appViewModel)

        observe(mainWalletViewModel.getTxnInfoData, ::onTxnInfoLoaded)
        observe(mainWalletViewModel.solanaRentExemptionData, ::onSolanaRentExemption)
        observe(mainWalletViewModel.getSettingsInfo, ::onSettingsLoaded)
        mainWalletViewModel.getSolanaRentExemption()
        mainWalletViewModel.getSettings()

        startTransactionsPolling()
        subscribeAppEvents()

        // `parent` is read once into a local and handed to the composable.
        val mainParent = parent
        binding?.walletComposeView?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { WalletFragmentThemeContent(mainParent, this@WalletFragment) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUnhandledEvents()
            }
        }
    }

    /**
     * Lets other screens start buying through a dispatched action instead of calling the flow
     * directly.
     */
    internal fun startBuyFlow() {
        viewModel.dispatch(WalletAction.BuyRequestedExternally)
    }

    internal fun startCreateWalletFlow() {
        // When SamsungBlockchainUtils is available, the choice between a new wallet and an import
        // is left to LinkToSamsungDialog; otherwise the new-wallet safety screen opens at once.
        if (SamsungBlockchainUtils.isAvailable()) {
            LinkToSamsungDialog.newInstance(LINK_SAMSUNG_REQUEST_CODE)
                .showForResult(this, parentFragmentManager) { result ->
                    onLinkSamsungDialogResult(result)
                }
        } else {
            parent.openFragment(CryptoSafetyFragment.newInstance())
        }
    }

    /**
     * A chain change reloads the Solana rent exemption. A switch also updates the balances of the
     * chain's accounts once they are loaded, as a resume does, so the header account holds its balance.
     */
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // While initializing, only the rent exemption is reloaded.
        mainWalletViewModel.getSolanaRentExemption()
        if (!isInitializing) viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the header account is on the new chain; if that never happens, the
            // coroutine waits until the view is destroyed.
            viewModel.stateFlow.first { it.header.account?.blockchain == blockchain }
            triggerBalanceUpdate()
        }
    }

    /**
     * TAG names the fragment and its log lines; the request code is passed to LinkToSamsungDialog.
     */
    companion object {
        const val TAG = "WalletFragment"
        private const val LINK_SAMSUNG_REQUEST_CODE = 1

        /**
         * Every instance gets an empty, non-null arguments bundle.
         */
        fun newInstance() = WalletFragment().apply {
            arguments = Bundle()
        }
    }
}
