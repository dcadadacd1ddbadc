/*
 * Shows a bottom sheet that invites the user to a survey at a URL and plays a single animation run
 * on open. Create it through newInstance, because the go-to button reads the "url" argument with
 * requireArguments(). Opening the sheet records the survey date. The go-to button marks the survey
 * finished and opens the URL with device details added. The report button opens Intercom or a mail
 * app.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSayThanksSurveyBinding
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

class SayThanksSurveyBottomSheet: BaseBindingBottomSheet<BottomSheetSayThanksSurveyBinding>() {

    private val TAG = "SurveyBottomSheet"

    /**
     * Lazy, so the binding is only read on first use in onViewCreated, after inflation; touching
     * it before the view exists would throw on the !! operator.
     */
    private val lottieHelper by lazy {
        LottieHelper(binding?.sayThanksSurveyAstronautAnimation!!) }

    companion object {
        fun newInstance(url: String): SayThanksSurveyBottomSheet {
            return SayThanksSurveyBottomSheet().apply {
                arguments = Bundle().apply { putString("url", url) }
            }
        }
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetSayThanksSurveyBinding {
        return BottomSheetSayThanksSurveyBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieHelper.single(0)
        // This runs each time the view is created, so a recreated sheet stores the date again.
        Preferences.persistent.saveSurveyDate()
        binding?.sayThanksSurveyClose?.setOnClickListener {
            dismiss()
        }
        binding?.sayThanksSurveyGoTo?.setOnClickListener {
            // Only this button marks the survey finished; the close button just dismisses, so the
            // survey can be offered again.
            Preferences.persistent.setSurveyFinished()
            dismiss()
            // Device info is passed to the survey page in the URL fragment
            val params = mapOf(
                "platform" to "Android",
                "os" to Build.VERSION.RELEASE,
                "device" to ApplicationUtils.getDeviceName(),
                "country" to ApplicationUtils.getSystemLocale().country,
                "version" to "4.0 (1066)"
            ).map {
                // Each value is percent-encoded so spaces or '&' in, say, a device name cannot
                // split the pairs: "Pixel 7" becomes "Pixel%207".
                it.key to Uri.encode(it.value)
            }.joinToString(separator = "&") { "${it.first}=${it.second}" }
            // encodedFragment replaces any fragment the given URL already had and adds no further
            // encoding, so the pairs appear after '#' exactly as joined.
            val url = Uri.parse(requireArguments().getString("url")).buildUpon()
                .encodedFragment(params)
                .build().toString()
            MewLog.d(TAG, "Survey URL: $url")
            LaunchUtils.openWebSite(context, url)
        }
        binding?.sayThanksSurveyReport?.setOnClickListener {
            val hash = Preferences.main.getIntercomHash()
            // Intercom is used only when both a hash is stored and the storage type is MEW; any
            // other case falls back to the mail app.
            if (hash != null &&
                    Preferences.main.getStorageType() == KeysStorageType.MEW) {
                IntercomUtils.updateUser()
                IntercomUtils.show()
            } else {
                FeedbackHelper(requireContext()).openMailApp()
            }
        }
    }

    override fun getFragmentTag(): String = TAG

}
