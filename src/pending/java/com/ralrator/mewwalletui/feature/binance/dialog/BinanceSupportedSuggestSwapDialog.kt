/*
 * Shows a dialog that suggests a swap for the BinanceToken passed in arguments. The title carries
 * the token's uppercased ethSymbol and the text carries its name. The button dismisses the dialog
 * and passes the whole arguments bundle to setResult. onCreateView makes the window transparent,
 * pins it to the bottom and turns off dimming, and onDestroyView releases the binding.
 */
package com.ralrator.mewwalletui.feature.binance.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog
import com.ralrator.mewwalletui.databinding.DialogBinanceSupportedSuggestSwapBinding
import java.util.Locale

class BinanceSupportedSuggestSwapDialog : BaseDialog() {

    var binding: DialogBinanceSupportedSuggestSwapBinding? = null
    /**
     * Resolved on first use in onCreateDialog; it throws if the dialog was built without
     * newInstance or the token is missing, because of the !!.
     */
    private val binanceToken: BinanceToken by lazy {
        arguments?.getParcelableSafely(EXTRA_TOKEN, BinanceToken::class.java)!!
    }

    override val fragmentTag: String = "BinanceSupportedSuggestSwapDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogBinanceSupportedSuggestSwapBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialog.Builder(requireActivity())
            .setView(binding?.root)

        binding?.dialogBinanceSuggestSwapTitle?.setText(
            getString(
                R.string.binance_suggest_swap_title,
                binanceToken.ethSymbol.uppercase(Locale.ENGLISH)
            )
        )
        binding?.dialogBinanceSuggestSwapText?.setText(
            getString(
                R.string.binance_suggest_swap_text,
                binanceToken.name
            )
        )

        binding?.dialogBinanceSuggestSwapButton?.setOnClickListener {
            dismiss()
            // The caller gets back the same bundle, with the token under EXTRA_TOKEN;
            // requireArguments would throw only if arguments were null, and newInstance always
            // sets them.
            setResult(requireArguments())
        }
        return dialogBuilder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent background, anchored to the bottom without dimming what is behind
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Safe calls skip these window changes when no dialog or window exists yet.
        dialog?.window?.run {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                // ANDing with the inverted mask clears only the dim bit and leaves every other
                // window flag as it was.
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds views from the destroyed view, so it is cleared here and rebuilt by
        // the next onCreateDialog.
        binding = null
    }

    companion object {

        private const val EXTRA_TOKEN = "binance_token"

        fun newInstance(binanceToken: BinanceToken) = BinanceSupportedSuggestSwapDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_TOKEN, binanceToken)
            }
        }
    }
}
