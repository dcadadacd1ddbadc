/*
 * Asks the user a yes/no question in a bottom sheet. Yes dismisses the sheet and then runs
 * okListener. No and the close control only dismiss it.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.view.MewButtonView
import com.ralrator.mewwalletui.databinding.BottomSheetStartClaimBuidlBinding

class StartClaimBuidlBottomSheet: BaseBindingBottomSheet<BottomSheetStartClaimBuidlBinding>() {

    companion object {
        private const val TAG = "javaClass"

        fun newInstance(): StartClaimBuidlBottomSheet = StartClaimBuidlBottomSheet()
    }

    /**
     * This is a plain field set by the caller. If it is unset, or lost on recreation, Yes just
     * closes the sheet.
     */
    var okListener: (() -> Unit)? = null

    override val fragmentTag: String
        get() = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetStartClaimBuidlBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dialogStartClaimBuidlClose?.setOnClickListener { dismiss() }
        setupYes()
        setupNo()
    }

    /**
     * Dismissal comes before the listener, so the caller's next step runs while this sheet is
     * already closing.
     */
    private fun setupYes() = binding?.dialogStartClaimBuidlYes?.apply {
        text = getString(R.string.denver_ticket_yes_i_have)
        setOnClickListener {
            dismiss()
            okListener?.invoke()
        }
    }

    /**
     * Both button labels are set here rather than in the layout. The gray type sets No apart from
     * Yes, and No never calls okListener.
     */
    private fun setupNo() = binding?.dialogStartClaimBuidlNo?.apply {
        text = getString(R.string.denver_ticket_no)
        setType(MewButtonView.Type.GRAY)
        setOnClickListener { dismiss() }
    }
}
