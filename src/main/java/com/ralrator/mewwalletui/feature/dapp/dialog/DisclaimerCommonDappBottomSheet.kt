/*
 * Shows a common dapp disclaimer whose HTML message has tappable links. Confirm runs the listener
 * passed to newInstance, if one was set, and then dismisses the sheet, while decline only
 * dismisses it.
 */
package com.ralrator.mewwalletui.feature.dapp.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetDisclaimerCommonDappBinding

class DisclaimerCommonDappBottomSheet
    : BaseBindingBottomSheet<BottomSheetDisclaimerCommonDappBinding>() {

    // Set only by newInstance; on an instance where it was never set, confirm only dismisses.
    lateinit var onConfirmListener: () -> Unit

    override val fragmentTag: String
        get() = "javaClass"

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetDisclaimerCommonDappBinding.inflate(getThemedInflater(inflater), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The string resource is parsed as HTML.
            disclaimerMessage.text = StringUtils.fromHtml(requireContext(), R.string.disclaimer_common_message)
            // Without LinkMovementMethod the links would be shown but would not respond to taps.
            disclaimerMessage.movementMethod = LinkMovementMethod.getInstance()
            disclaimerConfirm.setOnClickListener {
                // The isInitialized check avoids UninitializedPropertyAccessException on an
                // instance that never got a listener, such as one recreated by the system, and the
                // listener runs before dismiss.
                if (::onConfirmListener.isInitialized) onConfirmListener()
                dismiss()
            }
            disclaimerDecline.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object Companion {
        /**
         * The listener is stored only as a field, not in the arguments bundle.
         */
        fun newInstance(onConfirmListener: () -> Unit): DisclaimerCommonDappBottomSheet {
            val fragment = DisclaimerCommonDappBottomSheet()
            fragment.onConfirmListener = onConfirmListener
            return fragment
        }
    }
}
