/*
 * Yes/no dialog built on a custom layout rather than the stock alert buttons. newInstance copies a
 * Params object into the arguments bundle and writes each optional value only when it is set.
 * onCreateDialog inflates the layout, fills texts and colors from that bundle with defaults for
 * anything absent, and wraps the view in a plain AlertDialog. The ok and cancel callbacks are
 * fields the caller sets on the instance.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.DialogYesNoCustomBinding

open class YesNoCustomDialog : BaseDialog() {
    override val fragmentTag: String = "YesNoCustomDialog"

    /**
     * Runs before the dialog is dismissed. When it is null, the button only dismisses.
     */
    var okListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    /**
     * Only text is required, and each null field falls back to a default in onCreateDialog.
     */
    class Params(var text: String) {
        var title: String? = null
        var positiveButton: String? = null
        var negativeButton: String? = null
        var positiveButtonColor: Int? = null
        var negativeButtonColor: Int? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogYesNoCustomBinding.inflate(layoutInflater)

        // The title view is made visible only when a title was passed.
        if (requireArguments().containsKey("title")) {
            binding.dialogYesNoTitle.text = requireArguments().getString("title")
            binding.dialogYesNoTitle.visibility = View.VISIBLE
        }
        binding.dialogYesNoMessage.text = requireArguments().getString("text")
        binding.dialogYesNoPositive.text = arguments?.getString("positive_button") ?: getString(R.string.ok)
        binding.dialogYesNoPositive.setOnClickListener {
            okListener?.invoke()
            this.dialog?.dismiss()
        }
        binding.dialogYesNoNegative.text = arguments?.getString("negative_button") ?: getString(R.string.cancel)
        binding.dialogYesNoNegative.setOnClickListener {
            cancelListener?.invoke()
            this.dialog?.dismiss()
        }

        // Buttons without an explicit color take the current blockchain's color, read when the
        // dialog is created.
        val color = Preferences.persistent.blockchain.color
        // containsKey is needed because getInt returns 0 for an absent key. Without this check, a
        // missing color would become 0, a fully transparent color.
        val positiveButtonColor = if (requireArguments().containsKey("positive_button_color")) {
            requireArguments().getInt("positive_button_color")
        } else {
            color
        }
        binding.dialogYesNoPositive.setTextColor(positiveButtonColor)

        val negativeButtonColor = if (requireArguments().containsKey("negative_button_color")) {
            requireArguments().getInt("negative_button_color")
        } else {
            color
        }
        binding.dialogYesNoNegative.setTextColor(negativeButtonColor)

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object {
        fun newInstance(params: Params): YesNoCustomDialog {
            return YesNoCustomDialog().apply {
                arguments = Bundle().apply {
                    putString("text", params.text)
                    if (params.title != null) putString("title", params.title)
                    if (params.positiveButton != null) putString("positive_button", params.positiveButton)
                    if (params.negativeButton != null) putString("negative_button", params.negativeButton)
                    // The !! is required because a mutable var property is not smart-cast after
                    // its null check.
                    if (params.positiveButtonColor != null) putInt("positive_button_color", params.positiveButtonColor!!)
                    if (params.negativeButtonColor != null) putInt("negative_button_color", params.negativeButtonColor!!)
                }
            }
        }
    }
}
