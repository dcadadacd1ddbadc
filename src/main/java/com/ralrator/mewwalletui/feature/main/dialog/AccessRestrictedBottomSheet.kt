/*
 * Shows a rounded bottom sheet whose OK and close buttons both dismiss it, and whose third text
 * block is built from an HTML string resource with tappable links.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetAccessRestrictedBinding

private const val TAG = "AccessRestrictedBottomSheet"

class AccessRestrictedBottomSheet : BaseBindingBottomSheet<BottomSheetAccessRestrictedBinding>() {

    override fun getFragmentTag(): String = TAG

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons only call dismiss(), so a caller cannot tell which one closed the sheet.
        binding?.bottomSheetAccessRestrictedOk?.setOnClickListener { dismiss() }

        binding?.bottomSheetAccessRestrictedClose?.setOnClickListener { dismiss() }

        binding?.bottomSheetAccessRestrictedText3?.text = StringUtils.fromHtml(getString(R.string.dialog_access_restricted_text3))
        // Without LinkMovementMethod, links in the converted text would be shown but would not
        // respond to taps.
        binding?.bottomSheetAccessRestrictedText3?.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Uses the inflater from getThemedInflater instead of the one passed in, so the layout is
     * built with that inflater's theme.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean)
            = BottomSheetAccessRestrictedBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    companion object {
        fun newInstance(): AccessRestrictedBottomSheet = AccessRestrictedBottomSheet()
    }
}
