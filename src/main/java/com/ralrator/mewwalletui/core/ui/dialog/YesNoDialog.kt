/*
 * Yes/no dialog built from the stock AlertDialog title, message and buttons. newInstance writes a
 * Params object into the arguments and leaves out unset optional values. onCreateDialog reads them
 * back with defaults and colors both buttons once the dialog is shown. The caller attaches the ok
 * and cancel callbacks on the instance, either through the properties or through the setter
 * functions.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R

open class YesNoDialog : BaseDialog() {
    override val fragmentTag: String = "YesNoDialog"

    /**
     * JvmName renames the generated setters, whose JVM signatures would otherwise clash with
     * setOkListener and setCancelListener below, because both take a function type.
     */
    @set:JvmName("okListener") var okListener: (() -> Unit)? = null
    @set:JvmName("cancelListener") var cancelListener: (() -> Unit)? = null
    fun setOkListener(listener: () -> Unit) { okListener = listener }
    fun setCancelListener(listener: () -> Unit) { cancelListener = listener }

    class Params(var text: String) {
        var title: String? = null
        var positiveButton: String? = null
        var negativeButton: String? = null
        var positiveButtonColor: Int? = null
        var negativeButtonColor: Int? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .apply {
                if (requireArguments().containsKey("title")) {
                    setTitle(requireArguments().getString("title"))
                }
                setMessage(requireArguments().getString("text"))

                // The callback runs first, and then the fragment's own dialog is dismissed. The
                // negative handler instead dismisses the interface passed into the click.
                setPositiveButton(arguments?.getString("positive_button") ?: getString(R.string.ok)) { _, _ ->
                    okListener?.invoke()
                    dialog!!.dismiss()
                }
                setNegativeButton(arguments?.getString("negative_button") ?: getString(R.string.cancel)) { dialog, _ ->
                    cancelListener?.invoke()
                    dialog.dismiss()
                }
            }

        return builder.create().apply {
            // The color is read once, at creation. If the chain changes while the dialog is open,
            // the buttons keep the old color.
            val color = Preferences.persistent.blockchain.color
            // Colors are set in the show listener because AlertDialog.getButton only returns the
            // buttons once the dialog has been shown.
            setOnShowListener {
                // getInt returns 0 for a missing key, so containsKey is what tells an absent color
                // apart from one that was set.
                val positiveButtonColor = if (requireArguments().containsKey("positive_button_color")) {
                    requireArguments().getInt("positive_button_color")
                } else {
                    color
                }
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
                val negativeButtonColor = if (requireArguments().containsKey("negative_button_color")) {
                    requireArguments().getInt("negative_button_color")
                } else {
                    color
                }
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeButtonColor)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No view of its own: the content is the alert built in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Only values that are set get stored, so onCreateDialog can use absent keys to pick its
         * defaults.
         */
        fun newInstance(params: Params): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().apply {
                    putString("text", params.text)
                    if (params.title != null) putString("title", params.title)
                    if (params.positiveButton != null) putString("positive_button", params.positiveButton)
                    if (params.negativeButton != null) putString("negative_button", params.negativeButton)
                    if (params.positiveButtonColor != null) putInt("positive_button_color", params.positiveButtonColor!!)
                    if (params.negativeButtonColor != null) putInt("negative_button_color", params.negativeButtonColor!!)
                }
            }
        }
    }
}
