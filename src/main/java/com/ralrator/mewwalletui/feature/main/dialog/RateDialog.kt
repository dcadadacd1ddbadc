/*
 * Shows the three-button rating prompt and turns each choice into an analytics event and a
 * RaterManager change. newInstance passes the button labels to setup, and the base dialog sends
 * clicks to the three onXButtonClick overrides. Rate and feedback turn the prompt off for the
 * current version. The neutral button turns it off for good. The close icon only records the event
 * and dismisses.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.databinding.DialogRateBinding
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import kotlinx.coroutines.launch

class RateDialog : BaseLayoutDialog<DialogRateBinding>() {
    companion object {
        /**
         * Labels are read from the given Context when the dialog is built, so the caller needs a
         * Context before the fragment is attached.
         */
        fun newInstance(context: Context): RateDialog {
            val dlg = RateDialog()
            val params = Params()
            params.positiveButtonText = context.getString(R.string.rate_button_rate)
            params.negativeButtonText = context.getString(R.string.rate_button_feedback)
            params.neutralButtonText = context.getString(R.string.rate_button_dont_show)
            dlg.setup(params)
            return dlg
        }
    }

    var onDismissListener: (() -> Unit)? = null

    override val fragmentTag: String get() {
        return "RateDialog"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss on each dismissal that reaches this override, so the owner
        // hears about it whichever control closed the dialog.
        onDismissListener?.invoke()
    }

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): DialogRateBinding {
        return DialogRateBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override fun onPositiveButtonClick(): Boolean {
        // The analytics event goes out in a coroutine, so disabling the rater and opening the
        // store happen without waiting for it.
        lifecycleScope.launch {
            submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_RATE_CLICKED)
        }
        RaterManager.disableRaterForVersion()
        LaunchUtils.openMarket(context)
        return true
    }

    override fun onNegativeButtonClick(): Boolean {
        lifecycleScope.launch {
            submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_FEEDBACK_CLICKED)
        }
        RaterManager.disableRaterForVersion()
        LaunchUtils.openMailApp(context, "support@feedback.example",
            getString(R.string.rate_subject, "4.3.0", 1121)
        )
        return true
    }

    override fun onNeutralButtonClick(): Boolean {
        lifecycleScope.launch {
            submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_DONT_SHOW_CLICKED)
        }
        // Unlike the other two buttons, this disables the prompt for all versions, not only the
        // current one.
        RaterManager.disableRaterForever()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rateClose?.setOnClickListener {
            // This coroutine uses the view lifecycle scope, unlike the button handlers, so it is
            // cancelled if the view is destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                submitEvent(this, requireContext(), AnalyticsEvent.Id.RATER_CLOSED)
            }
            dialog?.dismiss()
        }
        // Runs on every view creation, so the launch counter starts over each time the prompt's
        // view is built.
        RaterManager.resetLaunchesCount()
    }
}
