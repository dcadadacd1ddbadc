/*
 * A dialog that shows a fixed layout from a view binding. Its one wired control is a button that
 * dismisses it. The window background is cleared before the view is built.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.DialogNotAvailableForSamsungBinding

private const val TAG = "NotAvailableForSamsungDialog"

class NotAvailableForSamsungDialog : BaseLayoutDialog<DialogNotAvailableForSamsungBinding>() {
    /**
     * Inflates through the base class's themed inflater rather than the raw inflater passed in.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        DialogNotAvailableForSamsungBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    /**
     * The file-level constant is exposed as this fragment's tag.
     */
    override val fragmentTag = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clearing the window background first keeps the default dialog background from showing
        // behind the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null here, no click listener is set and the button does nothing.
        binding?.samsungNotAvailableMore?.clickWithDebounce { dismiss() }
    }

    companion object {
        /**
         * Takes no arguments, so no bundle is attached.
         */
        fun newInstance(): NotAvailableForSamsungDialog {
            return NotAvailableForSamsungDialog()
        }
    }
}
