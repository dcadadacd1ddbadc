/*
 * Shows an account's transaction history in a list, drawing it only once both the currency with
 * its exchange rate and the list adapter are ready. onCreate starts both loads through the view
 * model, and each result comes back through its observer. A list that arrives too early is parked
 * in pendingTransactions along with its freshness flag. Whichever of onCurrencyAndRateLoaded or
 * onViewCreated completes the set then replays it through renderTransactions, which fills the
 * adapter and sets the spinner, empty text and pull-to-refresh state.
 */
package com.ralrator.mewwalletui.feature.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.data.RefreshebleData
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.databinding.FragmentAccountTransactionBinding
import com.ralrator.mewwalletui.feature.account.adapter.AccountTransactionAdapter
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import java.math.BigDecimal

class AccountTransactionFragment : BaseAccountDetailsPageFragment<FragmentAccountTransactionBinding>(),
    BlockchainUiCallback {
    private lateinit var viewModel: TransactionViewModel
    private var adapter: AccountTransactionAdapter? = null
    private var exchangeRate: BigDecimal = BigDecimal.ONE

    private var currency: AppCurrency = AppCurrency.USD
    private var currencyLoaded = false
    /**
     * Latest list not yet drawn; renderTransactions clears it once the adapter has it, so later
     * callbacks do not draw it again.
     */
    private var pendingTransactions: List<TxnInfo>? = null
    private var pendingIsFresh = false

    fun onCurrencyAndRateLoaded(currencyAndRate: Pair<AppCurrency, BigDecimal>?) {
        if (currencyAndRate != null) {
            currency = currencyAndRate.first
            exchangeRate = currencyAndRate.second
        }
        // Set even for a null pair, so the list is still drawn using the USD and rate-of-one
        // defaults.
        currencyLoaded = true
        pendingTransactions?.let { renderTransactions(it, pendingIsFresh) }
    }

    fun onTransactionsLoaded(data: RefreshebleData<List<TxnInfo>>?) {
        MewLog.d("AccountTransactionFragment", "history: ${data?.data?.size}")
        data?.let { result ->
            val filtered = result.data.toMutableList()
            // Without the currency the rows would be priced with defaults, so the list waits for
            // onCurrencyAndRateLoaded to replay it.
            if (!currencyLoaded) {
                pendingTransactions = filtered
                pendingIsFresh = result.isFresh
                return
            }
            renderTransactions(filtered, result.isFresh)
        }
    }

    private fun onTransactionClicked(txInfo: TxnInfo) {
        val context = context
        if (context != null) {
            viewModel.submitEvent(context, AnalyticsEvent.Id.ACCOUNT_DETAILS_TRANSACTION_CLICKED)
        }
        mainActivity?.fragmentTransactor?.add(
            TransactionDetailsFragment.newInstance(txInfo, false)
        )
    }

    private fun reloadHistory() {
        viewModel.loadTransactionHistory(accountAddress)
    }

    private fun renderTransactions(filtered: List<TxnInfo>, isFresh: Boolean) {
        val adapter = adapter
        // There is no adapter before onViewCreated or after onDestroyView, so the data is parked
        // for onViewCreated.
        if (adapter == null) {
            pendingTransactions = filtered
            pendingIsFresh = isFresh
            return
        }
        pendingTransactions = null
        adapter.setItems(filtered, currency, exchangeRate)
        // The spinner stays only for an empty, non-fresh result; a fresh empty result hides it and
        // shows the empty text instead.
        if (filtered.isNotEmpty() || isFresh) {
            binding?.accountTransactionLoading?.visibility = View.GONE
        }
        if (filtered.isEmpty()) {
            if (isFresh) {
                binding?.accountTransactionEmpty?.visibility = View.VISIBLE
            } else {
                // An empty non-fresh result leaves the empty text untouched while a
                // pull-to-refresh is running, and hides it otherwise.
                if (binding?.accountTransactionRefresh?.isRefreshing != true) {
                    binding?.accountTransactionEmpty?.visibility = View.GONE
                }
            }
        } else {
            binding?.accountTransactionEmpty?.visibility = View.GONE
        }
        // Only a fresh result ends the pull-to-refresh indicator.
        if (isFresh) {
            binding?.accountTransactionRefresh?.isRefreshing = false
        }
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        binding?.accountTransactionLoading?.setIndeterminateTintAccentColor()
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAccountTransactionBinding {
        return FragmentAccountTransactionBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[TransactionViewModel::class].apply {
            this@AccountTransactionFragment.observe(getTxnInfoData, ::onTransactionsLoaded)
            this@AccountTransactionFragment.observe(currencyAndRateData, ::onCurrencyAndRateLoaded)
        }
        // Both loads start before any view exists, so their results can arrive first and be
        // parked.
        viewModel.loadCurrencyAndRate()
        viewModel.loadTransactionHistory(accountAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.accountTransactionList?.layoutManager = LinearLayoutManager(requireContext())

        adapter = AccountTransactionAdapter(requireContext()) { onTransactionClicked(it) }
        binding?.accountTransactionList?.adapter = adapter

        binding?.accountTransactionRefresh?.setOnRefreshListener { reloadHistory() }

        // If the currency came while there was no view, the list parked meanwhile is drawn now;
        // otherwise onCurrencyAndRateLoaded does it.
        if (currencyLoaded) {
            pendingTransactions?.let { renderTransactions(it, pendingIsFresh) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the adapter gone, later results are parked instead of reaching a destroyed view,
        // and are drawn again when the view is recreated.
        adapter = null
    }

    companion object {
        fun newInstance(): AccountTransactionFragment {
            return AccountTransactionFragment()
        }
    }
}
