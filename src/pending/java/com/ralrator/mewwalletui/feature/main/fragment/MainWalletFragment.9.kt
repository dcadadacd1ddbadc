/*
 * Handles the wallet tab's card and toolbar callbacks: each one logs an analytics event through
 * the view model and opens a child screen through the parent. It also runs work tied to two
 * lifecycles, the Android onPause/onResume pair and the parent's onFragmentPause/onFragmentResume
 * pair. onPause sets isPaused and drops the balance-updated bus subscription that onResume creates
 * again, so balance updates reach onBalanceUpdateFinished only while the fragment is resumed. On
 * each fragment resume, if the app is unlocked and has addresses, at most one prompt is chosen
 * from a fixed priority chain. A main-thread Handler runs the currency highlight and the guide
 * check after short delays.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.RemoteConfigData
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment
import com.ralrator.mewwalletui.feature.main.dialog.RateDialog
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportFragment
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment

// Excerpt of the wallet tab fragment. This part covers the view callbacks and the
// lifecycle handling for pausing, resuming, selecting and showing the wallet screen.
// Members used here but declared in other parts of the class:
//   private fun getAddresses(): List<Address>
//   private fun getCardCount(): Int
//   private val cardRenderHelper: CardRenderHelper
//   private fun obscure(reverse: Boolean)
//   private fun onBalanceUpdateFinished()
//   private fun scrollToCardDelayed(position: Int, delay: Long): Boolean
//   private fun scrollToTop(): Boolean?
//   fun sendFunds(info: ExtBalanceInfo, address: Address? = null)
//   private fun setDefaultSystemBars()
//   private fun showForceBackupDialog()
//   private fun showLoveMewShareSnackbar(): Boolean
//   private fun showReceive(position: Int)
//   private fun showTotalValueContainer(isVisible: Boolean)
//   private fun showWallet(balanceInfo: ExtBalanceInfo, position: Int)
//   private fun startCreateWallet(): Any?
//   fun onSpindlShown(spindl: Spindl)
class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(),
    WalletPagerView.Callback,
    BlockchainUiCallback
{

    companion object {
        private const val TAG = "MainWalletFragment"

        fun newInstance() = MainWalletFragment()
    }

    // lateinit, and every callback here reads it, so it must be assigned before the first callback
    // fires or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var viewModel: MainWalletViewModel
    override val fragmentTag: String get() = TAG

    // Bound to the main looper, so the delayed lambdas posted here run on the UI thread.
    private val handler = Handler(Looper.getMainLooper())
    // Read by onRestoreClick and by the guide visibility check, so it must also be set before
    // those run.
    private lateinit var blockchain: Blockchain

    // Filled when AddAccountFragment reports that it was opened from inside a wallet.
    private var justGenerated: Address? = null

    // Decides which import screen onRestoreClick opens.
    private var isAccountAtLeastOne: Boolean = false

    private var isObscured: Boolean = false
    // True from onPause until onResume; onFragmentResume skips obscure(true) while it is set.
    private var isPaused: Boolean = false

    // Guard that lets updateEthereumTransactions start only one request while it stays true.
    private var isTransactionHistoryLoading = false

    // Once the add-account result arrives, a wallet result keeps its address, and any other result
    // scrolls to the last card after 500 ms. For example, with 4 cards it scrolls to position 3.
    // FCM tokens are refreshed in both cases.
    override fun onAddAccountClick() {
        MewLog.d(TAG, "onAddAccountClick")
        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_ADD_ACCOUNT_CLICKED)
        val fragment = AddAccountFragment.newInstance()
        parent.openFragment(fragment) {
            val single = getSingle<AddAccountFragment.Result>(it)
            MewLog.d(TAG, "onAddAccountResult wasInWallet=${single.wasInWallet}")
            if (single.wasInWallet) {
                justGenerated = single.address
            } else {
                scrollToCardDelayed(getCardCount() - 1, 500)
            }
            getMainActivity()?.updateFcmTokens()
        }
    }

    override fun onImportWatchOnlyClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_CLICKED, "from" to "account")
        parent.openFragment(WatchOnlyImportAccountFragment.newInstance())
    }

    override fun onManageAccountsClick() {
        parent.openFragment(ManageAccountsFragment.newInstance())
    }

    // isPaused is set before the video and bus teardown, so any later onFragmentResume sees the
    // paused state.
    override fun onPause() {
        MewLog.d(TAG, "onPause")
        isPaused = true
        videoPause()
        // Stops balance updates from calling into a paused fragment; onResume subscribes again.
        LiveDataBus.unsubscribe(BusEvent.BALANCE_UPDATED)
        super.onPause()
    }

    // Parent-driven pause: it unbinds the card renderer as well as pausing the banner video.
    override fun onFragmentPause() {
        cardRenderHelper.unbind()
        videoPause()
        MewLog.d(TAG, "onFragmentPause")
        super.onFragmentPause()
    }

    override fun onReceiveClick(position: Int) {
        showReceive(position)
    }

    override fun onCardClick(balanceInfo: ExtBalanceInfo, position: Int) {
        showWallet(balanceInfo, position)
    }

    // Three paths: with no account, it opens the restore flow. On Solana with an account, it opens
    // the Solana import. Otherwise it opens the watch-only screen.
    override fun onRestoreClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_CLICKED)
        if (!isAccountAtLeastOne) {
            val fragment = RestoreExistingFragment.newInstance()
            parent.openFragment(fragment)
        } else if (blockchain.isSol()) {
            parent.openFragment(SolanaImportFragment.newInstance())
        } else {
            parent.openFragment(WatchOnlyAlreadyFragment.newInstance())
        }
    }

    override fun onResume() {
        // Cleared before super.onResume, so code reached from the super call already sees the
        // fragment as active.
        isPaused = false
        super.onResume()
        MewLog.d(TAG, "onResume")
        videoResume()
        viewModel.getRemoteConfig()
        // Runs only for Samsung key storage when the Samsung SDK is available. A null state with
        // no saved addresses starts wallet creation and flags the add-second-account dialog.
        // NOT_INITIALIZED only resets. RESETED resets, then wipes the wallet if the SDK reports it
        // is synchronized. Any other state does nothing.
        if ((Preferences.main.storageType == KeysStorageType.SAMSUNG) && SamsungBlockchainUtils.isAvailable()) {
            when (SamsungBlockchainUtils.checkInitialized()) {
                null -> {
                    if (Preferences.wallet.getWalletAddresses().isEmpty()) {
                        MainWalletStatesHelper.shouldShowAddSecondAccountDialog = true
                        startCreateWallet()
                    }
                }
                SamsungBlockchainUtils.State.NOT_INITIALIZED -> {
                    SamsungBlockchainUtils.reset()
                }
                SamsungBlockchainUtils.State.RESETED -> {
                    SamsungBlockchainUtils.reset()
                    if (SamsungBlockchainUtils.isSynchronized()) {
                        viewModel.resetWallet()
                    }
                }
                else -> {}
            }
        }

        // The subscription is tied to this fragment as lifecycle owner and is the counterpart of
        // the unsubscribe in onPause.
        LiveDataBus.subscribe(BusEvent.BALANCE_UPDATED, this) {
            onBalanceUpdateFinished()
        }
        // Reports the visible Spindl banner again, so onSpindlShown runs on every resume while the
        // banner stays visible.
        getBinding()?.mainWalletSpindlBanner?.let { banner ->
            if (banner.isVisible) banner.currentlyShownSpindl?.let { spindl -> onSpindlShown(spindl)}
        }
    }

    override fun onSendClick(balanceInfo: ExtBalanceInfo) {
        sendFunds(balanceInfo)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        MewLog.d(TAG, "onFragmentResume $isPaused")
        videoResume()
        setDefaultSystemBars()
        getAppViewModel()?.postValue(AppViewModel.Event.PURCHASE_INFO, false)
        showTotalValueContainer(true)
        // The 50 ms delay lets the rest of this method's UI updates go first.
        handler.postDelayed({ highlightUpdatedCurrency() }, 50)

        if (isObscured && !isPaused) {
            obscure(true)
        }

        // With no saved addresses, the fresh screen replaces the tab without animation and no
        // prompt is shown. A locked app also skips every prompt.
        if (Preferences.wallet.getWalletAddresses().isEmpty()) {
            parent.openFragment(FreshFragment.newInstance(), FragmentTransactor.Animate.NONE)
        } else if (!LockHelper.isAppLocked()) {
            // The guide is enabled in preferences on any chain, but its view is only made visible
            // on Ethereum.
            if (Preferences.main.shouldShowGuideBanner(1003)) {
                Preferences.main.isGuideEnabled = true
                getBinding()?.let { binding ->
                    binding.mainWalletGuide.isVisible = blockchain.isEthereum()
                }
            }

            // Priority order: a pending dapp switches to the dapp tab, then What's New, then the
            // rater, then the forced backup dialog, then the survey, then the delayed guide check.
            // Only the first branch that matches runs on each resume.
            if (MainWalletStatesHelper.openDapp != null) {
                parent.setMenuItem(R.id.main_menu_dapp)
            } else if (Preferences.persistent.shouldShowWhatsNewDialog(1003)) {
                val fragment = WhatsNewFragment.newInstance()
                fragment.show(parentFragmentManager)
            } else if (MainWalletStatesHelper.shouldShowRater() && RaterManager().shouldShow()) {
                // The RATER_SHOWN event is sent only if the fragment still has a context.
                RateDialog.newInstance(requireContext()).show(parentFragmentManager).also {
                    context?.let { context -> viewModel.submitEvent(context, AnalyticsEvent.Id.RATER_SHOWN) }
                }
            } else if (MainWalletStatesHelper.shouldShowForceBackupDialog == MainWalletStatesHelper.ForceBackupDialogState.SHOW) {
                showForceBackupDialog()
            } else if (SurveyBottomSheet.shouldShow()) {
                // The survey URL comes from the cached remote config. An empty URL shows no sheet,
                // and nothing else from the chain runs on that resume.
                val url =
                    (ProtoDataStoreManager.remoteConfig.get() as RemoteConfigData).poll.url!!
                if (url.isNotEmpty()) {
                    val block = SurveyBottomSheet.newInstance(url)
                    block.show(parentFragmentManager)
                }
            } else {
                // Computed now and passed as both arguments, so the check 500 ms later uses the
                // address state from this moment.
                val isNotEmpty = !Preferences.wallet.getWalletAddresses().isEmpty()
                handler.postDelayed(
                    {
                        checkIfShouldDisplayGuide(isNotEmpty, isNotEmpty)
                    }, 500
                )
            }
        }
        // Clears the all-new-accounts-created flag before scrolling, so the scroll follows account
        // creation once.
        if (MainWalletStatesHelper.shouldScrollToTop()) {
            viewModel.setAllNewAccountsCreated(false)
            scrollToTop()
        }
        // Called on every fragment resume, whatever the lock state or prompt chosen above.
        showLoveMewShareSnackbar()
    }

    override fun onFragmentSelected() {
        MewLog.d(TAG, "onFragmentSelected")
        // The analytics event is skipped when the fragment is detached from its context.
        context?.run { viewModel.submitEvent(this, AnalyticsEvent.Id.WALLET_MAINSCREEN_SHOWN) }
        setDefaultSystemBars()
    }

    // Returns null when the view binding is not available.
    override fun getBlockchainSpinner() = getBinding()?.mainWalletToolbar?.getBlockchainSpinner()

    private fun updateEthereumTransactions() {
        if (!isTransactionHistoryLoading) {
            isTransactionHistoryLoading = true
            viewModel.updateTransactions(getAddresses())
        }
    }

    // Both pause paths call this, and both resume paths call videoResume, so the energy NFT
    // banner's video follows either lifecycle.
    private fun videoPause() {
        getBinding()?.mainWalletEnergyNftBanner?.onPause()
    }

    private fun videoResume() {
        getBinding()?.mainWalletEnergyNftBanner?.onResume()
    }

    // Only records analytics; the chain selection itself is handled by the spinner.
    override fun onBlockchainSpinnerClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_CLICKED)
    }

    override fun onBlockchainSpinnerItemClick() {
        viewModel.submitEvent(AnalyticsEvent.Id.GENERAL_CHAIN_SELECTION_SELECTED)
    }

}
