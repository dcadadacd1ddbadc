/*
 * Shows a list of gas amount choices for the MoveData passed in the arguments, then closes with a
 * Result bundle. Confirming returns the MoveData with the selected exchangeGasAmount. Back or the
 * close button returns a Result with a null moveData. Opening the screen also sends a shown
 * analytics event.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentGotBnbBinding
import com.ralrator.mewwalletui.feature.binance.adapter.GotBnbAdapter
import com.ralrator.mewwalletui.feature.binance.data.MoveData
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

class GotBnbFragment : BaseBindingActivityFragment<FragmentGotBnbBinding>() {

    data class Result(val moveData: MoveData?)

    private val viewModel: AnalyticsViewModel by lazy { ViewModelProvider(this)[AnalyticsViewModel::class.java] }

    private lateinit var adapter: GotBnbAdapter

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGotBnbBinding {
        return FragmentGotBnbBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onBackPressed(): Boolean {
        // A Result with no MoveData tells the receiver nothing was chosen. Returning true marks
        // the back press as handled.
        close(Result(null).toBundle())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment was made without the argument, so it must be created
        // through newInstance.
        val moveData = arguments?.getParcelableSafely(ARGUMENT_DATA, MoveData::class.java)!!

        binding?.gotBnbButton?.applyNavigationBarsBottomMargin()

        binding?.gotBnbClose?.setOnClickListener { onBackPressed() }

        binding?.gotBnbList?.layoutManager = LinearLayoutManager(requireContext())

        // The adapter is built from the network's tokenPerBNB value and the token's ethSymbol. It
        // is a lateinit field because the confirm click reads its selection later, after
        // onViewCreated has set it.
        adapter = GotBnbAdapter(moveData.network.tokenPerBNB, moveData.bscToken.ethSymbol)
        binding?.gotBnbList?.adapter = adapter

        binding?.gotBnbButton?.let {
            it.clickWithDebounce {
                // The MoveData read from the arguments gets the chosen amount before it is
                // returned in the Result.
                moveData.exchangeGasAmount = adapter.getSelectedItem()
                close(Result(moveData).toBundle())
            }
        }

        // The analytics event is sent only while a context is attached.
        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_GOTBNB_SHOWN)
        }
    }

    companion object {

        private const val ARGUMENT_DATA = "move_data"

        /**
         * Stores data under ARGUMENT_DATA, the key that onViewCreated reads back.
         */
        fun newInstance(data: MoveData): GotBnbFragment {
            val fragment = GotBnbFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
