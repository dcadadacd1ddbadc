/*
 * A bottom sheet that offers the choice to create or restore a wallet. newInstance stores the
 * title and message in the fragment arguments, and onViewCreated reads them back into the bound
 * views. The close button dismisses the sheet, while the create and restore buttons only call the
 * lambdas the caller set and leave the sheet open.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BottomSheetCreateWalletBinding

class CreateWalletBottomSheet : BaseBindingBottomSheet<BottomSheetCreateWalletBinding>() {

    var onCreateWalletClicked: (() -> Unit)? = null

    var onRestoreWalletClicked: (() -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetCreateWalletBinding {
        // Inflates through the themed inflater so the layout picks up this sheet's theme.
        return BottomSheetCreateWalletBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override val fragmentTag: String
        get() = TAG

    @StyleRes
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls make these steps do nothing when the binding is null, and a missing argument
        // leaves the text null.
        binding?.createWalletTitle?.text = arguments?.getString(EXTRA_TITLE)
        binding?.createWalletMessage?.text = arguments?.getString(EXTRA_MESSAGE)
        binding?.createWalletClose?.setOnClickListener {
            dismiss()
        }
        binding?.createWalletButton?.setOnClickListener {
            // This does not dismiss the sheet; closing it is left to the caller's lambda.
            onCreateWalletClicked?.invoke()
        }
        binding?.restoreWalletButton?.setOnClickListener {
            onRestoreWalletClicked?.invoke()
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private val TAG = "javaClass"

        /**
         * Both strings go into the arguments bundle under the keys that onViewCreated reads.
         */
        fun newInstance(title: String, message: String): CreateWalletBottomSheet {

            val fragment = CreateWalletBottomSheet()
            fragment.arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_MESSAGE to message,
            )

            return fragment
        }
    }
}
