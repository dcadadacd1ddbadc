/*
 * Lets the user pick the source asset for a swap from their balances on a selectable chain.
 * Loading runs as a fixed sequence: getSwapTokens passes the swappable contract addresses to the
 * adapter, that result requests the search history, and the history result requests cached
 * balances that fill the list. Changing the chain restarts the sequence. Choosing an item saves
 * its contract to the search history and closes with a Result holding the asset and the chain it
 * was picked on. Search mode filters the adapter and shows an empty view when nothing matches.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSwapAssetsBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapAssetsAdapter
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapAssetsViewModel
import kotlinx.parcelize.Parcelize

private const val EXTRA_ADDRESS = "address"

private const val EXTRA_FROM_CHAIN = "from_chain"

private const val EXTRA_TO_CHAIN = "to_chain"

private const val EXTRA_SORT_BY_AMOUNT = "sort_by_amount"


class SwapAssetsFragment : BaseBindingActivityFragment<FragmentSwapAssetsBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentSwapAssetsBinding =
        FragmentSwapAssetsBinding.inflate(inflater, container, attachToRoot)

    private lateinit var viewModel: SwapAssetsViewModel
    private lateinit var adapter: SwapAssetsAdapter

    /**
     * Required argument. A missing address throws on first use.
     */
    private val address by lazy {
        arguments?.getParcelableSafely("address", Address::class.java)!!
    }

    // getSerializable(String, Class) is only available from API 33
    private val toChain by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("to_chain", Blockchain::class.java)
            } else {
                it.getSerializable("to_chain") as? Blockchain
            }
        } ?: Blockchain.ETHEREUM
    }

    /**
     * Passed to the adapter, which uses it when ordering the list.
     */
    private val sortByAmount by lazy {
        arguments?.getBoolean("sort_by_amount") ?: false
    }

    /**
     * Set from the arguments in onViewCreated and changed by the chain selector. Result reports
     * its value at the moment of selection.
     */
    private lateinit var fromChain: Blockchain

    /**
     * The filter callback receives the match count. Zero shows the empty view in place of the
     * list.
     */
    fun filterList(text: String) {
        adapter.filter.filter(text) {
            emptyScreen(it == 0)
        }
    }

    // region View
    private fun emptyScreen(isEnable: Boolean) {
        binding?.swapAssetsEmpty?.isVisible = isEnable
        binding?.swapAssetsList?.isVisible = !isEnable
    }

    /**
     * The pull-to-refresh spinner stops for every result, including null.
     */
    private fun onBalanceLoaded(data: List<BalanceInfo>?) {
        binding?.swapAssetsRefresh?.isRefreshing = false
        data?.let { adapter.setData(it) }
    }

    /**
     * History is handed to the adapter before balances are requested, so it is in place when the
     * list fills.
     */
    private fun onSearchHistoryRetrieved(data: List<Address>) {
        adapter.setSearchHistory(data)
        viewModel.getCachedAssets(fromChain, address)
    }

    /**
     * A null result stops the loading sequence. Otherwise the swappable contracts are set first,
     * then history is requested.
     */
    private fun onSwapTokensRetrieved(data: List<SwapTokenDescription>?) =
        data?.map { it.contractAddress }?.let {
            adapter.setAvailable(it)
            viewModel.getSwapSearchHistory(fromChain)
        }

    /**
     * Pull-to-refresh is disabled while searching, and the adapter switches to search mode.
     */
    private fun switchSearchMode(isEnable: Boolean = false) {
        binding?.swapAssetsSearch?.isVisible = !isEnable
        binding?.swapAssetsToolbarSearch?.isVisible = isEnable
        binding?.swapAssetsRefresh?.isEnabled = !isEnable
        adapter.searchMode = isEnable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SwapAssetsViewModel::class].also {
            this@SwapAssetsFragment.observe(it.getSwapSearchData, ::onSearchHistoryRetrieved)
            this@SwapAssetsFragment.observe(it.getBalanceData, ::onBalanceLoaded)
            this@SwapAssetsFragment.observe(it.getSwapTokensData, ::onSwapTokensRetrieved)
        }

        // A missing or wrong-typed chain falls back to Ethereum, as toChain does.
        fromChain = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("from_chain", Blockchain::class.java)
            } else {
                it.getSerializable("from_chain") as? Blockchain
            }
        } ?: Blockchain.ETHEREUM
        binding?.swapAssetsToolbar?.applyStatusBarsTopMargin()
        adapter = SwapAssetsAdapter(
            requireContext(),
            sortByAmount
        ) {
            // The picked contract is saved to the history for fromChain before the screen closes.
            viewModel.saveSwapSearchHistory(fromChain, it.contract)
            close(Result(it, fromChain).toBundle())
        }

        binding?.swapAssetsList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.swapAssetsList?.adapter = adapter
        binding?.swapAssetsRefresh?.setOnRefreshListener {
            viewModel.updateBalance(fromChain, address)
        }
        binding?.swapAssetsToolbarClose?.setOnClickListener {
            close()
        }

        binding?.swapAssetsChain?.setCompactMode()
        binding?.swapAssetsChain?.updateSelection(fromChain)
        binding?.swapAssetsChain?.setCallback {
            fromChain = it
            // The second argument is true when the newly chosen chain differs from toChain.
            viewModel.getSwapTokens(fromChain, fromChain != toChain)
        }
        binding?.swapAssetsSearchIcon?.setColorFilter(requireContext().getColor(R.color.secondary_label))
        binding?.swapAssetsSearch?.setOnClickListener {
            viewModel.submitSwapEvent(SwapAnalytics.SwapTokenToSwapScreenSearchClicked(fromChain))
            switchSearchMode(true)
            binding?.swapAssetsToolbarSearch?.bind(::filterList, ::switchSearchMode)
        }
        viewModel.getSwapTokens(fromChain, fromChain != toChain)
    }
    // endregion

    // region Instance Fields and DTOs
    @Parcelize
    data class Result(val selected: BalanceInfo, val blockchain: Blockchain): Parcelable

    /**
     * The keys stored here match the literal strings read by the lazy fields and onViewCreated.
     */
    companion object {
        fun newInstance(
            address: Address,
            fromChain: Blockchain,
            toChain: Blockchain,
            sortByAmount: Boolean = false
        ): SwapAssetsFragment {
            return SwapAssetsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("address", address)
                    putSerializable("from_chain", fromChain)
                    putSerializable("to_chain", toChain)
                    putBoolean("sort_by_amount", sortByAmount)
                }
            }
        }
    }
    // endregion
}
