/*
 * Shows the user's Lido staking balances and pending staking transactions in one list, or an intro
 * panel when the list is empty. onViewCreated wires the views, then asks the view model for cached
 * balances, pending transactions and a balance reload, and the view model's LiveData feeds the
 * results back through the three internal callbacks. Each pending transaction's hash is loaded on
 * its own; pending or unknown states are polled again on the main-thread handler, and a success
 * reloads balances for the sender. The stake button opens LidoStakingFragment and waits for its
 * result to show the send sheet, while isObscured tracks the overlay shown when a detail screen is
 * opened.
 */
package com.ralrator.mewwalletui.feature.earn.fragment.lido

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.TransactionInfo
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toMarketCollectionMeta
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentLidoInfoBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo.Companion.toTxnInf
import com.ralrator.mewwalletui.feature.earn.adapter.LidoBalanceAdapter
import com.ralrator.mewwalletui.feature.earn.data.ShouldLidoSend
import com.ralrator.mewwalletui.feature.earn.dialog.LidoSendBottomSheet
import com.ralrator.mewwalletui.feature.earn.util.LidoParams
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoBalanceViewModel
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment

class LidoBalanceFragment : BaseBindingActivityFragment<FragmentLidoInfoBinding>() {

    companion object {

        /**
         * Request key on which the staking screen's result is received through
         * parentFragmentManager.
         */
        private const val STAKING_TAG = "LidoStakingFragment"
        // Poll interval of a pending transaction, as the swap history polls.
        private const val UPDATE_DELAY = 10_000L

        fun newInstance(): LidoBalanceFragment {
            return LidoBalanceFragment()
        }
    }

    /**
     * Main-looper handler that holds every delayed pending-transaction refresh; it is cleared
     * whenever a new pending list arrives and in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One adapter holds both the pending rows and the balance rows; its two callbacks route taps
     * to the detail screens.
     */
    private var adapter = LidoBalanceAdapter(::onPendingClicked, ::onBalanceClicked)

    /**
     * Lazy, so the observers are registered on first access, at the latest by
     * refreshPendingTransactions in onViewCreated.
     */
    private val viewModel: LidoBalanceViewModel by lazy { createViewModel() }

