/*
 * Shows the list of active Binance bridge transfers and sends a tap on one either to a
 * verification flow or to its deposit details. Data flows from the ActiveBridgesViewModel
 * getBinanceActiveData observer into ActiveBridgesAdapter, and is reloaded by getBinanceActive on
 * every resume. The new-transfer button is enabled once Binance tokens are known, either already
 * held by BinanceUpdateHelper or announced by the BINANCE_TOKENS_UPDATE app event. An overlay is
 * toggled with obscure around child navigation. The adapter must be assigned before the lazy view
 * model is first used, because the view model's observer writes to the adapter.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.FragmentActiveBridgesBinding
import com.ralrator.mewwalletui.feature.binance.adapter.ActiveBridgesAdapter
import com.ralrator.mewwalletui.feature.binance.dialog.MoveInitiatedBottomSheet
import com.ralrator.mewwalletui.feature.binance.util.BinanceUpdateHelper
import com.ralrator.mewwalletui.feature.binance.viewmodel.ActiveBridgesViewModel
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapHistoryFragment

class ActiveBridgesFragment : BaseBindingActivityFragment<FragmentActiveBridgesBinding>(),
    BlockchainUiCallback {

    // view model is created lazily and starts delivering active bridges to the adapter
    private val viewModel by lazy {
        ViewModelProvider(this)[ActiveBridgesViewModel::class.java].also {
            observe(it.getBinanceActiveData, ::onDataRetrieved)
        }
    }
    private lateinit var adapter: ActiveBridgesAdapter
    /**
     * Set when deposit details are opened; onFragmentResume checks it and calls obscure(true) when
     * the user comes back.
     */
    private var isObscured = false

    companion object {

        fun newInstance(): ActiveBridgesFragment {
            return ActiveBridgesFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentActiveBridgesBinding {
        return FragmentActiveBridgesBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        mainActivity?.setSystemBarLightColor()

        if (isObscured) {
            obscure(true)
        }

        // Reloads active bridges on every resume, so status changes made in child screens appear
        // on return.
        viewModel.getBinanceActive()
    }

    /**
     * Only BSC swaps the logos and the button background; any other chain leaves the views
     * unchanged.
     */
    override fun updateBlockChainViews(
        blockchain: Blockchain,
        isInitializing: Boolean
    ) {
        when (blockchain) {
            Blockchain.BSC -> {
                binding?.activeBridgesFirstLogo?.setImageResource(R.drawable.ic_bridge_bsc_logo)
                binding?.activeBridgesSecondLogo?.setImageResource(R.drawable.ic_bridge_eth_logo)
                binding?.activeBridgesNewTransfer?.setBackgroundResource(R.drawable.yellow_button_background_selector)
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // remove old listeners, if any
        appViewModel?.remove(AppViewModel.Event.BINANCE_TOKENS_UPDATE)
        // update tokens listener
        appViewModel?.observe(this, AppViewModel.Event.BINANCE_TOKENS_UPDATE) {
            setNewTransferAvailable()
        }

        // Tokens may already be present before the listener was registered, and then no update
        // event would arrive to enable the button.
        if (BinanceUpdateHelper.getBinanceTokens().isNotEmpty()) {
            setNewTransferAvailable()
        }

        binding?.activeBridgesClose?.applyStatusBarsTopMargin()

        binding?.activeBridgesClose?.setOnClickListener {
            close()
        }

        binding?.activeBridgesNewTransfer?.clickWithDebounce {
            addFragment(MoveEthToBscFragment.newInstance(), FragmentTransactor.Animate.FADE)
        }

        binding?.activeBridgesRisks?.clickWithDebounce {
            LaunchUtils.openWebSite(context, "https://docs.binance.org/smart-chain/guides/bridge-v2.html")
        }

        binding?.activeBridgesHistory?.clickWithDebounce {
            addFragment(SwapHistoryFragment.newInstance(), FragmentTransactor.Animate.FADE)
        }

        binding?.activeBridgesHistory?.text = StringUtils.fromHtml(
            requireContext(),
            R.string.binance_bridge_history
        )

        adapter = ActiveBridgesAdapter {
            // A move that is waiting for a deposit and has no deposit hash yet goes to
            // verification. For example, WAITINGFORDEPOSIT with an empty hash opens
            // VerifyMoveFragment, while the same status with a hash opens the deposit details.
            if (it.status == MoveStatus.WAITINGFORDEPOSIT && it.depositHash.isEmpty()) {
                obscure(false)

                addFragment(VerifyMoveFragment.newInstance(it)) { data ->
                    val result = data.getSingle<VerifyMoveFragment.Result>()
                    // A null shouldMove means verification ended without a move, so the overlay is
                    // restored at once; otherwise it is restored when the bottom sheet returns its
                    // result.
                    when (val move = result.shouldMove) {
                        null -> {
                            obscure(true)
                        }
                        else -> {
                            MoveInitiatedBottomSheet.newInstance(move).showForResult(
                                this@ActiveBridgesFragment,
                                parentFragmentManager
                            ) {
                                obscure(true)
                            }
                        }
                    }
                }
            } else {
                // The details screen returns no result here, so this flag makes onFragmentResume
                // restore the overlay instead.
                isObscured = true
                obscure(false)

                addFragment(BinanceDepositDetailsFragment.newInstance(it.id))
            }
        }
        binding?.activeBridgesList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.activeBridgesList?.adapter = adapter

        context?.let {
            viewModel.submitEvent(it, AnalyticsEvent.Id.BINANCE_ACTIVEBRIDGESCREEN_SHOWN)
        }
    }

    /**
     * Passes this screen's overlay view and white colour to the base overload; callers pass false
     * before opening a child screen and true on return.
     */
    fun obscure(reverse: Boolean) {
        obscure(reverse, binding?.activeBridgesObscure, R.color.white)
    }

    /**
     * Sets the button label and enables the button; nothing in this class disables it again.
     */
    private fun setNewTransferAvailable() {
        binding?.activeBridgesNewTransfer?.setText(R.string.binance_bridge_new_transfer)
        binding?.activeBridgesNewTransfer?.isEnabled = true
    }

    /**
     * A null list is ignored, which leaves the adapter's current rows in place.
     */
    private fun onDataRetrieved(status: List<BinanceStatus>?) {
        status?.let {
            adapter.setData(it)
        }
    }
}
