/*
 * Runs the main wallet screen: a pager of wallet cards (addresses and balances) and a list of
 * recent transactions. The pager accessors all read through the nullable binding and fall back to
 * an empty list, 0 or true once the view is gone. Several handlers subscribe to app-wide events on
 * appViewModel and turn each one into navigation, a data reload, or tab and banner updates.
 * Opening a transaction starts a fade that dims the screen and tints the status bar, and a
 * swapping helper turns swap mode on the fragment view model on or off based on the cached
 * transactions.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.NotificationFlags
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentMainBinding
import com.ralrator.mewwalletui.feature.account.adapter.AccountDetailsAdapter
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.exchange.util.SwappingHelper
import com.ralrator.mewwalletui.feature.fcm.util.FcmUtils
import com.ralrator.mewwalletui.feature.main.adapter.MainWalletTransactionsAdapter
import com.ralrator.mewwalletui.feature.main.adapter.WalletPagerAdapter
import com.ralrator.mewwalletui.feature.main.util.CardRenderHelper
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import java.math.BigDecimal
import kotlin.math.abs

class MainWalletFragment : BaseMainChildFragment<FragmentMainBinding>(),
    WalletPagerView.Callback,
    BlockchainUiCallback {

    companion object {
        fun newInstance(): MainWalletFragment {
            return MainWalletFragment()
        }
    }

    /**
     * Created in initRecentTransactionsAdapter; reading it before that call throws because it is
     * lateinit.
     */
    private lateinit var transactionsAdapter: MainWalletTransactionsAdapter

    private val cardRenderHelper by lazy { CardRenderHelper(this) }
    /**
     * Lazy, so the threshold is computed from resources on first read and then reused for the
     * fragment's lifetime.
     */
    private val toolbarScrollThreshold by lazy { calculateToolbarScrollThreshold() }

    private fun getAddresses(): List<Address> {
        return binding?.mainWalletWalletsPager?.addresses ?: emptyList()
    }

    private fun getBalances(): List<ExtBalanceInfo> {
        return binding?.mainWalletWalletsPager?.balances ?: emptyList()
    }

    private fun getPositionByAddress(address: Address?): Int? {
        return binding?.mainWalletWalletsPager?.getPositionByAddress(address)
    }

    private fun getCurrentItem(): Int {
        return binding?.mainWalletWalletsPager?.currentItem ?: 0
    }

    private fun getItem(position: Int): WalletPagerAdapter.Item? {
        return binding?.mainWalletWalletsPager?.getItem(position)
    }

    private fun getCardCount(): Int {
        return binding?.mainWalletWalletsPager?.getItemCount() ?: 0
    }

    /**
     * Keeps a position only if it points at a real wallet card, and otherwise falls back to 0.
     * With 4 cards and add-account enabled, the last card is excluded: 2 stays 2, but 3 becomes 0.
     * With add-account disabled, 3 stays 3 and 4 becomes 0. With no binding the count is 0, so
     * every position maps to 0.
     */
    private fun getPositionOrFirst(position: Int): Int {
        return if (position < getCardCount() && !isAddAccountEnabled()) {
            position
        } else if (position < getCardCount() - 1 && isAddAccountEnabled()) {
            position
        } else 0
    }

    /**
     * Set only when a generate event reports wasInWallet, so addresses generated elsewhere never
     * end up here.
     */
    private var justGenerated: Address? = null

    private fun handleEventAccountIsGenerated() {
        appViewModel?.observe(this, AppViewModel.Event.GENERATING, { generateResult ->
            generateResult.wasInWallet.alsoIfTrue {
                justGenerated = generateResult.address
            }

            // Runs for every generate event, whether or not the address was recorded.
            mainActivity?.updateFcmTokens()
        })
    }

    /**
     * Defaults to true without a binding, so getPositionOrFirst then applies the stricter count -
     * 1 bound.
     */
    private fun isAddAccountEnabled(): Boolean = binding?.mainWalletWalletsPager?.isAddAccountEnabled ?: true

    private fun handleEventCreateWallet() {
        appViewModel?.observe(this, AppViewModel.Event.CREATE_WALLET, {
            parent.goToCreateWallet()
        })
    }

    private fun handleEventOpenNft() {
        appViewModel?.observe(this, AppViewModel.Event.OPEN_NFT, {
            // An address with no matching card ends the handler before any scroll or navigation.
            val position = getPositionByAddress(it)?.toInt() ?: return@observe
            scrollToCard(position)
            val item = getItem(position) ?: return@observe
            val balanceInfo = item.balanceInfo ?: return@observe
            parent.openFragment(AccountDetailsFragment.newInstance(balanceInfo, AccountDetailsAdapter.Items.ACCOUNT_NFTS)) {
                // The opened details screen hands back a single result, which is read as a card
                // position to return the pager to.
                scrollToCard(it.getSingle() as Int)
            }
        })
    }

    private fun handleEventOpenSwap() {
        appViewModel?.observe(this, AppViewModel.Event.SWAP, {
            // Any other payload type is ignored.
            when (it) {
                is Address -> parent.goToSwap(it)
                is ExtBalanceInfo -> parent.goToSwap(null, it)
            }
        })
    }

    private lateinit var viewModel: MainWalletViewModel

    /**
     * Its callbacks read viewModel, which is lateinit, so check() must not run before viewModel is
     * assigned.
     */
    private val swappingHelper: SwappingHelper = SwappingHelper(object : SwappingHelper.Callback {
        override val swapInProgressTxId: String?
            get() = Preferences.swapInProgressTxId

        override fun getTransactions(): List<TxnInfo> {
            return viewModel.cachedTransactions.value
        }

        override fun clearSwappingMode() {
            fragmentViewModel.setSwapMode(false)
        }

        override fun setSwappingMode() {
            fragmentViewModel.setSwapMode(true)
        }
    })

    private fun handleEventToUpdateHistoryAfterSwapExecuted() {
        appViewModel?.observe(this, AppViewModel.Event.TRANSACTION_HISTORY_UPDATE, {
            // The cached history is reloaded first so that the following check() sees the swap's
            // transaction.
            viewModel.getCachedTransactions()
            swappingHelper.check()
        })
    }

    private fun handleEventToUpdateHistoryAfterWalletConnectTransaction() {
        appViewModel?.observe(this, AppViewModel.Event.TRANSACTION_HISTORY_UPDATE_FORCED, {
            updateData(true)
        })
    }

    private fun handleEventToRestoreSamsungBlockchain() {
        appViewModel?.observe(this, AppViewModel.Event.MAIN_LINK_BLOCKCHAIN, {
            showImportDialog(1, true)
        })
    }

    private fun handlePurchaseProviders() {
        appViewModel?.observe(this, AppViewModel.Event.PURCHASE_INFO_UPDATED, {
            // Every purchase-info update refreshes both tab sets and the banner before the
            // providers themselves are passed on.
            showBuyAndReceiveEthereumTabs()
            showTradeAndBuyTabs()
            showMoveToSolanaBanner()

            onBuyProvidersLoaded(it)
        })
    }

    private var isObscured: Boolean = false

    /**
     * With stop false the screen fades into the dimmed state, and with stop true it fades back
     * out. isObscured is updated at once, before the 500 ms animation plays.
     */
    private fun obscure(stop: Boolean) {
        isObscured = !stop

        val colorBegin: Int = requireContext().getColor(R.color.surface_primary)
        val colorEnd: Int = requireContext().getColor(R.color.obscured_statusbar)

        val colorEvaluator = ArgbEvaluator()
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500L)

        animator.addUpdateListener {
            // Each animation frame is handed to addOnResumeListener instead of being applied
            // directly.
            addOnResumeListener {
                updateObscureFrame(stop, it, this@MainWalletFragment, colorEvaluator, colorBegin, colorEnd)
            }
        }

        animator.start()
    }

    /**
     * The alpha follows the animated value, or its complement when reversing. For a forward fade
     * at 0.25, alpha is 0.25. For a reverse fade at 0.25, alpha is |1 - 0.25| = 0.75. The same
     * alpha sets the status bar color, which runs from surface_primary at 0 to obscured_statusbar
     * at 1.
     */
    private fun updateObscureFrame(reverse: Boolean, animator: ValueAnimator, fragment: MainWalletFragment, colorEvaluator: ArgbEvaluator, colorBegin: Int, colorEnd: Int) {
        val isStop = if (reverse) 1f else 0f
        val valueAnimator = animator.animatedValue as Float
        val alpha = abs(isStop - valueAnimator)

        fragment.binding?.mainWalletObscure?.alpha = alpha

        val evaluator = colorEvaluator.evaluate(alpha, colorBegin, colorEnd) as Int
        fragment.activity?.window?.statusBarColor = evaluator
    }

    private fun initRecentTransactionsAdapter() {
        val callback = object : MainWalletTransactionsAdapter.Callback {
            override fun onTransactionClick(txInfo: TxnInfo) {
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.MAIN_TRANSACTION_CLICKED) }
                // Dims the screen before the details fragment opens over it.
                obscure(false)
                parent.openFragment(TransactionDetailsFragment.newInstance(txInfo))
            }
        }

        transactionsAdapter = MainWalletTransactionsAdapter(callback)

        binding?.run {
            with(mainWalletTransactions) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = transactionsAdapter
                // The list scrolls together with its parent container instead of on its own.
                isNestedScrollingEnabled = false
                // The list's size may change as transactions are added or removed, so it is not
                // declared fixed.
                setHasFixedSize(false)
            }
        }
    }

    private fun checkForBigMovers() {
        val isBigMoversNotificationsEnabled = FcmUtils.isNotificationChannelEnabled(requireContext(), "big_movers")
        val isAnnouncementNotificationsEnabled = FcmUtils.isNotificationChannelEnabled(requireContext(), "announcement")
        val isTransactionNotificationsEnabled = FcmUtils.isNotificationChannelEnabled(requireContext(), "transaction")

        // && binds tighter than ||, so the flag is set when big_movers is enabled, or when
        // announcement and transaction are both enabled. With only announcement enabled, nothing
        // is set.
        if (isBigMoversNotificationsEnabled || isAnnouncementNotificationsEnabled && isTransactionNotificationsEnabled) {
            viewModel.setNotificationFlags(NotificationFlags.BIG_MOVERS)
        }
    }

    private fun isSendDisabled(preferences: Preferences): Boolean {
        return false
    }

    private fun checkBalanceAndSend(balanceInfo: ExtBalanceInfo) {
        if (isSendDisabled(Preferences)) return

        val todoSolana = Address.createRaw("0xDECAF9CD2367cdbb726E904cD6397eDFcAe6068D")

        // Only a strictly positive balance goes on to account selection; zero opens the
        // low-balance sheet, which offers buying instead.
        if (balanceInfo.balance > BigDecimal.ZERO) {
            onChooseAccount(balanceInfo.address, balanceInfo.accountName, null, QrCodeContent(todoSolana, QrCodeContent.NetworkType.EVM))
        } else {
            val dialog = TooLowBottomSheet.newInstance()
            dialog.setButtonCallback { showBuyEther() }
            dialog.show(childFragmentManager)
        }
    }

    private fun calculateToolbarScrollThreshold(): Float {
        // The visible gap is the toolbar height minus half the action size. The threshold adds the
        // title's top padding and convert(32f) to that gap.
        val defaultGap = getDimension(R.dimen.main_toolbar_height) - getDimension(R.dimen.main_actions_size_half)
        return getDimension(R.dimen.main_title_padding_top) + convert(32f) + defaultGap
    }

}
