/*
 * Asks the user for feedback after a swap and sends the answer through SwapFeedbackViewModel. For
 * a successful swap it shows yes/no selectors; for a failed swap it asks for free text. The
 * companion's createInstanceOrNull uses remote config and stored preferences to decide whether to
 * build the sheet, then records the question id and time. It passes the outcome as the "success"
 * argument, which onViewCreated reads to choose the flow. Submitting sends the feedback, logs it
 * and swaps the form for the finish view.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieDrawable
import com.ralrator.mewwalletbl.RemoteConfigData
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.ui.callback.setKeyboardListener
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.BottomSheetSwapQuestionBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapFeedbackViewModel

import java.util.concurrent.TimeUnit

class SwapQuestionBottomSheet : BaseBindingBottomSheet<BottomSheetSwapQuestionBinding>() {

    /**
     * Scoped to this sheet's own ViewModelStore and first created when submit is clicked.
     */
    private val viewModel: SwapFeedbackViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[SwapFeedbackViewModel::class.java]
    }
    /**
     * Lazy because requireContext needs an attached fragment; these colors are only read inside
     * the yes/no click handlers.
     */
    private val dimRed: Int by lazy { requireContext().getColor(R.color.error_10) }
    private val dimGreen: Int by lazy { requireContext().getColor(R.color.default_color_10) }
    /**
     * The failure flow hides the selectors, so its submit always sends NOT_FINISHED.
     */
    private var reason = Answer.NOT_FINISHED

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetSwapQuestionBinding =
        BottomSheetSwapQuestionBinding.inflate(getThemedInflater(inflater), container, attachToRoot)


    override val fragmentTag: String = "SwapQuestionBottomSheet"

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scrolls the container to the bottom when the keyboard changes, so the text field and
        // submit button stay in view.
        binding?.swapQuestionContainer?.let {
            it.setKeyboardListener { _ ->
                binding?.swapQuestionContainer?.fullScroll(View.FOCUS_DOWN)
            }
        }

        binding?.swapQuestionClose?.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding?.swapQuestionText)
            dismiss()
        }

        binding?.swapQuestionAnimation?.repeatCount = LottieDrawable.INFINITE
        binding?.swapQuestionThanksAnimation?.repeatCount = LottieDrawable.INFINITE

        // A missing "success" key makes getBoolean return false, and null arguments yield null
        // here, so either case falls into the failure flow.
        val isSuccess = arguments?.getBoolean("success").nullToFalse()
        if (isSuccess) {
            binding?.swapQuestionSelectors?.visibility = View.VISIBLE
            binding?.swapQuestionBubble?.setText(R.string.swap_question_finished)
            // Each choice highlights its own card, clears the other one and enables submit, so a
            // later tap on the other card replaces the earlier answer.
            binding?.swapQuestionYes?.setOnClickListener {
                reason = Answer.YES
                binding?.swapQuestionYes?.setCardBackgroundColor(dimGreen)
                binding?.swapQuestionNo?.setCardBackgroundColor(Color.TRANSPARENT)
                binding?.swapQuestionSubmit?.isEnabled = true
            }
            binding?.swapQuestionNo?.setOnClickListener {
                reason = Answer.NO
                binding?.swapQuestionNo?.setCardBackgroundColor(dimRed)
                binding?.swapQuestionYes?.setCardBackgroundColor(Color.TRANSPARENT)
                binding?.swapQuestionSubmit?.isEnabled = true
            }
        } else {
            binding?.swapQuestionBubble?.setText(R.string.swap_question_cancel)
            binding?.swapQuestionSelectors?.visibility = View.GONE
            // Submit follows the text length: typing "a" enables it, and deleting that last
            // character disables it again.
            binding?.swapQuestionText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding?.swapQuestionSubmit?.isEnabled = (s?.length ?: 0) > 0
                }
            })
        }

        binding?.swapQuestionSubmit?.setOnClickListener {
            val message = binding?.swapQuestionText?.text.toString()
            val country = ApplicationUtils.getCountryIso(requireContext())
            val device = ApplicationUtils.deviceName

            // The reason goes out as its enum name, "YES", "NO" or "NOT_FINISHED", together with
            // the raw message text.
            viewModel.sendFeedback(reason.name, message, country!!, device)
            MewLog.d(
                "SwapQuestionBottomSheet",
                "Swap feedback\n" +
                        "Reason:${reason.name}\n" +
                        "Message: $message\n" +
                        "Country: $country\n" +
                        "Device: $device"
            )
            if (!isSuccess) {
                // A negative time keeps the failure question from being shown again
                Preferences.persistent.saveSwapCloseQuestionTime(-1L)
            }
            // Replaces the form with the finish view in the same sheet instead of dismissing it.
            binding?.swapQuestionFinish?.visibility = View.VISIBLE
            binding?.swapQuestionContainer?.visibility = View.GONE
            KeyboardUtils.hideKeyboard(binding?.swapQuestionText)
        }
    }

    enum class Answer {
        YES,
        NO,
        NOT_FINISHED,
    }

    companion object {

        /**
         * A null or false flag counts as disabled. The check passes only when the remote id
         * differs from the stored one, so remote "b" with saved "a" passes and equal ids fail.
         */
        private fun isQuestionEnabled(isEnabled: Boolean?, remoteId: String?, savedId: String?): Boolean {
            return isEnabled == true && remoteId != savedId
        }

        fun createInstanceOrNull(success: Boolean): SwapQuestionBottomSheet? {
            val remoteConfig: RemoteConfigData = ProtoDataStoreManager.remoteConfig.get()

            // Both questions use the same 30-day window, which is 2,592,000,000 ms.
            val ttl = TimeUnit.DAYS.toMillis(30)
            val swapCloseQuestionTime = Preferences.persistent.swapCloseQuestionTime
            // Counts as shown unless failure feedback is enabled, the stored time is not negative
            // and 30 days have passed since it. A stored time of -1 therefore keeps this true
            // whatever the clock says.
            val questionAlreadyShown = !(remoteConfig.feedbacks.swapFailure.enabled && swapCloseQuestionTime >= 0L &&
                    System.currentTimeMillis() >= swapCloseQuestionTime + ttl)
            val swapSuccessQuestionTime = Preferences.persistent.swapSuccessQuestionTime
            // Counts as shown while success feedback is disabled or less than 30 days have passed
            // since the stored time.
            val questionSuccessAlreadyShown =
                !remoteConfig.feedbacks.swapSuccess.enabled || System.currentTimeMillis() < swapSuccessQuestionTime + ttl

            // Returns null only when the timing says the question was shown and the id check also
            // fails, so a new remote id shows the question even inside the 30-day window.
            if (
                success && questionSuccessAlreadyShown &&
                !isQuestionEnabled(remoteConfig.feedbacks.swapSuccess.enabled, remoteConfig.feedbacks.swapSuccess.id, Preferences.persistent.swapSuccessId)
            ) {
                return null
            } else if (
                !success && questionAlreadyShown &&
                !isQuestionEnabled(remoteConfig.feedbacks.swapFailure.enabled, remoteConfig.feedbacks.swapFailure.id, Preferences.persistent.swapFailureId)
            ) {
                return null
            }

            // Storing the id and time here makes the next call within 30 days return null unless
            // the remote id changes.
            if (success) {
                Preferences.persistent.swapSuccessId = remoteConfig.feedbacks.swapSuccess.id
                Preferences.persistent.saveSwapSuccessQuestionTime()
            } else {
                Preferences.persistent.swapFailureId = remoteConfig.feedbacks.swapFailure.id
                Preferences.persistent.saveSwapCloseQuestionTime()
            }
            // The flag goes into fragment arguments, so the flow choice survives fragment
            // recreation.
            return SwapQuestionBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean("success", success)
                }
            }
        }
    }
}
