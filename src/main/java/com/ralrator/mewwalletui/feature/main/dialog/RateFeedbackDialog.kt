/*
 * Shows a rating feedback prompt with a visible text input and a hidden close control. The
 * positive button logs a feedback-clicked event, turns the rater off for this version and opens a
 * mail suggestion box with the typed text. The negative button logs a closed event and also turns
 * the rater off, so either choice stops the prompt for this version. Any dismissal calls the base
 * handling and then onDismissListener.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.databinding.DialogRateBinding
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import kotlinx.coroutines.launch

class RateFeedbackDialog : BaseLayoutDialog<DialogRateBinding>() {

    /**
     * Called from onDismiss after the base dismissal handling; when null, nobody is notified.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogRateBinding {
        return DialogRateBinding.inflate(getThemedInflater(inflater), container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is nullable; when it is null the texts, input visibility and focus stay at the
        // layout defaults.
        binding?.also {
            it.rateTitle.text = getString(R.string.rate_feedback_title)
            it.rateText.text = getString(R.string.rate_feedback_text)
            it.rateInputLayout.isVisible = true
            it.rateInput.requestFocus()
            // INVISIBLE rather than GONE, so the close control is hidden but keeps its layout
            // space.
            it.rateClose.visibility = View.INVISIBLE
        }
    }

    override fun onPositiveButtonClick(): Boolean {
        submitEventFeedback()
        RaterManager.disableRaterForVersion()
        // If the fragment has no context, the mail step is skipped, but the event and the rater
        // disable above still happen.
        context?.also {
            // A missing input or missing text becomes an empty string, so the mail box opens with
            // no suggestion text.
            FeedbackHelper(it).openMailSuggestionBox(binding?.rateInput?.text?.toString() ?: "")
        }
        return true
    }

    override fun onNegativeButtonClick(): Boolean {
        submitEventClosed()
        RaterManager.disableRaterForVersion()
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    private fun submitEventClosed() {
        // Launched on the view lifecycle scope and given that coroutine scope as its first
        // argument.
        viewLifecycleOwner.lifecycleScope.launch {
            submitEvent(this, context = requireContext(), event = AnalyticsEvent.Id.RATER_CLOSED)
        }
    }
    private fun submitEventFeedback() {
        // Launched on the fragment's own lifecycleScope, unlike the closed event, which uses the
        // view lifecycle scope.
        lifecycleScope.launch {
            submitEvent(this, context = requireContext(), event = AnalyticsEvent.Id.RATER_FEEDBACK_CLICKED)
        }
    }

    companion object {
        const val RATE_FEEDBACK_TAG = "RateFeedbackDialog"

        /**
         * Only the button labels are set here; the title and text are filled in onViewCreated.
         */
        fun newInstance(context: Context): RateFeedbackDialog {
            return RateFeedbackDialog().apply {
                setup(BaseLayoutDialog.Params().apply {
                    positiveButtonText = context.getString(R.string.rate_feedback_provide)
                    negativeButtonText = context.getString(R.string.rate_feedback_close)
                })
            }
        }
    }

    override val fragmentTag: String
        get() = RATE_FEEDBACK_TAG
}
