/*
 * Handles the main wallet screen's responses to wallet creation, settings, the Spindl ad banner,
 * Solana rent exemption, transaction history, QR scanning and swap state by updating the binding,
 * preferences and navigation through `parent`. Transaction history uses its own main-thread
 * handler. Each history load cancels every poll still queued there and then schedules new ones for
 * pending transactions. Re-fetched pending transactions are polled again on that same handler
 * until they leave PENDING. Spindl callbacks send analytics through `viewModel` and report
 * impressions by id whenever the banner item has one.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.SettingsResponse
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.data.spindl.Spindl
import com.ralrator.mewwalletbl.data.spindl.SpindlImpressionType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.create.util.DialogUtils
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyMainFragment
import com.ralrator.mewwalletui.feature.main.adapter.MainWalletTransactionsAdapter
import com.ralrator.mewwalletui.feature.main.dialog.AccessRestrictedBottomSheet
import com.ralrator.mewwalletui.feature.main.dialog.LinkToSamsungDialog
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.restore.fragment.RecoveryPhraseHandyFragment
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment

class MainWalletFragment :
    BaseMainChildFragment<FragmentMainBinding>(),
    WalletPagerView.Callback,
    BlockchainUiCallback {

    companion object {
        private const val TAG = "MainWalletFragment"
        /**
         * Ten seconds in milliseconds (10 * 1000 = 10000). It is the wait before refreshing
         * pending Ethereum transactions and before re-fetching any transaction that is still
         * pending.
         */
        private const val ETHEREUM_DELAY = 10 * 1000L

        fun newInstance() = MainWalletFragment()
    }

    private var blockchain: Blockchain? = null
    /**
     * Decides whether the energy entry opens the energy screen or asks the user to create a wallet
     * first.
     */
    private var isWalletCreated = false

    private lateinit var viewModel: MainWalletViewModel
    private lateinit var transactionsAdapter: MainWalletTransactionsAdapter
    /**
     * Cleared whenever a history result arrives, including a null one.
     */
    private var isTransactionHistoryLoading = false
    /**
     * Runs the delayed balance and energy reload after wallet creation. It is kept apart from
     * `handlerHistory` so that clearing history polls never cancels this reload.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only transaction-history polls. `onTransactionLoaded` wipes all of its callbacks with
     * `removeCallbacksAndMessages(null)`.
     */
    private val handlerHistory = Handler(Looper.getMainLooper())

    /**
     * Set only when the generated address was already in the wallet.
     */
    private var justGenerated: Address? = null

    private fun onViewCreatedLambda3() {
        parent.openFragment(BackUpFragment.newInstance())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onViewCreatedLambda4(view: View) {
        changeBlockchain()
        viewModel.submitEvent(
            AnalyticsEvent.Id.WALLET_ENERGY_BANNER_CLICKED,
            "type" to "daily_rewards_collect",
        )
        parent.openFragment(EnergyMainFragment.newInstance())
    }

    private fun onViewCreatedLambda5() {
        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_ENERGY_CLICKED)
        if (isWalletCreated) {
            changeBlockchain()
            parent.openFragment(EnergyMainFragment.newInstance())
        } else {
            parent.showCreateWalletDialog()
        }
    }

    /**
     * On success, only the `GenerateResult` part of the pair is used; the Boolean is ignored. On
     * failure, the error dialog is shown and the Samsung blockchain state is reset.
     */
    private fun onWalletCreated(wrapper: ErrorWrapper<Pair<GenerateResult, Boolean>>) {
        if (wrapper.isSuccess) {
            val (result) = wrapper.data
            // The flag is the inverse of `wasInWallet`, so an address that was already present
            // does not trigger the add-second-account prompt.
            MainWalletStatesHelper.setShouldShowAddSecondAccountDialog(!result.wasInWallet)
            result.wasInWallet.alsoIfTrue {
                justGenerated = result.address
            }
            // After 250 ms, reloads balances and energy statistics with the `true` argument on
            // both calls.
            handler.postDelayed({
                balanceViewModel.load(true)
                viewModel.getEnergyStatistics(true)
            }, 250L)

            mainActivity?.updateFcmTokens()
            requestSpindlBanner()
        } else {
            DialogUtils.showSamsungBlockchainErrorDialog(this, wrapper)
            SamsungBlockchainUtils.reset()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onViewCreatedLambda6(view: View) {
        parent.goToSwapHistory()
    }

    private fun onLinkSamsungDialogResult(bundle: Bundle) {
        // The bundle yields a result value and a request code. The `when` handles both result
        // values: CANCEL goes to crypto safety and IMPORT goes to phrase restoring.
        val (result, requestCode) = bundle.getSingle<LinkToSamsungDialog.Result>()
        MewLog.d(TAG, "onLinkSamsungDialogResult: result=${result.name},requestCode=$requestCode")
        when (result) {
            LinkToSamsungDialog.ResultValue.CANCEL ->
                parent.openFragment(CryptoSafetyFragment.newInstance())

            LinkToSamsungDialog.ResultValue.IMPORT ->
                parent.openFragment(
                    RecoveryPhraseHandyFragment.newInstance(
                        mode = GeneratingMode.RESTORING
                    )
                )
        }
    }

    /**
     * A null response changes nothing, so the banner keeps its previous visibility.
     */
    private fun onSettingsLoaded(result: SettingsResponse?) {
        result?.let {
            binding?.mainWalletAccessRestricted?.visibility =
                if (it.isRestrictedWarning) View.VISIBLE else View.GONE
            binding?.mainWalletAccessRestricted?.setCallback {
                AccessRestrictedBottomSheet.newInstance().show(childFragmentManager)
            }

            // The restriction flag is stored before `showAccessRestricted` runs.
            LockHelper.setRestricted(it.isRestricted)
            showAccessRestricted()
        }
    }

    private fun onSpindlLoaded(result: List<Spindl>?) {
        // The banner is visible only if the list is non-empty and a backend profile id exists. For
        // example, two ads with an empty profile id leave the banner hidden, but the list and
        // listeners are still set below.
        val isSpindlAllowed = !result.isNullOrEmpty() && Preferences.wallet.backendProfileId.isNotEmpty()
        binding?.mainWalletSpindlBanner?.visibility = if (isSpindlAllowed) View.VISIBLE else View.GONE
        result?.takeIf { it.isNotEmpty() }?.let {
            binding?.mainWalletSpindlBanner?.apply {
                setSpindlList(it)
                setOnCtaClickedListener { spindl -> onSpindlCtaClicked(spindl) }
                setOnDismissClickedListener { spindl -> onSpindlDismissClicked(spindl) }
                setOnSpindlShownListener { spindl -> onSpindlShown(spindl) }
            }
        }
    }

    /**
     * Logs the click, reports a CLICK impression when an impression id exists, and then, only if
     * the CTA has a link, switches to the dapp menu tab and posts the URL for the app to open.
     */
    private fun onSpindlCtaClicked(spindl: Spindl) {
        viewModel.submitEvent(
            AnalyticsEvent.Id.SPINDL_AD_ACTION_CLICKED,
            "id" to spindl.id,
            "screen" to "wallet",
            "url" to spindl.cta?.href,
            "chain" to Preferences.persistent.blockchain.symbol,
        )
        spindl.impressionId?.let {
            viewModel.spindlImpression(SpindlImpressionType.CLICK, it)
        }
        spindl.cta?.href?.let { url ->
            parent.setMenuItem(R.id.main_menu_dapp)
            appViewModel?.postValue(
                AppViewModel.Event.DAPP_OPEN_URL,
                DappInfo(url),
            )
        }
    }

    /**
     * Only records analytics; nothing here hides the banner.
     */
    private fun onSpindlDismissClicked(spindl: Spindl) {
        viewModel.submitEvent(
            AnalyticsEvent.Id.SPINDL_AD_DISMISS_CLICKED,
            "id" to spindl.id,
            "screen" to "wallet",
            "url" to spindl.cta?.href,
            "chain" to Preferences.persistent.blockchain.symbol,
        )
    }

    /**
     * The impression is reported first and the analytics event second; both run each time the
     * banner reports the item shown.
     */
    private fun onSpindlShown(spindl: Spindl) {
        spindl.impressionId?.let {
            viewModel.spindlImpression(SpindlImpressionType.IMPRESSION, it)
        }
        viewModel.submitEvent(
            AnalyticsEvent.Id.SPINDL_AD_SHOWN,
            "id" to spindl.id,
            "screen" to "wallet",
            "url" to spindl.cta?.href,
            "chain" to Preferences.persistent.blockchain.symbol,
        )
    }

    /**
     * A null value leaves the previously stored rent exemption untouched.
     */
    private fun onSolanaRentExemption(result: ULong?) {
        MewLog.d(TAG, "onSolanaRentExemption: $result")
        result?.let {
            Preferences.persistent.solanaRentExemption = it
        }
    }

    private fun onTransactionLoaded(txnInfos: List<TxnInfo>?) {
        isTransactionHistoryLoading = false
        txnInfos?.let {
            transactionsAdapter.setData(txnInfos)
            // Queued polls from the last load are dropped before new ones are scheduled, so
            // repeated loads do not stack timers.
            handlerHistory.removeCallbacksAndMessages(null)
            // Each pending Ethereum transaction posts its own refresh. Three pending Ethereum
            // entries mean three `updateEthereumTransactions` calls about 10 s later. Pending
            // transactions on other chains are requested one by one right away.
            txnInfos.forEach { txn ->
                if (txn.status == TransactionStatus.PENDING) {
                    when (txn.blockchain) {
                        Blockchain.ETHEREUM -> {
                            handlerHistory.postDelayed({
                                updateEthereumTransactions()
                            }, ETHEREUM_DELAY)
                        }

                        else -> {
                            viewModel.loadTransaction(txn)
                        }
                    }
                }
            }
        }

        // Visibility is set even for null input, where the window is hidden.
        binding?.mainWalletTransactionWindow?.visibility =
            if (txnInfos.isNullOrEmpty()) View.GONE else View.VISIBLE

        showTradeAndBuyTabs()
        showMoveToSolanaBanner()
    }

    /**
     * A still-pending transaction is requested again after 10 s on `handlerHistory`, so the next
     * history load cancels that retry. A settled one replaces its row in the adapter. Null input
     * is ignored.
     */
    private fun onTransactionRetrieved(txnInfo: TxnInfo?) {
        txnInfo?.let { txn ->
            if (txn.status == TransactionStatus.PENDING) {
                handlerHistory.postDelayed({
                    viewModel.loadTransaction(txn)
                }, ETHEREUM_DELAY)
            } else {
                transactionsAdapter.update(txn)
            }
        }
    }

    private fun onScanClicked() {
        // Watch-only accounts cannot be used for scanning. The first remaining account is chosen,
        // and if none remain the user is asked to create a wallet.
        getBalances().filter { !it.isWatchOnly }.let {
            if (it.isEmpty()) {
                showCreateWalletForScan()
            } else {
                openScan(it.first())
            }
        }
    }

    private fun onScanResult(result: ScanFragment.Result) {
        // An address with no card position does nothing. Otherwise the action runs after scrolling
        // to that card: with no QR content it shows buy ether, and with QR content it opens
        // recipient selection, passing null as the third argument.
        getPositionByAddress(result.accountAddress)?.let { position ->
            scrollToCardAndExecute(position) {
                if (result.qrCodeContent == null) {
                    showBuyEther()
                } else {
                    parent.openFragment(
                        ChooseRecipientFragment.newInstance(
                            result.accountAddress,
                            result.accountName,
                            null,
                            result.qrCodeContent,
                        )
                    )
                }
            }
        }
    }

    private fun onSwappingChecked(isSwapping: Boolean) {
        binding?.mainWalletSwapping?.visibility = if (isSwapping) View.VISIBLE else View.GONE
    }
}
