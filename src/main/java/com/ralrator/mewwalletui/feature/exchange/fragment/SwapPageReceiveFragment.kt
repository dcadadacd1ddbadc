/*
 * Shows one page of a receive-token picker as a list, passing a tapped token to a callback set by
 * the owning code and showing a message in place of the list when nothing matches. The adapter is
 * created in onViewCreated, so setData and filter only work after the view exists. setCallback
 * must run before any empty-state update, because the message choice always reads page.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSwapPageReceiveBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapReceiveAdapter
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapReceivePagerAdapter

class SwapPageReceiveFragment : BaseBindingActivityFragment<FragmentSwapPageReceiveBinding>() {

    private var callback: ((SwapTokenDescription) -> Unit)? = null
    private lateinit var blockchain: Blockchain
    private lateinit var adapter: SwapReceiveAdapter
    private lateinit var page: SwapReceivePagerAdapter.Items

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSwapPageReceiveBinding {
        return FragmentSwapPageReceiveBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is read at tap time, so setCallback may run before or after the view is
        // created.
        adapter = SwapReceiveAdapter { token ->
            callback?.invoke(token)
        }

        binding?.swapPageReceiveList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SwapPageReceiveFragment.adapter
        }
    }

    fun setCallback(page: SwapReceivePagerAdapter.Items, callback: (SwapTokenDescription) -> Unit) {
        this.page = page
        this.callback = callback
    }

    fun setData(
        blockchain: Blockchain,
        tokens: List<SwapTokenDescription>,
        assets: List<BalanceInfo>,
        recentlyViewed: List<SwapTokenDescription>
    ) {
        this.blockchain = blockchain
        adapter.setData(tokens, assets, recentlyViewed)
        // Only the unfiltered token list decides emptiness here; assets and recentlyViewed are not
        // counted.
        emptyScreen(tokens.isEmpty())
    }

    fun filter(pattern: String) {
        // The adapter's filter reports how many items matched; a count of zero shows the empty
        // message.
        adapter.getFilter().filter(pattern) {
            emptyScreen(it == 0)
        }
    }

    private fun checkEmptyScreenMessage() {
        // A stocks page with no items at all gets a message naming the chain, so blockchain must
        // already be set by setData; any other case gets the generic no-results text.
        if (page == SwapReceivePagerAdapter.Items.STOCKS &&
            adapter.filter.originalItems.isEmpty()
        ) {
            binding?.swapPageReceiveEmpty?.text =
                getString(
                    R.string.swap_receive_stocks_no_available,
                    blockchain.title
                )
        } else {
            binding?.swapPageReceiveEmpty?.text =
                getString(R.string.available_assets_no_results)
        }
    }

    private fun emptyScreen(isEnable: Boolean) {
        checkEmptyScreenMessage()
        // The message and the list always have opposite visibility.
        binding?.swapPageReceiveEmpty?.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding?.swapPageReceiveList?.visibility = if (!isEnable) View.VISIBLE else View.GONE
    }

    companion object {

        fun newInstance(): SwapPageReceiveFragment {
            return SwapPageReceiveFragment()
        }
    }
}
