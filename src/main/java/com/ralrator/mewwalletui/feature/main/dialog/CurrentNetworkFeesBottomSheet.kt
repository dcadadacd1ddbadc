/*
 * Shows a bottom sheet with the current network gas price and estimated fees, in ETH and fiat, for
 * a plain ETH send, token sends and token swaps. When the view is created, it fills the four fixed
 * fee tier rows, asks the view model for the cached fiat price and starts gas price listening.
 * Both results arrive through view model observers and are stored in fields. calculatePrices then
 * redraws from whatever is stored, so the gwei value can appear before the fiat rows. While the
 * fiat price is not yet cached, it is requested again every second.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.R.drawable
import com.ralrator.mewwalletui.R.string
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetCurrentNetworkFeesBinding
import com.ralrator.mewwalletui.feature.exchange.data.Price
import com.ralrator.mewwalletui.feature.main.util.GasPriceCalculationUtils
import com.ralrator.mewwalletui.feature.main.viewmodel.CurrentNetworkFeesViewModel
import java.math.BigInteger

class CurrentNetworkFeesBottomSheet : BaseBindingBottomSheet<BottomSheetCurrentNetworkFeesBinding>() {

    companion object {

        fun newInstance(): CurrentNetworkFeesBottomSheet {
            return CurrentNetworkFeesBottomSheet()
        }

    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetCurrentNetworkFeesBinding {
        return BottomSheetCurrentNetworkFeesBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    /**
     * Set by the caller. It is invoked after the sheet is dismissed by the buy ether button, so
     * when it is null that button only closes the sheet.
     */
    var buttonCallback : (() -> Unit)? = null

    override fun getFragmentTag(): String {
        return "CurrentNetworkFeesBottomSheet"
    }

    /**
     * Bound to the main looper, so the delayed fiat price retry runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first access happens in getFiatPrice during onViewCreated. That creates the view model
     * and registers both observers before any request is made.
     */
    private val viewModel: CurrentNetworkFeesViewModel by lazy { obtainViewModel() }
    /**
     * fiatPrice and gasPrice hold the latest delivered values. Each stays null until its first
     * non-null delivery.
     */
    private var fiatPrice: Price? = null
    private var gasPrice: BigInteger? = null

    override fun getTheme(): Int {
        return R.style.UpperRoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.currentNetworkFeesClose?.setOnClickListener(this::onCloseClick)

        // The details section starts collapsed. toggleDeterminedContainer expands or collapses it
        // and swaps the arrow icon.
        binding?.currentNetworkFeesDeterminedContainer?.visibility = View.GONE

        binding?.currentNetworkFeesClose?.setOnClickListener(this::onDismissClick)
        binding?.currentNetworkFeesBuyEtherButton?.setOnClickListener(this::onBuyEtherClick)

        binding?.currentNetworkFeesDeterminedButton?.setOnClickListener(this::toggleDeterminedContainer)

        binding?.currentNetworkFeeEconomy?.setData(
            drawable.ic_mainnet_fee_economy,
            getString(string.current_network_fee_economy_title),
            getString(string.current_network_fee_economy_text))
        binding?.currentNetworkFeeRecommended?.setData(
            drawable.ic_mainnet_fee_normal,
            getString(string.current_network_fee_recommended_title),
            getString(string.current_network_fee_recommended_text))
        binding?.currentNetworkFeeHigher?.setData(
            drawable.ic_mainnet_fee_higher,
            getString(string.current_network_fee_higher_title),
            getString(string.current_network_fee_higher_text))
        binding?.currentNetworkFeeHighest?.setData(
            drawable.ic_mainnet_fee_highest,
            getString(string.current_network_fee_highest_title),
            getString(string.current_network_fee_highest_text))

        // The fiat price request comes first. Its lazy view model access sets up the observers
        // that will also receive the gas prices.
        getFiatPrice()
        viewModel.listenGasPrice()
    }

    private fun calculatePrices() {
        // Nothing is drawn without a gas price. This method is called again whenever either value
        // arrives.
        if (gasPrice == null) return

        binding?.currentNetworkFeesGas?.text = GasPriceCalculationUtils.convertToGwei(gasPrice!!).toString()
        binding?.currentNetworkFeesGwei?.visibility = View.VISIBLE

        // With only a gas price, just the gwei figure is shown. The fiat and ETH rows wait until
        // onCachedFiatPriceLoaded stores a price and calls this again.
        if (fiatPrice == null) return
        binding?.currentNetworkFeesEthPrice?.text = fiatPrice!!.currency.format(fiatPrice!!.price, fiatPrice!!.rate)

        // Each row converts a fixed gas amount at the current gas price: 21000 for an ETH send,
        // 80000 to 150000 for a token send, and 400000 to 800000 for a swap. The ranges fill the
        // low and high placeholders of their strings.
        binding?.currentNetworkFeesSendEth?.setData(
            getString(string.current_network_fees_send_eth_action), null,
            getString(string.current_network_fees_send_eth_amount_usd, GasPriceCalculationUtils.convertGasToFiat(fiatPrice!!, gasPrice!!, 21000)),
            getString(string.current_network_fees_send_eth_amount_eth, GasPriceCalculationUtils.convertGasToEth(gasPrice!!, 21000)))

        binding?.currentNetworkFeesSendTokens?.setData(
            getString(string.current_network_fees_send_token_action), getString(string.current_network_fees_send_token_description),
            getString(string.current_network_fees_send_token_amount_usd,
                GasPriceCalculationUtils.convertGasToFiat(fiatPrice!!, gasPrice!!, 80000),
                GasPriceCalculationUtils.convertGasToFiat(fiatPrice!!, gasPrice!!, 150000)),
            getString(string.current_network_fees_send_token_amount_eth,
                GasPriceCalculationUtils.convertGasToEth(gasPrice!!, 80000),
                GasPriceCalculationUtils.convertGasToEth(gasPrice!!, 150000)))

        binding?.currentNetworkFeesSwapTokens?.setData(
            getString(string.current_network_fees_swap_token_action), getString(string.current_network_fees_swap_token_description),
            getString(string.current_network_fees_swap_token_amount_usd,
                GasPriceCalculationUtils.convertGasToFiat(fiatPrice!!, gasPrice!!, 400000),
                GasPriceCalculationUtils.convertGasToFiat(fiatPrice!!, gasPrice!!, 800000)),
            getString(string.current_network_fees_swap_token_amount_eth,
                GasPriceCalculationUtils.convertGasToEth(gasPrice!!, 400000),
                GasPriceCalculationUtils.convertGasToEth(gasPrice!!, 800000)))
    }

    private fun toggleDeterminedContainer(view: View) {
        // The next state is chosen from the container's current visibility. When it is visible, it
        // collapses and shows the down arrow; otherwise it expands and shows the up arrow.
        if (requireBinding().currentNetworkFeesDeterminedContainer.visibility == View.VISIBLE) {
            binding?.currentNetworkFeesDeterminedContainer?.visibility = View.GONE
            binding?.currentNetworkFeesDeterminedIcon?.setImageResource(drawable.current_network_fees_arrow_down)
        } else {
            binding?.currentNetworkFeesDeterminedContainer?.visibility = View.VISIBLE
            binding?.currentNetworkFeesDeterminedIcon?.setImageResource(drawable.current_network_fees_arrow_up)
        }
    }

    private fun getFiatPrice() {
        // The result is not returned here. It arrives later through the getFiatPriceData observer
        // in onCachedFiatPriceLoaded.
        viewModel.getCachedFiatPrice(Address.createDefault())
    }

    private fun onBuyEtherClick(view: View) {
        dismiss()
        // The sheet is dismissed before the caller's callback runs.
        buttonCallback?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    // Observe ViewModel

    private fun obtainViewModel(): CurrentNetworkFeesViewModel = ViewModelProvider(this)[CurrentNetworkFeesViewModel::class.java].also {
        observe(it.getFiatPriceData, ::onCachedFiatPriceLoaded)
        observe(it.gasPriceData, ::onGasPriceReceived)
    }

    /**
     * A non-null price is stored and triggers a redraw. A null price schedules another request
     * after 1000 ms, and this repeats until a price is delivered.
     */
    private fun onCachedFiatPriceLoaded(data: Price?) {
        if (data != null) {
            fiatPrice = data
            calculatePrices()
        } else {
            // Price not cached yet, retry in a second
            handler.postDelayed({
                getFiatPrice()
            }, 1000)
        }
    }

    /**
     * Null events are ignored. Each non-null event replaces the stored gas price and recalculates
     * every row, so the displayed fees follow each new gas price.
     */
    private fun onGasPriceReceived(event: GasInfo?) {
        MewLog.d("CurrentNetworkFeesBottomSheet", "onGasPriceReceived $event")
        if (event != null) {
            gasPrice = event.gasPrice
            calculatePrices()
        }
    }

}
