/*
 * Lists the user's swaps and purchases in one adapter and keeps polling entries that are still
 * pending. The view model's LiveData feeds three handlers. History results send pending swaps
 * without a uuid through transaction-hash checks, and those with a uuid through provider status
 * queries. Single-swap results land in onSwapRetrieved, which re-polls after UPDATE_DELAY while
 * the swap is pending and, once it is final, posts SWAP_COMPLETE for an open details screen. All
 * delayed work goes through one main-thread handler that is cleared in onDestroyView.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import java.util.concurrent.TimeUnit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.PurchaseState
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Purchase
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.biLet
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isAvailableBuy
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentSwapHistoryBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.BuyHistoryAdapter
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel

private const val TAG = "SwapHistoryFragment"
/**
 * 10 s between polls; a swap or purchase older than UPDATE_TERM (3 h) counts as stale, and
 * FAIL_TERM (12 h) is the age flag passed to updateTransaction.
 */
internal val UPDATE_DELAY = TimeUnit.SECONDS.toMillis(10)
internal val UPDATE_TERM = TimeUnit.HOURS.toMillis(3)
internal val FAIL_TERM = TimeUnit.HOURS.toMillis(12)
private const val EXTRA_SWAP_INFO = "swap_info"


class SwapHistoryFragment : BaseBindingActivityFragment<FragmentSwapHistoryBinding>() {
    private lateinit var viewModel: PurchaseHistoryViewModel
    private lateinit var adapter: BuyHistoryAdapter
    /**
     * Read once when the fragment is constructed, not on each resume.
     */
    val blockchain: Blockchain = Preferences.persistent.blockchain
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when a details screen is opened, so that onFragmentResume re-applies the obscure
     * overlay.
     */
    private var isObscured = false

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, isAttach: Boolean) = FragmentSwapHistoryBinding.inflate(inflater, container, isAttach)

    override fun onDestroyView() {
        // Drops every queued poll so that none of them runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        if (isObscured) {
            obscure(true, binding?.swapHistoryObscure, R.color.neutral_light)
        }
        mainActivity?.setNavigationBarLightColor()
        mainActivity?.setStatusBarColor(R.color.surface_secondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swapHistoryToolbar?.applyStatusBarsTopPadding()
        binding?.swapHistoryBack?.setOnClickListener { close() }

        // The observers are registered before updateSwapsAndPurchases triggers the first loads.
        viewModel = ViewModelProvider(this)[PurchaseHistoryViewModel::class]
        observe(viewModel.getExchangeHistoryData, ::onExchangeHistoryRetrieved)
        observe(viewModel.getBuyHistoryData, ::onPurchaseHistoryReceived)
        observe(viewModel.getSwapData, ::onSwapRetrieved)

        binding?.swapHistoryRefresh?.setOnRefreshListener { updateSwapsAndPurchases() }
        binding?.swapHistoryList?.layoutManager = LinearLayoutManager(requireContext())
        adapter = BuyHistoryAdapter(requireContext()) { swap ->
            showSwapDetails(swap)
        }
        binding?.swapHistoryList?.adapter = adapter
        updateSwapsAndPurchases()
        startSwap()
    }

    private fun getPurchasesHistory() {
        // Purchases are requested only when the current blockchain supports buying; otherwise only
        // swaps load.
        if (Preferences.persistent.blockchain.isAvailableBuy()) {
            viewModel.getHistoryForAllAccounts()
        }
    }

    private fun showSwapDetails(swap: Swap) {
        obscure(false, binding?.swapHistoryObscure, R.color.neutral_light)
        isObscured = true
        addFragment(SwapDetailsFragment.newInstance(swap))
    }

    private fun startSwap() {
        // Reads the same "swap_info" key that newInstance writes. After 250 ms it waits for the
        // next resume to show the swap sheet. A result containing a swap opens its details; any
        // other result reloads the history.
        arguments?.getParcelableSafely("swap_info", ShouldSwapInfo::class.java)?.let { info ->
            handler.postDelayed({
                // Show the swap sheet once this fragment is resumed
                addOnFragmentResumeListener {
                    BaseSwapInitBottomSheet.newInstance(info).showForResult(this, parentFragmentManager) { data ->
                        data.getSingle<BaseSwapInitBottomSheet.Result>().swap?.let {
                            showSwapDetails(it)
                        } ?: viewModel.getExchangeHistory()
                    }
                }
            }, 250)
        }
    }

    private fun onExchangeHistoryRetrieved(data: List<Swap>?) {
        data?.apply {
            adapter.setSwapData(this)
            if (isNotEmpty()) {
                // Pending swaps are split by uuid: those without one are checked by transaction
                // hash, and those with one are checked through the provider.
                val pendingSwaps = filter { it.status == TransactionStatus.PENDING }

                pendingSwaps.filter { it.uuid.isEmpty() }.forEach { swap ->
                    val currentTxHash = swap.txHash
                    // Age in milliseconds. For example, a hash-less swap created 4 h ago exceeds 3
                    // h and is marked FAIL, while a swap with a hash created 13 h ago is
                    // re-checked with the flag set to true because 13 h is more than 12 h.
                    val postponeTime = System.currentTimeMillis() - swap.createTime.time
                    if (currentTxHash == null && postponeTime > UPDATE_TERM) {
                        viewModel.updateSwapStatus(swap.id, TransactionStatus.FAIL)
                    } else {
                        currentTxHash?.let {
                            viewModel.updateTransaction(
                                it,
                                swap.blockchain,
                                postponeTime > FAIL_TERM
                            )
                        }
                    }
                }

                pendingSwaps.filter { it.uuid.isNotEmpty() }.forEach { swap ->
                    updateStatus(swap)
                }
            }
            // The empty view depends on the adapter's total item count after this swap data is
            // set.
            binding?.swapHistoryLoading?.visibility = View.GONE
            binding?.swapHistoryEmpty?.visibility =
                if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun onPurchaseHistoryReceived(data: Pair<List<Purchase>, Boolean>?) {
        data?.biLet { purchaseHistory, refreshing ->
            adapter.setPurchaseData(purchaseHistory)
            // Finds the first purchase that is still processing and younger than UPDATE_TERM. For
            // example, one stamped 1 h ago passes because 1 h + 3 h is later than now, and that
            // schedules a reload in 10 s.
            val pendingNotExpiredIndex =
                purchaseHistory.indexOfFirst { it.status == PurchaseState.PROCESSING && it.timestamp.time + UPDATE_TERM > System.currentTimeMillis() }
            if (pendingNotExpiredIndex != -1) {
                handler.postDelayed({
                    viewModel.loadHistoryForAllAccounts()
                }, UPDATE_DELAY)
            }
            if (purchaseHistory.isNotEmpty()) {
                binding?.swapHistoryEmpty?.visibility = View.GONE
                binding?.swapHistoryLoading?.visibility = View.GONE
            }
            // A true flag only stops the refresh spinner, while a false flag starts
            // loadHistoryForAllAccounts.
            if (refreshing) {
                binding?.swapHistoryRefresh?.isRefreshing = false
                binding?.swapHistoryLoading?.visibility = View.GONE
            } else {
                viewModel.loadHistoryForAllAccounts()
            }
        }
    }

    private fun onSwapRetrieved(data: Swap?) {
        data?.let { swap ->
            if (swap.status == TransactionStatus.PENDING) {
                val currentTxHash = swap.txHash
                val postponeTime = System.currentTimeMillis() - swap.createTime.time
                // Only uuid-less swaps without a hash that are older than 3 h fail at once; every
                // other pending swap is re-checked after 10 s by the same route the history uses.
                if (swap.uuid.isEmpty() && currentTxHash == null && postponeTime > UPDATE_TERM) {
                    viewModel.updateSwapStatus(swap.id, TransactionStatus.FAIL)
                } else {
                    handler.postDelayed({
                        if (swap.uuid.isEmpty()) {
                            currentTxHash?.let { viewModel.updateTransaction(it, swap.blockchain, postponeTime > FAIL_TERM) }
                        } else {
                            updateStatus(swap)
                        }
                    }, UPDATE_DELAY)
                }
            } else {
                // A final status notifies an open details screen and refreshes this row; analytics
                // are sent only on SUCCESS.
                appViewModel?.postValue(AppViewModel.Event.SWAP_COMPLETE, swap)
                adapter.update(swap)
                if (swap.status == TransactionStatus.SUCCESS) {
                    viewModel.submitSwapEvent(
                        SwapAnalytics.SwapSuccessfullyExecuted(
                            swap.dex,
                            swap.blockchain,
                            swap.fromTokenSymbol,
                            swap.fromTokenContract,
                            swap.fromRwa,
                            swap.toChain,
                            swap.toTokenSymbol,
                            swap.toTokenContract,
                            swap.toRwa,
                            usdAmount = swap.toAmount.times(swap.toFiatPrice).toBigDecimal()
                        )
                    )
                }
            }
        } ?: handler.postDelayed({
            // Reached when the swap result is null, and reloads the whole history after
            // UPDATE_DELAY.
            viewModel.getExchangeHistory()
        }, UPDATE_DELAY)
    }

    private fun updateStatus(swap: Swap) {
        // A dex name that is not an enum constant becomes null and is routed to the cross-chain
        // status query.
        val provider = try {
            SwapProviderHelper.Provider.valueOf(swap.dex)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (provider == SwapProviderHelper.Provider.ONE_INCH_FUSION) {
            viewModel.getOneInchFusionStatus(swap.id, swap.uuid)
        } else {
            viewModel.getSwapCrossChainStatus(swap.id, swap.uuid)
        }
    }

    /**
     * Shared by the first load and pull-to-refresh.
     */
    private fun updateSwapsAndPurchases() {
        viewModel.getExchangeHistory()
        getPurchasesHistory()
    }

    companion object {
        /**
         * With the default null, startSwap finds no info and shows no sheet.
         */
        fun newInstance(swap: ShouldSwapInfo? = null) = SwapHistoryFragment().apply {
            arguments = Bundle().apply {
                putParcelable("swap_info", swap)
            }
        }
    }
}
