/*
 * A bottom sheet that shows a Lido disclaimer with tappable HTML links and Cancel and Accept
 * buttons. Only Accept invokes callback, and both buttons close the sheet.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetLidoDisclaimerBinding

class LidoDisclaimerBottomSheet : BaseBindingBottomSheet<BottomSheetLidoDisclaimerBinding>() {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetLidoDisclaimerBinding {
        return BottomSheetLidoDisclaimerBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
    }

    /**
     * This is a plain field that is not saved in the arguments, so a recreated sheet has no
     * callback and Accept then only dismisses.
     */
    var callback: (() -> Unit)? = null

    override fun getFragmentTag(): String {
        return "LidoDisclaimerBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is accessed null-safely, so these setup steps are silently skipped when the
        // binding is absent.
        binding?.lidoDisclaimerText1?.text =
            StringUtils.fromHtml(requireContext(), R.string.lido_disclaimer_text1)
        // Without LinkMovementMethod, the link spans produced from the HTML would be shown but
        // would not respond to taps.
        binding?.lidoDisclaimerText1?.movementMethod = LinkMovementMethod.getInstance()

        binding?.lidoDisclaimerCancel?.setOnClickListener { dismiss() }
        // Accept uses clickWithDebounce while Cancel uses a plain listener, and callback runs
        // before dismiss is called.
        binding?.lidoDisclaimerAccept?.clickWithDebounce {
            callback?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(): LidoDisclaimerBottomSheet {
            return LidoDisclaimerBottomSheet()
        }
    }
}
