/*
 * Shows a one-button alert dialog with an error message passed in through fragment arguments.
 * newInstance stores the message only when it is non-null. onCreateDialog reads the message back,
 * inflates the layout and builds the AlertDialog. It also tints the positive button with the
 * current blockchain color once the dialog is shown.
 */
package com.ralrator.mewwalletui.feature.binance.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog
import com.ralrator.mewwalletui.databinding.DialogBinanceErrorBinding

class BinanceErrorDialog : BaseDialog() {

    var binding: DialogBinanceErrorBinding? = null

    override val fragmentTag: String = "BinanceErrorDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogBinanceErrorBinding.inflate(LayoutInflater.from(context))
        val errorKey = arguments?.getString(EXTRA_ERROR)
        // With no error argument the layout's own text is kept, because newInstance(null) leaves
        // arguments unset.
        if(errorKey != null) {
            binding?.binanceErrorText?.setText(errorKey)
        }
        // Inside the button lambda, dialog!! cannot see the local val declared below, so it means
        // the fragment's dialog, which is set once this method returns.
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(binding?.root)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                dialog!!.dismiss()
            }

        val dialog = dialogBuilder.create()
        val color = Preferences.persistent.blockchain.color
        // getButton needs the dialog to be shown first, so styling runs in the show listener; the
        // color is read once, at creation.
        dialog.setOnShowListener {
            with(dialog) {
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16f)
            }
        }
        return dialog
    }

    companion object {
        private const val EXTRA_ERROR = "error"

        fun newInstance(error: String?) = BinanceErrorDialog().apply {
            if (error != null) {
                arguments = Bundle().apply {
                    putString(EXTRA_ERROR, error)
                }
            }
        }
    }

}
