/*
 * Shows a bottom sheet saying that energy collection is unavailable, reusing the claim-progress
 * layout with its texts and buttons swapped. onViewCreated starts the spinner animation through a
 * lazily built LottieHelper. It then fills in the title and the HTML description, turns the share
 * button into a single dismiss button and hides the close button.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyClaimProcessBinding
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

private const val TAG = "EnergyCollectionUnavailableBottomSheet"

class EnergyCollectionUnavailableBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyClaimProcessBinding>() {

    /**
     * Kotlin's lazy caches its first result. If binding is null when this is first read, the
     * helper stays null for the sheet's life and animateFail does nothing.
     */
    private val lottieHelper by lazy {
        binding?.claimProgressSpinner?.let { lottieView ->
            LottieHelper(lottieView)
        }
    }

    companion object {
        fun newInstance() = EnergyCollectionUnavailableBottomSheet()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetEnergyClaimProcessBinding {
        return BottomSheetEnergyClaimProcessBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun getFragmentTag(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateFail()
        binding?.claimProgressTitle?.setText(R.string.energy_collection_unavailable_title)
        // The text resource is parsed as HTML. The link movement method set on the next line is
        // what makes links in it respond to taps.
        binding?.claimProgressDescription?.text = StringUtils.fromHtml(getString(R.string.energy_collection_unavailable_text))
        binding?.claimProgressDescription?.movementMethod = LinkMovementMethod.getInstance()
        binding?.claimProgressShare?.setText(R.string.error_got_it)
        binding?.claimProgressShare?.isVisible = true
        binding?.claimProgressShare?.setOnClickListener { dismiss() }
        binding?.claimProgressClose?.isVisible = false
    }

    private fun animateFail() {
        lottieHelper?.single(121, 134)
    }
}
