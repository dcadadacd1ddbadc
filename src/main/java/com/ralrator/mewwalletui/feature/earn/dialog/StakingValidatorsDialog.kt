/*
 * Offers a pick-list of staking validators, one row per address passed to newInstance. Each row is
 * labelled with a localized prefix and a 1-based index. Tapping a row hands the matching address
 * to callback and closes the dialog. The addresses live in the fragment arguments, so the lazy
 * getter throws if the dialog is created without newInstance.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog

class StakingValidatorsDialog : BaseDialog() {

    override val fragmentTag: String get() {
        return "StakingValidatorsDialog"
    }

    private val eth2Addresses: ArrayList<String> by lazy {
        requireArguments().getStringArrayList(STAKING_VALIDATOR)!!
    }

    /**
     * Not stored in arguments, so the caller must set it on every instance; while it is null,
     * tapping a row only dismisses.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val staking = requireContext().getString(R.string.staking_progress_validator)
        val builder = AlertDialog.Builder(requireContext())
        val eth2Names = ArrayList<String>()
        // Labels are 1-based while `which` is 0-based; with three addresses the rows read
        // "<prefix> 1" to "<prefix> 3", and tapping the first row returns eth2Addresses[0].
        for (i in 1..eth2Addresses.size) {
            eth2Names += "$staking $i"
        }
        builder.setItems(eth2Names.toTypedArray()) { _, which ->
            callback?.invoke(eth2Addresses[which])
            dismiss()
        }

        return builder.create()
    }

    companion object {
        private const val STAKING_VALIDATOR = "eth2_addresses"

        fun newInstance(eth2Addresses: List<String>): StakingValidatorsDialog {
            val dialog = StakingValidatorsDialog()
            val args = Bundle()
            // Copied into an ArrayList because Bundle.putStringArrayList accepts only ArrayList.
            args.putStringArrayList(STAKING_VALIDATOR, ArrayList(eth2Addresses))
            dialog.arguments = args
            return dialog
        }
    }
}
