/*
 * Shows a pick list of ETH2 public keys supplied through the fragment arguments. Tapping an entry
 * passes the full key to callback and then closes the dialog.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog

class Eth2PublicKeysDialog : BaseDialog() {
    /**
     * The callback is held only in memory and not in the arguments, so it must be set again if the
     * fragment is recreated.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // If the arguments are missing, the list is empty and the dialog shows only the Cancel
        // button.
        val eth2Addresses = arguments?.getStringArrayList(ETH2_ADDRESSES) ?: emptyList()
        // Each label keeps the first 12 and the last 12 characters around the bullets, while the
        // full key at the same index is what callback receives.
        builder.setItems(eth2Addresses.map { address ->
            "${address.take(12)} • • • ${address.takeLast(12)}"
        }.toTypedArray()) { _, i ->
            callback?.invoke(eth2Addresses[i])
            dismiss()
        }

        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }

    override val fragmentTag: String get() {
        return "Eth2PublicKeysDialog"
    }

    companion object {
        private const val ETH2_ADDRESSES = "eth2_addresses"

        fun newInstance(eth2Addresses: List<String>): Eth2PublicKeysDialog {
            val args = Bundle()
            val dialog = Eth2PublicKeysDialog()
            // The list is copied into an ArrayList because putStringArrayList requires that type.
            args.putStringArrayList(ETH2_ADDRESSES, ArrayList(eth2Addresses))
            dialog.arguments = args

            return dialog
        }
    }
}
