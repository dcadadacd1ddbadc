/*
 * Shows a disclaimer for the YearnInfo passed through newInstance, with HTML text and tappable
 * links. Cancel just dismisses. Accept records in Preferences that the disclaimer was shown,
 * passes the stored YearnInfo to callback and then dismisses. Callback lives only in the field,
 * not in the arguments, so the host must assign it after creating the sheet, and a recreated
 * instance has it null until it is reassigned.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetYearnDisclaimerBinding

private const val TAG = "YearnDisclaimerBottomSheet"
/**
 * The same key is used both to store and to read the YearnInfo argument.
 */
private const val EXTRA_INFO: String = "symbol"

class YearnDisclaimerBottomSheet : BaseBindingBottomSheet<BottomSheetYearnDisclaimerBinding>() {
    companion object {
        fun newInstance(info: YearnInfo): YearnDisclaimerBottomSheet {
            return YearnDisclaimerBottomSheet().apply {
                val args = Bundle()
                // putParcelable requires YearnInfo to be Parcelable.
                args.putParcelable(EXTRA_INFO, info)
                arguments = args
            }
        }
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    /**
     * When this is null, Accept still records the preference and dismisses, but nothing receives
     * the info.
     */
    var callback: ((info: YearnInfo) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.yearnDisclaimerCancel?.setOnClickListener {
            dismiss()
        }
        binding?.yearnDisclaimerAccept?.clickWithDebounce {
            // The flag is written before the callback runs, so it is recorded even when no
            // callback is set.
            Preferences.main.setYearnDisclaimerShown()
            // The !! throws NullPointerException if the sheet was created without newInstance,
            // because then the arguments or the YearnInfo in them are missing.
            callback?.invoke(arguments?.getParcelableSafely(EXTRA_INFO, YearnInfo::class.java)!!)
            dismiss()
        }
        binding?.yearnDisclaimerText?.text = StringUtils.fromHtml(requireContext(), R.string.yearn_disclaimer_text)
        // Without LinkMovementMethod, the links in the HTML text would not respond to taps.
        binding?.yearnDisclaimerText?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetYearnDisclaimerBinding {
        return BottomSheetYearnDisclaimerBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }
}
