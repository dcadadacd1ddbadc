/*
 * Shows a bottom sheet saying no swap offers were found, in one of two variants picked by a
 * boolean argument. newInstance stores the flag in the arguments, and onViewCreated reads it back
 * to choose the message text and to show or hide the notes view. Close only dismisses, while Try
 * again calls setResult with an empty bundle before dismissing.
 */
package com.ralrator.mewwalletui.feature.exchange.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetNoOffersBinding

@Suppress("UNUSED")
class NoOffersBottomSheet : BaseBindingBottomSheet<BottomSheetNoOffersBinding>() {

    companion object {

        /**
         * The flag is kept in the arguments bundle rather than a field, so it is still present
         * when the system recreates the fragment.
         */
        fun newInstance(extended: Boolean) = NoOffersBottomSheet().apply {
            arguments = bundleOf(EXTRA_EXTENDED to extended)
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetNoOffersBinding.inflate(inflater, container, attachToRoot)

    override val fragmentTag = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to the non-extended variant.
        val isExtended = arguments?.getBoolean(EXTRA_EXTENDED, false) ?: false

        if (isExtended) {
            binding?.swapNoOffersText?.setText(R.string.swap_no_offers_text)
        } else {
            binding?.swapNoOffersText?.setText(R.string.swap_no_offers_text2)
        }
        binding?.swapNoOffersNotes?.isVisible = isExtended

        binding?.swapNoOffersClose?.setOnClickListener {
            dismiss()
        }
        binding?.swapNoOffersTryAgain?.setOnClickListener {
            setResult(Bundle.EMPTY)
            dismiss()
        }
    }
}

private const val EXTRA_EXTENDED = "extended"
private const val TAG = "NoOffersBottomSheet"
