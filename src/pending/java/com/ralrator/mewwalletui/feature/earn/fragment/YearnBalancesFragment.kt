/*
 * Shows each wallet account's yearn vault balances and follows their pending vault transactions
 * until they settle. onViewCreated requests accounts; their arrival loads cached balances, the
 * pending list and fresh balances per address, and balance updates fetch vault info once. Each
 * pending hash is loaded, then polled every ten seconds while unsettled, with the main-thread
 * handler and pollRunnables shared by the polls and cleared on destroy. A result from the withdraw
 * screen carrying "tx" reopens the send sheet.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.databinding.FragmentYearnBalancesBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo.Companion.toTxnInf
import com.ralrator.mewwalletui.feature.earn.adapter.YearnBalancesAdapter
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import com.ralrator.mewwalletui.feature.earn.data.YearnAccount
import com.ralrator.mewwalletui.feature.earn.dialog.YearnSendBottomSheet
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment

class YearnBalancesFragment : BaseBindingActivityFragment<FragmentYearnBalancesBinding>() {

    /**
     * Set by obscure(); onFragmentResume reads it to lift the cover once the details screen is
     * closed.
     */
    private var isObscured = false

    companion object {
        // Poll interval of a pending transaction, as the swap history polls.
        private const val UPDATE_DELAY = 10_000L

        fun newInstance() = YearnBalancesFragment()
    }

    /**
     * Main-looper handler, so poll runnables run on the UI thread alongside the observers.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by transaction hash, so a repeated PENDING result replaces that hash's scheduled poll
     * instead of stacking a second one.
     */
    private val pollRunnables = HashMap<String, Runnable>()
    /**
     * The first access registers all six observers; onViewCreated makes that access before asking
     * for accounts, so no result is missed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[YearnBalancesViewModel::class.java].apply {
            observe(getAccountsData, ::onAccountsRetrieved)
            observe(getCachedYearnBalancesData, ::onYearnBalancesRetrieved)
            observe(getYearnBalancesData, ::onYearnBalancesLoaded)
            observe(getPendingTransactionsData, ::onPendingLoaded)
            observe(getTransactionStateData, ::onTransactionStateLoaded)
            observe(getYearnInfoData, ::onYearnInfoLoaded)
        }
    }
    /**
     * The two callbacks open the withdraw screen and the transaction details screen for a tapped
     * row.
     */
    private val adapter = YearnBalancesAdapter(::showWithdrawScreen, ::showTransactionDetails)

    /**
     * One request per account address; each reply reaches onYearnBalancesLoaded separately with
     * its address. Pull-to-refresh reuses this.
     */
    private fun loadAllYearnBalances() {
        for (address in adapter.getAccountAddresses()) {
            viewModel.loadYearnBalances(address)
        }
    }

    /**
     * Vault info is requested only while the adapter has balances but no vault info. An empty info
     * reply leaves original empty, so the next balance update asks again.
     */
    private fun loadItems() {
        if (adapter.original.isEmpty() && adapter.getBalances().isNotEmpty()) {
            viewModel.loadYearnInfo()
        }
    }

    /**
     * reverse = false covers the screen and sets isObscured; reverse = true lifts the cover and
     * clears it.
     */
    private fun obscure(reverse: Boolean = false) {
        isObscured = !reverse
        obscure(reverse, binding?.yearnBalancesObscure, R.color.surface_primary)
    }

    /**
     * Order: accounts into the adapter, then cached balances, the pending list and a network load
     * per address. A null list does nothing.
     */
    internal fun onAccountsRetrieved(list: List<EntityAccount>?) {
        if (list != null) {
            adapter.setAccounts(list)
            viewModel.getCachedYearnBalances()
            viewModel.getPendingTransactions()
            loadAllYearnBalances()
        }
    }

    internal fun onPendingLoaded(list: List<YearnVaultInfo>?) {
        if (list != null) {
            adapter.setPending(list)
            // Every scheduled poll is dropped before the new list's hashes are loaded, so each
            // hash starts one fresh round. Entries with no hash are shown but never polled.
            handler.removeCallbacksAndMessages(null)
            list.forEach {
                it.txHash?.let { hash -> viewModel.loadTransaction(hash) }
            }
        }
    }

    internal fun onTransactionStateLoaded(pair: Pair<String, Transaction?>?) {
        MewLog.d("YearnActiveFragment", "onTransactionStateLoaded $pair")
        if (pair != null) {
            // Example: hash A returns PENDING at 0 s, so a poll is posted for 10 s; PENDING again
            // then replaces it with one for 20 s. A null transaction is treated the same way.
            when (pair.second?.status) {
                // Poll again while the transaction state is unknown or still pending
                TransactionStatus.PENDING, null -> {
                    pollRunnables.remove(pair.first)?.let { handler.removeCallbacks(it) }
                    val poll = Runnable { viewModel.loadTransaction(pair.first) }
                    pollRunnables[pair.first] = poll
                    handler.postDelayed(poll, UPDATE_DELAY)
                }

                TransactionStatus.SUCCESS -> {
                    // On success, the sender's balances are reloaded. Reloading the pending list
                    // then runs onPendingLoaded again, which clears the remaining polls.
                    viewModel.loadYearnBalances(Address.createRaw(pair.second!!.from))
                    viewModel.getPendingTransactions()
                }

                else -> {
                    viewModel.getPendingTransactions()
                    Toast.makeText(context, R.string.account_transaction_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    internal fun onYearnBalancesLoaded(pair: Pair<Address, List<EntityYearnBalance>>?) {
        // The refresh spinner stops even when the reply is null.
        binding?.yearnBalancesRefresh?.isRefreshing = false
        if (pair != null) {
            adapter.setBalances(pair.first, pair.second)
            loadItems()
        }
    }

    internal fun onYearnBalancesRetrieved(list: List<EntityYearnBalance>?) {
        if (list != null) {
            adapter.setBalances(list)
            loadItems()
        }
    }

    /**
     * A null or empty reply keeps whatever vault info the adapter already has.
     */
    internal fun onYearnInfoLoaded(list: List<YearnInfo>?) {
        if (!list.isNullOrEmpty()) {
            adapter.setOriginal(list)
        }
    }

    /**
     * The listener lives on the parent manager under the given key, bound to this fragment's
     * lifecycle; the opened screen must post its result under that same key.
     */
    private fun setTargetFragment(tag: String) {
        parentFragmentManager.setFragmentResultListener(
            tag,
            this,
            ::onTargetFragmentResult
        )
    }

    /**
     * Only results holding "tx" act: after 320 ms, and once this fragment is resumed, the send
     * sheet opens with the ShouldYearnSend that "tx" must hold.
     */
    private fun onTargetFragmentResult(requestKey: String, result: Bundle) {
        if (result.containsKey("tx")) {
            Handler(Looper.getMainLooper()).postDelayed({
                addOnResumeListener {
                    val data =
                        result.getParcelableSafely("tx", ShouldYearnSend::class.java)!!
                    YearnSendBottomSheet.newInstance(data).show(childFragmentManager)
                }
            }, 320L)
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentYearnBalancesBinding {
        return FragmentYearnBalancesBinding.inflate(inflater, container, attach)
    }

    /**
     * Returning from details lifts the cover; otherwise the system bars get this screen's colours.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (isObscured) {
            obscure(true)
        } else {
            mainActivity?.setSystemBarLightColor(
                R.color.surface_primary,
                R.color.light_background
            )
        }
    }

    /**
     * Stops queued polls so no loadTransaction runs after destroy.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        pollRunnables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.yearnBalancesToolbar?.setNavigationOnClickListener {
            mainActivity?.setStatusBarColor(R.color.light_background)
            close()
        }
        binding?.yearnBalancesList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.yearnBalancesList?.adapter = adapter
        binding?.yearnBalancesList?.isNestedScrollingEnabled = false
        binding?.yearnBalancesList?.setHasFixedSize(false)
        binding?.yearnBalancesRefresh?.setOnRefreshListener { loadAllYearnBalances() }
        // A yearn deposit event reloads the pending list, so the new transaction is picked up and
        // polled.
        appViewModel?.observe<Any?>(
            this,
            AppViewModel.Event.YEARN_DEPOSIT
        ) {
            viewModel.getPendingTransactions()
        }
        viewModel.getAccounts()
    }

    internal fun showTransactionDetails(txInfo: YearnVaultInfo) {
        obscure()
        // Only deposits look up the adapter item whose contract matches, to give the details
        // screen vault data; other types pass null.
        val info = when (txInfo.yearnType) {
            YearnType.DEPOSIT -> adapter.items
                .firstOrNull { it.contract == txInfo.contractAddress }

            else -> null
        }
        addFragment(
            TransactionDetailsFragment.newInstance(
                txInfo.toTxnInf(),
                info
            )
        )
    }

    internal fun showWithdrawScreen(yearnAccount: YearnAccount) {
        // The listener is keyed to "YearnWithdrawFragment", the key the withdraw screen's result
        // must use.
        addFragment(YearnWithdrawFragment.newInstance(yearnAccount), FragmentTransactor.Animate.FADE)
        setTargetFragment("YearnWithdrawFragment")
    }
}