    /**
     * True while the overlay covers the screen after navigating to a detail screen, so
     * onFragmentResume knows to remove it.
     */
    private var isObscured = false

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentLidoInfoBinding {
        return FragmentLidoInfoBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Registers the three handlers before returning the model, so results from the first requests
     * already reach this fragment.
     */
    private fun createViewModel(): LidoBalanceViewModel {
        val model = ViewModelProvider(this)[LidoBalanceViewModel::class.java]
        observe(model.getAccountsData) { onAccountsRetrieved(it) }
        observe(model.getPendingsData) { onPendingsRetrieved(it) }
        observe(model.getTransactionStateData) { onTransactionStateLoaded(it) }
        return model
    }

    /**
     * With no adapter rows, the intro container replaces the list and the button reads "start
     * staking"; any row flips both and the button reads "stake more".
     */
    private fun showBalances() {
        val hasBalances = adapter.itemCount > 0
        binding?.lidoInfoBalanceList?.visibility = if (hasBalances) View.VISIBLE else View.GONE
        binding?.lidoInfoContainer?.visibility = if (hasBalances) View.GONE else View.VISIBLE
        binding?.lidoInfoButton?.setText(
            if (hasBalances) R.string.lido_info_stake_more else R.string.lido_info_start_staking
        )
    }

    private fun refreshPendingTransactions() {
        viewModel.getPendingTransactions()
    }

    private fun loadLidoBalances() {
        // Returns without a request when there is no Lido token or contract, in which case the
        // pull-to-refresh spinner is not stopped by this call.
        viewModel.loadBalances(LidoParams.token?.contract ?: return)
    }

    private fun showStakeAmountScreen() {
        addFragment(LidoStakingFragment.newInstance(), FragmentTransactor.Animate.FADE)
        // Registered with this fragment as lifecycle owner each time the button is pressed; a new
        // registration for the same key replaces the old one.
        parentFragmentManager.setFragmentResultListener(STAKING_TAG, this) { requestKey, bundle ->
            onStakeResult(requestKey, bundle)
        }
    }

    private fun showSendSheetOnResume(bundle: Bundle) {
        addOnResumeListener { showSendSheet(bundle) }
    }

    private fun onStakeResult(requestKey: String, bundle: Bundle) {
        if (bundle.containsKey("tx")) {
            // Only results that carry a transaction are acted on; the 320 ms delay plus waiting
            // for resume lets the staking screen close before the sheet appears.
            Handler(Looper.getMainLooper()).postDelayed({ showSendSheetOnResume(bundle) }, 320L)
        }
    }

    private fun showSendSheet(bundle: Bundle) {
        // The non-null assertion requires the result bundle to hold a ShouldLidoSend under "tx",
        // which onStakeResult has checked.
        val sheet = LidoSendBottomSheet.newInstance(bundle.getParcelableSafely("tx", ShouldLidoSend::class.java)!!)
        sheet.show(childFragmentManager)
    }

    private fun onBackClicked(view: View) {
        // Restores the status bar color before leaving this screen.
        mainActivity?.setStatusBarColor(R.color.neutral_light)
        close()
    }

    private fun openRisksLink(view: View) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_BALANCESCREEN_MOREABOUTRISKS_CLICKED) }
        LaunchUtils.openWebSite(requireContext(), "https://help.wallet.example/en/articles/lido-staking")
    }

    /**
     * reverse = false shows the overlay and sets isObscured; reverse = true removes it and clears
     * the flag, through the base class overload.
     */
    private fun obscure(reverse: Boolean = false) {
        isObscured = !reverse

        obscure(
            reverse,
            binding?.lidoInfoObscure,
            R.color.surface_primary
        )
    }

    internal fun onTransactionStateLoaded(it: Pair<String, Transaction?>?) {
        MewLog.d("LidoBalanceFragment", "onTransactionStateLoaded $it")

        if (it == null) {
            return
        }

        // A null status is treated like PENDING and polled again after UPDATE_DELAY; SUCCESS and
        // every other status refresh the pending list at once.
        when (it.second?.status) {
            // Still pending or status unknown: check again later
            TransactionStatus.PENDING, null ->
                handler.postDelayed({ refreshPendingTransactions() }, UPDATE_DELAY)
            TransactionStatus.SUCCESS -> {
                refreshPendingTransactions()

                // Balances are reloaded for the confirmed transaction's sender address rather than
                // with the default account.
                val address = Address.createRaw(it.second!!.from)
                LidoParams.token?.contract?.let { contract -> viewModel.loadBalances(contract, address) }
            }
            else -> {
                refreshPendingTransactions()
                Toast.makeText(context, R.string.account_transaction_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal fun onPendingsRetrieved(it: List<TransactionInfo>?) {
        if (it != null) {
            adapter.setPendings(it)
            // Drops any polls still queued before loading each hash again, so each new list
            // restarts polling from its own transactions.
            handler.removeCallbacksAndMessages(null)
            it.forEach {
                viewModel.loadTransaction(it.hash)
            }
            showBalances()
        }
    }

    internal fun onBalanceClicked(balance: ExtBalanceInfo) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_BALANCESCREEN_TOKENINFO_CLICKED) }

        // Covers the screen before the detail screen is added; onFragmentResume removes the cover
        // on return.
        obscure(false)

        val meta = balance.toMarketCollectionMeta()
        addFragment(MarketCollectionTokenFragment.newInstance(meta, from = MarketCollectionTokenFragment.SOURCE_LIDO))
    }

    internal fun onPendingClicked(pending: TransactionInfo) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.LIDO_BALANCESCREEN_TRANSACTION_DETAILS_CLICKED) }

        obscure(false)

        addFragment(TransactionDetailsFragment.newInstance(pending.toTxnInf(), true))
    }

    internal fun onAccountsRetrieved(it: List<ExtBalanceInfo>?) {
        // The spinner is stopped even when the result is null.
        binding?.lidoInfoRefresh?.isRefreshing = false

        if (it != null) {
            adapter.setBalances(it)
            showBalances()
            // The visit link shows only when at least one balance was returned.
            binding?.lidoInfoVisitLink?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // On return from a detail screen the overlay is removed; otherwise the system bar colors
        // are set for this screen.
        if (isObscured) {
            obscure(true)
        } else {
            mainActivity?.setSystemBarLightColor(R.color.surface_primary,
                R.color.neutral_light)
        }
    }

    override fun onDestroy() {
        // Stops queued polls so they do not run after the fragment is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.lidoInfoRefresh?.applyNavigationBarsBottomPadding()
        binding?.lidoInfoToolbar?.applyStatusBarsTopPadding()
        binding?.lidoInfoToolbar?.setNavigationOnClickListener { onBackClicked(it) }
        binding?.lidoInfoRisks?.setOnClickListener { openRisksLink(it) }
        binding?.lidoInfoVisitLink?.text = StringUtils.fromHtml(requireContext(), R.string.lido_info_visit_link)
        binding?.lidoInfoVisitLink?.setMovementMethod(LinkMovementMethod.getInstance())
        binding?.lidoInfoBalanceList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.lidoInfoBalanceList?.adapter = adapter
        binding?.lidoInfoBalanceList?.isNestedScrollingEnabled = false
        binding?.lidoInfoBalanceList?.setHasFixedSize(false)
        binding?.lidoInfoButton?.clickWithDebounce { showStakeAmountScreen() }

        // A LIDO_STAKED app event refreshes the pending list so the new staking transaction
        // appears and starts polling.
        appViewModel?.observe<Any?>(
            this, AppViewModel.Event.LIDO_STAKED
        ) { refreshPendingTransactions() }

        binding?.lidoInfoRefresh?.setOnRefreshListener { loadLidoBalances() }

        // Cached balances are requested first for a quick display, followed by the pending
        // transactions and a balance reload.
        LidoParams.token?.contract?.let { viewModel.getCachedLidoBalances(it) }
        refreshPendingTransactions()
        loadLidoBalances()
    }
}
