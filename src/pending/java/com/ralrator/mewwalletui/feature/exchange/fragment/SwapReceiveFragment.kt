/*
 * Shows a searchable list of tokens the user can receive in a swap and closes with the picked
 * token as the result. Loading is chained: onViewCreated registers the observers and then asks for
 * swapped contracts. onSwapped stores them in the adapter and only then requests the tokens. Those
 * tokens fill the adapter, minus the one excluded by the arguments. A search button swaps in a
 * toolbar field whose text drives the adapter's filter, and a filter with no matches replaces the
 * list with an empty placeholder.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.SwapAccountContract
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableArrayListSafely
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentSwapReceiveBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapReceiveAdapter
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapReceiveViewModel

/**
 * Bundle key for the addresses given to the adapter when it is created.
 */
private const val EXTRA_ASSETS = "assets"

/**
 * Bundle key for the single address whose token is dropped from the list.
 */
private const val EXTRA_EXCLUDE = "exclude"

class SwapReceiveFragment : BaseBindingActivityFragment<FragmentSwapReceiveBinding>() {

    private lateinit var viewModel: SwapReceiveViewModel
    private lateinit var adapter: SwapReceiveAdapter

    /**
     * Exactly one of the placeholder and the list is visible; true shows the placeholder.
     */
    private fun emptyScreen(isEnable: Boolean) {
        binding?.swapReceiveEmpty?.visibility = if (isEnable) View.VISIBLE else View.GONE
        binding?.swapReceiveList?.visibility = if (isEnable) View.GONE else View.VISIBLE
    }

    /**
     * The adapter's Filter reports the match count asynchronously, so typing a query with no hits
     * (count 0) shows the placeholder, and any later hit restores the list.
     */
    private fun filterList(text: String) {
        adapter.filter.filter(text) {
            emptyScreen(it == 0)
        }
    }

    /**
     * The first step of the loading chain sets the swapped contracts before the token request, so
     * the adapter already holds them when tokens arrive. Null data keeps the previous value but
     * still requests tokens.
     */
    private fun onSwapped(data: List<SwapAccountContract>?) {
        data?.also {
            adapter.swapped = it
        }
        viewModel.getSwapTokens()
    }

    /**
     * Builds a fresh list that keeps each token whose contract address differs from the excluded
     * one. Null data leaves the adapter untouched.
     */
    private fun onTokensRetrieved(data: List<SwapTokenDescription>?) {
        data?.also {
            ArrayList<SwapTokenDescription>().apply {
                for (item in it) if (item.contractAddress != arguments?.getParcelableSafely(EXTRA_EXCLUDE, Address::class.java)) add(item)
                adapter.setData(this)
            }
        }
    }

    /**
     * The default false restores the search button and hides the toolbar field; the toolbar's
     * close callback relies on this default.
     */
    private fun switchSearchMode(isEnable: Boolean = false) {
        binding?.swapReceiveSearch?.visibility = if (isEnable) View.GONE else View.VISIBLE
        binding?.swapReceiveToolbarSearch?.visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ) = FragmentSwapReceiveBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers must be registered before getSwapped() runs at the end, so its result
        // reaches onSwapped.
        viewModel = ViewModelProvider(this)[SwapReceiveViewModel::class.java].apply {
            this@SwapReceiveFragment.observe(getSwapTokensData, this@SwapReceiveFragment::onTokensRetrieved)
            this@SwapReceiveFragment.observe(getSwappedData, this@SwapReceiveFragment::onSwapped)
        }
        val assets = arguments?.getParcelableArrayListSafely(EXTRA_ASSETS, Address::class.java) ?: emptyList()
        // Picking an item closes this screen with that item converted to a Bundle as the result.
        adapter = SwapReceiveAdapter(assets) { close(it.toBundle()) }
        binding?.swapReceiveList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.swapReceiveList?.adapter = adapter
        binding?.swapReceiveToolbarClose?.setOnClickListener { close() }
        binding?.swapReceiveSearchIcon?.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.secondary_label)
        )
        // Every click rebinds the toolbar callbacks: typed text filters the list, and closing the
        // field returns to the button.
        binding?.swapReceiveSearch?.setOnClickListener {
            context?.also {
                viewModel.submitEvent(it, AnalyticsEvent.Id.SWAP2_TOKEN_RECEIVE_SEARCH_CLICKED)
            }
            binding?.swapReceiveSearch?.visibility = View.GONE
            binding?.swapReceiveToolbarSearch?.visibility = View.VISIBLE
            binding?.swapReceiveToolbarSearch?.also {
                it.bind(
                    { text -> filterList(text) },
                    { switchSearchMode() }
                )
            }
        }
        context?.also {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SWAP2_TOKEN_RECEIVE_SHOWN)
        }
        // Starts the load chain of swapped contracts, then tokens.
        viewModel.getSwapped()
    }

    companion object {
        /**
         * The assets are copied into an ArrayList because putParcelableArrayList accepts only that
         * type.
         */
        fun newInstance(assets: List<Address>, exclude: Address) = SwapReceiveFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_ASSETS, ArrayList(assets))
                putParcelable(EXTRA_EXCLUDE, exclude)
            }
        }
    }
}
