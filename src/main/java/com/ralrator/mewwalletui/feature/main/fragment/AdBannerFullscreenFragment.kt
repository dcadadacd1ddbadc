/*
 * Shows a fullscreen ad banner built from a BannerInfo stored in the fragment arguments.
 * onViewCreated offsets the close and action controls for the system bars, creates the view model
 * and then either fills the UI or closes when no banner is present. setupUI logs a shown event,
 * sets the texts, applies any optional colors and background image, and wires the action and close
 * controls. Every analytics event carries "from" = "fullscreen", plus a "name" pair when
 * referenceName is set.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.FragmentAdBannerFullscreenBinding
import com.ralrator.mewwalletui.feature.main.viewmodel.AdBannerFullscreenViewModel

class AdBannerFullscreenFragment : BaseBindingActivityFragment<FragmentAdBannerFullscreenBinding>() {

    private lateinit var viewModel: AdBannerFullscreenViewModel

    companion object {
        /**
         * Argument key under which newInstance stores the parcelable banner and onViewCreated
         * reads it back.
         */
        const val ADS_FULL_BANNER_INFO = "ads-full-banner-info"

        fun newInstance(bannerInfo: BannerInfo): AdBannerFullscreenFragment {
            return AdBannerFullscreenFragment().apply {
                arguments = bundleOf(ADS_FULL_BANNER_INFO to bannerInfo)
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAdBannerFullscreenBinding {
        return FragmentAdBannerFullscreenBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.adBannerFullClose?.applyStatusBarsTopMargin()
        binding?.adBannerFullButton?.applyNavigationBarsBottomMargin()
        // This must be assigned before setupUI, because setupUI and its click handlers use the
        // lateinit viewModel.
        viewModel = ViewModelProvider(this)[AdBannerFullscreenViewModel::class]
        // also returns the banner, so close() runs only when the argument is absent or null.
        arguments?.getParcelable<BannerInfo?>(ADS_FULL_BANNER_INFO)?.also {
            setupUI(it)
        } ?: close()
    }

    /**
     * Keeps only the first six characters as RGB. For example, "FF8800CC" becomes "#FF8800", an
     * opaque color, and any trailing characters are dropped. Input shorter than six characters
     * throws in substring, and non-hex text throws in toColorInt.
     */
    private fun convertToProperHex(input: String): Int {
        val rgbString = input.substring(0, 6)
        return "#$rgbString".toColorInt()
    }

    private fun setupUI(bannerInfo: BannerInfo) {
        // The name pair is null whenever referenceName is null.
        viewModel.submitEvent(
            eventId = AnalyticsEvent.Id.ADS_BANNER_SHOWN,
            "from" to "fullscreen",
            bannerInfo.referenceName?.let { "name" to it }
        )
        binding?.also {
            it.adBannerFullTitle.text = bannerInfo.getTitleOrLocalizedValue(requireContext())
            it.adBannerFullBody.text = bannerInfo.getBodyOrLocalizedValue(requireContext())
            // A null button text falls back to an empty string; the title and body are set as
            // returned.
            it.adBannerFullButton.text = bannerInfo.getButtonOrLocalizedValue(requireContext()) ?: ""

            // Each optional color is applied only when present; otherwise the layout's color
            // stays.
            bannerInfo.bodyColor?.also { color ->
                val properHex = convertToProperHex(color)
                it.adBannerFullBody.setTextColor(properHex)
            }
            bannerInfo.buttonBackgroundColor?.also { color ->
                val properHex = convertToProperHex(color)
                it.adBannerFullButton.setBackgroundColor(properHex)
            }
            bannerInfo.buttonTitleColor?.also { color ->
                val properHex = convertToProperHex(color)
                it.adBannerFullButton.setTextColor(properHex)
            }
            bannerInfo.background?.also { background ->
                ImageUtils.setSquareImage(requireContext(), it.adBannerFullMainImage, background)
            }
            // The click is logged first, and then the banner url is opened.
            it.adBannerFullButton.setOnClickListener {
                viewModel.submitEvent(
                    eventId = AnalyticsEvent.Id.ADS_BANNER_CLICKED,
                    "from" to "fullscreen",
                    bannerInfo.referenceName?.let { "name" to it }
                )
                LaunchUtils.openWebSite(requireContext(), bannerInfo.url)
            }

            // The close event is logged before close() runs.
            it.adBannerFullClose.setOnClickListener {
                viewModel.submitEvent(
                    eventId = AnalyticsEvent.Id.ADS_BANNER_CLOSED,
                    "from" to "fullscreen",
                    bannerInfo.referenceName?.let { "name" to it }
                )
                close()
            }
            bannerInfo.titleColor?.also { color ->
                val properHex = convertToProperHex(color)
                it.adBannerFullTitle.setTextColor(properHex)
            }
            bannerInfo.backgroundColor?.also { color ->
                val properHex = convertToProperHex(color)
                it.adBannerFullContainer.setBackgroundColor(properHex)
            }
        }
    }
}
