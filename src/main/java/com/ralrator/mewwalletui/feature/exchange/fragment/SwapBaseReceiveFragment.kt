/*
 * Lets the user pick the token to receive in a swap on a selectable chain, split across a crypto
 * page and a stocks page. Each chain change requests tokens for the account. The result is
 * filtered, ranked by position in the market collections, split by rwa flag and handed to the page
 * fragments. Search text goes to every page. Selecting a token closes with a Result holding the
 * token and the chain it came from.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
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
import com.ralrator.mewwalletui.databinding.FragmentSwapBaseReceiveBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapReceivePagerAdapter
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapReceiveTokensResult
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapReceiveViewModel
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import kotlinx.parcelize.Parcelize

private const val EXTRA_ACCOUNT = "account"

private const val EXTRA_FROM_CHAIN = "from_chain"

private const val EXTRA_TO_CHAIN = "to_chain"

private const val EXTRA_EXCLUDE = "exclude"

private const val EXTRA_TRADE_MODE = "trade_mode"


@Suppress("TooManyFunctions")
class SwapBaseReceiveFragment : BaseBindingActivityFragment<FragmentSwapBaseReceiveBinding>() {

    @Parcelize
    data class Result(val selected: SwapTokenDescription, val blockchain: Blockchain) : Parcelable

    /**
     * Required argument. A missing account throws on first use.
     */
    private val account by lazy { arguments?.getParcelableSafely(ARG_ACCOUNT, Address::class.java)!! }
    private val fromChain by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_FROM_CHAIN, Blockchain::class.java)
            } else {
                it.getSerializable(ARG_FROM_CHAIN) as? Blockchain
            }
        } ?: Blockchain.ETHEREUM
    }
    /**
     * Asset being sold, removed from same-chain results. It may be null.
     */
    private val excludeAsset by lazy { arguments?.getParcelableSafely(ARG_EXCLUDE, BalanceInfo::class.java) }
    private val tradeMode by lazy { arguments?.getBoolean(ARG_TRADE_MODE) ?: false }
    private lateinit var adapter: SwapReceivePagerAdapter

    /**
     * Changed by the chain selector. Result reports its value at the moment of selection.
     */
    private lateinit var toChain: Blockchain

    private lateinit var viewModel: SwapReceiveViewModel

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentSwapBaseReceiveBinding.inflate(inflater, container, attachToRoot)

    /**
     * Search text goes to every page the adapter returns a fragment for.
     */
    private fun filterList(text: String) {
        SwapReceivePagerAdapter.Items.entries.forEach { item ->
            adapter.getFragment(item)?.filter(text)
        }
    }

    private fun onSelected(item: SwapTokenDescription) {
        close(Result(item, toChain).toBundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(SwapReceiveViewModel::class)
        observe(viewModel.getSwapTokensData, ::onTokensRetrieved)

        toChain = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_TO_CHAIN, Blockchain::class.java)
            } else {
                it.getSerializable(ARG_TO_CHAIN) as? Blockchain
            }
        } ?: Blockchain.ETHEREUM

        binding?.swapReceiveToolbar?.applyStatusBarsTopMargin()
        binding?.swapReceiveToolbarClose?.setOnClickListener(::onCloseClicked)
        // Trade mode replaces the title and the search hint with trade texts.
        if (tradeMode) {
            binding?.swapReceiveToolbarTitle?.setText(R.string.trade_receive_title)
            binding?.swapReceiveSearchText?.setText(R.string.trade_search_hint)
        }
        // Tabs are hidden when RWA is not allowed or in trade mode. The adapter receives both
        // flags.
        if (!RwaUtils.isRwaAllowed() || tradeMode) {
            binding?.swapReceiveTabLayout?.visibility = View.GONE
            binding?.swapReceiveTabUnderline?.visibility = View.GONE
        }
        adapter = SwapReceivePagerAdapter(this, ::onSelected, RwaUtils.isRwaAllowed(), tradeMode)
        binding?.swapReceivePager?.adapter = adapter
        // Keeps as many pages alive as the adapter has items, so a page keeps its fragment while
        // the other page is shown.
        binding?.swapReceivePager?.offscreenPageLimit = adapter.itemCount

        // Tab titles come from adapter.getPageTitle for each position.
        TabLayoutMediator(requireBinding().swapReceiveTabLayout, requireBinding().swapReceivePager, ::configureTab)
            .attach()

        binding?.swapReceiveChain?.setCompactMode()
        binding?.swapReceiveChain?.updateSelection(toChain)
        binding?.swapReceiveChain?.setCallback(::onChainSelected)
        binding?.swapReceiveSearchIcon?.let(::setColorFilter)
        binding?.swapReceiveSearch?.setOnClickListener(::onSearchClicked)

        updateTokens()
    }

    private fun onTokensRetrieved(result: SwapReceiveTokensResult?) {
        if (result == null) return

        val (data, collections) = result

        // When the chains differ, only bridgeable tokens stay. When they match, the excluded
        // asset's contract is removed.
        val available = data.available
            .filter { !isCrossChain() || it.crossChain }
            .filter { isCrossChain() || it.contractAddress != excludeAsset?.contract }

        // Hidden tokens are left out of the owned assets.
        val assets = data.assets
            .filterNot { it.isHiddenToken }

        // Position of each "chainId:contractAddress" id across the market collections
        val recentTokenOrder = mutableMapOf<String, Int>()
        // Ids are numbered in order across all collections, and a repeated id keeps its last
        // position. For example, collections [a, b] and [c, a] give b=1, c=2, a=3.
        collections.asSequence()
            .flatMap { it.crypto?.ids.orEmpty().asSequence() }
            .forEachIndexed { index, id -> recentTokenOrder[id] = index }

        // Only tokens named in some collection are ranked. Each is keyed by chainId and contract
        // address and sorted by its position.
        val tokens = available
            .filter { recentTokenOrder.containsKey("${it.blockchain.chainId}:${it.contractAddress.address}") }
            .sortedBy { recentTokenOrder["${it.blockchain.chainId}:${it.contractAddress.address}"] }

        // Each page gets the non-RWA or RWA part of the available, owned and ranked lists. A page
        // without a fragment is skipped.
        val cryptoFragment = adapter.getFragment(SwapReceivePagerAdapter.Items.CRYPTO)
        if (cryptoFragment != null) {
            cryptoFragment.setData(
                toChain,
                available.filter { !it.rwa },
                assets.filter { !it.rwa },
                tokens.filter { !it.rwa }
            )
        }

        val stocksFragment = adapter.getFragment(SwapReceivePagerAdapter.Items.STOCKS)
        if (stocksFragment != null) {
            stocksFragment.setData(
                toChain,
                available.filter { it.rwa },
                assets.filter { it.rwa },
                tokens.filter { it.rwa }
            )
        }
    }

    /**
     * fromChain is fixed for this screen, so the result follows whichever toChain is currently
     * selected.
     */
    private fun isCrossChain(): Boolean {
        return fromChain != toChain
    }

    private fun setColorFilter(imageView: ImageView) {
        imageView.setColorFilter(requireContext().getColor(R.color.secondary_label))
    }

    private fun switchSearchMode(isEnable: Boolean = false) {
        binding?.swapReceiveSearch?.visibility = if (!isEnable) View.VISIBLE else View.GONE
        binding?.swapReceiveToolbarSearch?.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = adapter.getPageTitle(position)
    }

    private fun onCloseClicked(view: View) {
        close()
    }

    /**
     * Logs the click with the selected chain, swaps the search button for the search toolbar, and
     * binds the toolbar's text and close callbacks.
     */
    private fun onSearchClicked(v: View) {
        val viewModel = viewModel
        val toChain = toChain
        viewModel.submitSwapEvent(SwapAnalytics.SwapTokenYouWantToGetScreenSearchClicked(toChain))

        binding?.swapReceiveSearch?.visibility = View.GONE
        binding?.swapReceiveToolbarSearch?.visibility = View.VISIBLE
        binding?.swapReceiveToolbarSearch?.let {
            if (tradeMode) {
                it.setHint(getString(R.string.trade_search_hint))
            }
            it.bind(::filterList, ::switchSearchMode)
        }
    }

    private fun updateTokens() {
        viewModel.getSwapTokens(toChain, account)
    }

    /**
     * Changing the chain refetches tokens. The result is filtered against the new chain when it
     * arrives.
     */
    private fun onChainSelected(chain: Blockchain) {
        toChain = chain
        updateTokens()
    }

    companion object {
        private const val ARG_ACCOUNT = "account"
        private const val ARG_EXCLUDE = "exclude"
        private const val ARG_FROM_CHAIN = "from_chain"
        private const val ARG_TO_CHAIN = "to_chain"
        private const val ARG_TRADE_MODE = "trade_mode"

        /**
         * Stores the account, both chains, the excluded asset and trade mode under the keys read
         * by the fields above.
         */
        fun newInstance(account: Address, fromChain: Blockchain, toChain: Blockchain,
                        exclude: BalanceInfo, tradeMode: Boolean = false): SwapBaseReceiveFragment {
            return SwapBaseReceiveFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ACCOUNT, account)
                    putSerializable(ARG_FROM_CHAIN, fromChain)
                    putSerializable(ARG_TO_CHAIN, toChain)
                    putParcelable(ARG_EXCLUDE, exclude)
                    putBoolean(ARG_TRADE_MODE, tradeMode)
                }
            }
        }
    }
}
