/*
 * Shows a dialog that takes no arguments and has one button, which dismisses it; its content is
 * the DialogRwaInfoBinding layout, inflated through getThemedInflater.
 */
package com.ralrator.mewwalletui.feature.exchange.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.databinding.DialogRwaInfoBinding

class RwaInfoDialog : BaseLayoutDialog<DialogRwaInfoBinding>() {

    companion object {
        fun newInstance() = RwaInfoDialog()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = DialogRwaInfoBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override val fragmentTag = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is replaced with the rounded drawable before super inflates the
        // content, and the safe calls skip this step when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.dialogRwaInfoButton?.setOnClickListener {
            dismiss()
        }
    }
}

private const val TAG = "GmTokenDialog"
