/*
 * Shows a survey prompt as a bottom sheet and handles its three buttons. newInstance stores the
 * survey URL in the arguments, and callers can check the persistent preferences through shouldShow
 * first. When the view is created, the sheet logs a shown event, plays the animation and saves the
 * survey date. "Go to" and "don't show" both mark the survey finished, while "later" only
 * dismisses. "Go to" then opens the URL with device details appended.
 */
package com.ralrator.mewwalletui.feature.survey.dialog

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSurveyBinding
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import com.ralrator.mewwalletui.feature.survey.viewmodel.SurveyViewModel

class SurveyBottomSheet : BaseBindingBottomSheet<BottomSheetSurveyBinding>() {

    /**
     * Lazy because the binding exists only after inflation; it is first used in onViewCreated.
     */
    private val lottieHelper: LottieHelper by lazy { createLottieHelper() }

    private lateinit var viewModel: SurveyViewModel

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetSurveyBinding {
        return BottomSheetSurveyBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun getFragmentTag(): String {
        return "SurveyBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SurveyViewModel::class]
        // Analytics needs a context; if none is attached, the event is skipped.
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SURVEY_SHOWN) }
        lottieHelper.single(0)
        // Recorded as soon as the view is created, before any button is pressed.
        Preferences.persistent.saveSurveyDate()
        binding?.surveyGoTo?.setOnClickListener { onGoToClick(it) }
        binding?.surveyLater?.setOnClickListener { onLaterClick(it) }
        binding?.surveyDontShow?.setOnClickListener { onDontShowClick(it) }
    }

    private fun onDontShowClick(view: View) {
        Preferences.persistent.setSurveyFinished()
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SURVEY_DO_NOT_SHOW_CLICKED) }
        dismiss()
    }

    /**
     * Does not mark the survey finished, so the finished check in shouldShow can still pass later.
     */
    private fun onLaterClick(view: View) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SURVEY_LATER_CLICKED) }
        dismiss()
    }

    private fun onGoToClick(view: View) {
        context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SURVEY_GO_TO_CLICKED) }
        Preferences.persistent.setSurveyFinished()
        dismiss()
        // Device details are passed to the survey page in the URL fragment
        val url = Uri.parse(requireArguments().getString("url"))
            .buildUpon()
            .encodedFragment(
                mapOf(
                    "platform" to "Android",
                    "os" to Build.VERSION.RELEASE,
                    "device" to ApplicationUtils.getDeviceName(),
                    "country" to ApplicationUtils.getSystemLocale().country,
                    "version" to "4.3.0 (1121)"
                ).map { it.key to Uri.encode(it.value) }
                    .joinToString("&", transform = ::formatPair)
            )
            .build()
            .toString()
        MewLog.d("SurveyBottomSheet", "Survey URL: $url")
        LaunchUtils.openWebSite(context, url)
    }

    private fun createLottieHelper(): LottieHelper {
        // Throws if the binding is null, so the helper must not be accessed before the view
        // exists.
        return LottieHelper(binding?.surveyAstronautAnimation!!)
    }

    private fun formatPair(pair: Pair<String, String>): String {
        // Values arrive already URI-encoded: ("os", "14") becomes "os=14", and the pairs are then
        // joined with "&".
        return "${pair.first}=${pair.second}"
    }

    companion object {
        fun newInstance(url: String): SurveyBottomSheet {
            return SurveyBottomSheet().apply {
                // onGoToClick reads this key through requireArguments, which throws if the sheet
                // was created without arguments.
                arguments = Bundle().apply { putString("url", url) }
            }
        }

        fun shouldShow(): Boolean {
            // True only if the survey was not shown today, is not finished, and at least one
            // wallet address exists.
            return !Preferences.persistent.isSurveyShownToday
                    && !Preferences.persistent.isSurveyFinished
                    && Preferences.wallet.fullAddresses.isNotEmpty()
        }
    }
}
