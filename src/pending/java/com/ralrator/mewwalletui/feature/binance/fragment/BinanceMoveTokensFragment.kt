/*
 * Shows a searchable list of Binance tokens for one account and hands back the token the user
 * picks together with its balance. The fragment gets its view model, observes the balance data and
 * requests balances for the address taken from its arguments. Loaded balances go to the adapter,
 * which also holds BinanceUpdateHelper.binanceTokens. Picking a token that has a balance closes
 * the screen with a Result bundle. Picking one without a balance opens a swap suggestion dialog,
 * and that dialog's answer posts a swap event to the app view model.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.databinding.FragmentBinanceMoveTokensBinding
import com.ralrator.mewwalletui.feature.binance.adapter.BinanceMoveTokensAdapter
import com.ralrator.mewwalletui.feature.binance.dialog.BinanceSupportedSuggestSwapDialog
import com.ralrator.mewwalletui.feature.binance.util.BinanceUpdateHelper
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceMoveTokensViewModel
import kotlinx.parcelize.Parcelize

class BinanceMoveTokensFragment : BaseBindingActivityFragment<FragmentBinanceMoveTokensBinding>() {

    companion object {
        private const val ARG_ACCOUNT_ADDRESS = "account_address"

        /**
         * Stores the address under ARG_ACCOUNT_ADDRESS. onViewCreated reads it back and applies
         * !!, so the address must be non-null here or the fragment throws when its view is
         * created.
         */
        fun newInstance(address: Address?): BinanceMoveTokensFragment {
            val fragment = BinanceMoveTokensFragment()
            val args = Bundle()
            args.putParcelable(ARG_ACCOUNT_ADDRESS, address)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Payload passed to close when the chosen token has a balance; both fields are non-null there.
     */
    @Parcelize
    data class Result(val binanceToken: BinanceToken,
                      val balanceInfo: BalanceInfo): Parcelable

    private lateinit var viewModel: BinanceMoveTokensViewModel
    private lateinit var adapter: BinanceMoveTokensAdapter

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentBinanceMoveTokensBinding {
        return FragmentBinanceMoveTokensBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Keeps exactly one of the placeholder and the list visible; for example, emptyScreen(true)
     * shows the placeholder and hides the list.
     */
    private fun emptyScreen(isEnabled : Boolean) {
        binding?.binanceMoveTokensEmpty?.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding?.binanceMoveTokensList?.visibility = if (!isEnabled) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[BinanceMoveTokensViewModel::class].apply {
            observe(getBalanceData, ::onBalanceLoaded)
        }

        val address: Address? = arguments?.getParcelableSafely(ARG_ACCOUNT_ADDRESS, Address::class.java)
        viewModel.getBalances(address!!)

        binding?.binanceMoveTokensToolbar?.applyStatusBarsTopMargin()
        // The first lambda receives the search text and filters the adapter. The filter's callback
        // gets the match count, so zero matches shows the empty placeholder. The second lambda
        // closes the screen.
        binding?.binanceMoveTokensToolbar?.bind(getString(R.string.binance_move_tokens_title), {
            adapter.filter.filter(it) { count ->
                emptyScreen(count == 0)
            }
        }, {
            close()
        })

        binding?.binanceMoveTokensList?.layoutManager = LinearLayoutManager(requireContext())
        adapter = BinanceMoveTokensAdapter(BinanceUpdateHelper.binanceTokens) { binanceToken, balanceInfo ->
            // Without a balance the token can't be moved, so a swap is suggested instead
            if (balanceInfo == null) {
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_SUGGESTSWAP_SHOWN) }
                val dialog = BinanceSupportedSuggestSwapDialog.newInstance(binanceToken)
                val fragmentManager = parentFragmentManager
                // The dialog's result holds a single BinanceToken. Its ethContractAddress is
                // posted as a SWAP event, and closeToFirst then leaves this flow.
                dialog.showForResult(this, fragmentManager) { data ->
                    val token = data.getSingle<BinanceToken>()
                    appViewModel?.postValue(AppViewModel.Event.SWAP, token.ethContractAddress)
                    closeToFirst()
                }
            } else {
                close(Result(binanceToken, balanceInfo).toBundle())
            }
        }
        binding?.binanceMoveTokensList?.adapter = adapter

        // Logged once per view creation, after the list is wired.
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_WANTED_TOKEN_SHOWN) }
    }

    /**
     * Null emissions are ignored. Otherwise the balances are copied into a mutable list and passed
     * to the adapter.
     */
    private fun onBalanceLoaded(it: List<BalanceInfo>?) {
        val balanceList = it ?: return

        val tokenList = balanceList.toMutableList()
        adapter.setData(tokenList)
    }
}
