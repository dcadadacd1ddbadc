/*
 * A bottom sheet that asks its view model for a cached price of the chain's native coin and for
 * the current gas price, then fills three fee lines once both have arrived. The two results come
 * back through observed streams into fields, and showFees reads both fields, so the order they
 * arrive in does not matter. Text supplied by the caller travels in the arguments bundle. Button
 * and dismiss actions are set through setters after creation.
 */
package com.ralrator.mewwalletui.feature.exchange.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetTooLowBinding
import com.ralrator.mewwalletui.feature.exchange.data.Price
import com.ralrator.mewwalletui.feature.exchange.viewmodel.TooLowViewModel
import com.ralrator.mewwalletui.feature.main.util.GasPriceCalculationUtils
import java.math.BigInteger

private const val TAG = "TooLowBottomSheet"

private const val EXTRA_TITLE = "title"
private const val EXTRA_MESSAGE = "message"
private const val EXTRA_BUTTON = "button"

/**
 * Each min and max pair of gas units becomes one fee range line, shown both in the coin and in
 * fiat.
 */
private const val SWAP_MIN_GAS = 200000
private const val SWAP_MAX_GAS = 900000

private const val SEND_ETH_MIN_GAS = 21000
private const val SEND_ETH_MAX_GAS = 60000

/**
 * Token sends share the 21000 floor with coin sends but allow up to 300000 gas.
 */
private const val SEND_TKN_MIN_GAS = 21000
private const val SEND_TKN_MAX_GAS = 300000

/**
 * Tells the user the balance of the chain's coin cannot pay the network fee, shows what a swap,
 * a coin send and a token send cost at the current gas price, and offers to buy the coin.
 */
class TooLowBottomSheet : BaseBindingBottomSheet<BottomSheetTooLowBinding>() {

    companion object {

        /**
         * Title, message and button text default to the sheet's own strings when not given.
         */
        fun newInstance(title: String? = null, message: String? = null, button: String? = null) =
            TooLowBottomSheet().apply {
                // A parameter left out is stored as null, so getString returns null and
                // onViewCreated falls back to the default strings.
                arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_MESSAGE to message,
                    EXTRA_BUTTON to button
                )
            }
    }

    /**
     * Both stay null until set; the ?.invoke calls then skip them.
     */
    private var buttonCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    /**
     * The first access, in onViewCreated, creates the view model and registers both observers.
     */
    private val viewModel: TooLowViewModel by lazy { obtainViewModel() }
    /**
     * Each holds the last value delivered. A null delivery makes showFees return early, leaving
     * the lines unchanged.
     */
    private var price: Price? = null
    private var gasPrice: BigInteger? = null

    fun setButtonCallback(callback: () -> Unit) {
        buttonCallback = callback
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetTooLowBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag: String
        get() = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = Preferences.persistent.blockchain.token

        // The title and button defaults are formatted with the token symbol. The message has no
        // default here because showFees writes it once the fees are known.
        binding?.tooLowTitle?.text = arguments?.getString(EXTRA_TITLE) ?: getString(R.string.too_low_title, token)
        binding?.tooLowButton?.text = arguments?.getString(EXTRA_BUTTON) ?: getString(R.string.too_low_button, token)
        arguments?.getString(EXTRA_MESSAGE)?.let { binding?.tooLowMessage?.text = it }
        binding?.tooLowButton?.setOnClickListener { onViewClicked(it) }

        // The native coin's price converts the fees to fiat.
        viewModel.getCachedPrice(Address.createDefault())
        // The results arrive through the observers registered in obtainViewModel, not as return
        // values.
        viewModel.loadGasPrice()
    }

    private fun onViewClicked(view: View) {
        // dismiss also leads to onDismiss, so a tap runs the dismiss callback as well as the
        // button callback.
        dismiss()
        buttonCallback?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this sheet.
     */
    private fun obtainViewModel() = ViewModelProvider(this)[TooLowViewModel::class.java].also {
        observe(it.getPriceData, ::onPriceLoaded)
        observe(it.getGasPriceData, ::onGasPriceLoaded)
    }

    private fun onPriceLoaded(price: Price?) {
        this.price = price
        showFees()
    }

    private fun onGasPriceLoaded(gasPrice: BigInteger?) {
        this.gasPrice = gasPrice
        showFees()
    }

    /**
     * Runs after either value arrives; the fee lines wait until both are known.
     */
    private fun showFees() {
        val price = price ?: return
        val gasPrice = gasPrice ?: return
        val token = Preferences.persistent.blockchain.token
        // A message passed by the caller replaces the swap line.
        if (arguments?.getString(EXTRA_MESSAGE) == null) {
            binding?.tooLowMessage?.text = formatFee(R.string.too_low_message, price, gasPrice, SWAP_MIN_GAS, SWAP_MAX_GAS, token)
        }
        binding?.tooLowMessage2?.text = formatFee(R.string.too_low_message2, price, gasPrice, SEND_ETH_MIN_GAS, SEND_ETH_MAX_GAS, token)
        binding?.tooLowMessage3?.text = formatFee(R.string.too_low_message3, price, gasPrice, SEND_TKN_MIN_GAS, SEND_TKN_MAX_GAS, token)
    }

    /**
     * The arguments follow a fixed order that the format string must match: coin fee at minGas,
     * coin fee at maxGas, token symbol, fiat fee at minGas, fiat fee at maxGas.
     */
    private fun formatFee(text: Int, price: Price, gasPrice: BigInteger, minGas: Int, maxGas: Int, token: String) =
        getString(
            text,
            GasPriceCalculationUtils.convertGasToEth(gasPrice, minGas),
            GasPriceCalculationUtils.convertGasToEth(gasPrice, maxGas),
            token,
            GasPriceCalculationUtils.convertGasToFiat(price, gasPrice, minGas),
            GasPriceCalculationUtils.convertGasToFiat(price, gasPrice, maxGas)
        )
}
