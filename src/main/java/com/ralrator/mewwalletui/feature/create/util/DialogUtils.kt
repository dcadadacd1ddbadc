/*
 * Shows the error dialog for a Samsung Blockchain Keystore failure during wallet creation. The
 * code comes from a CodeMessageThrowable failure, else -999. Codes -8 and -6 get their own text
 * and a button that opens the Samsung Blockchain main deep link. Any other code gets a generic
 * text with the failure appended and a button that opens a mail app with a feedback message.
 */
package com.ralrator.mewwalletui.feature.create.util

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper

object DialogUtils {
    
    fun <T> showSamsungBlockchainErrorDialog(fragment: Fragment, wrapper: ErrorWrapper<T>) {
        // The smart cast on wrapper.error needs error to be a stable val, and -999 marks failures
        // that carry no code.
        val errCode = if (wrapper.error is Failure.CodeMessageThrowable) wrapper.error.errorCode else -999
        val errText: String
        val buttonText: Int
        when (errCode) {
            -8 -> {
                errText = fragment.getString(R.string.main_wallet_samsung_error_app_update_needed_text, errCode)
                buttonText = R.string.main_wallet_samsung_update_button
            }
            -6 -> {
                errText = fragment.getString(R.string.main_wallet_samsung_error_tnc_not_agreed_text, errCode)
                buttonText = R.string.main_wallet_samsung_confirm_button
            }
            else -> {
                // For example, code -3 formats the generic text with -3 and appends the failure's
                // toString in parentheses.
                errText = fragment.getString(R.string.main_wallet_samsung_error_text, errCode) + " (${wrapper.error})"
                buttonText = R.string.main_wallet_samsung_error_button
            }
        }
        YesNoDialog
            .newInstance(YesNoDialog.Params(errText).apply {
                positiveButton = fragment.getString(buttonText)
            })
            .apply {
                okListener = {
                    if (errCode != -8 && errCode != -6) {
                        FeedbackHelper(fragment.requireContext())
                            .openMailApp("Error $errCode occurred while creating wallet using Samsung Blockchain Keystore.")
                    } else {
                        SamsungBlockchainUtils.startDeepLink(fragment.requireContext(), SamsungBlockchainUtils.DeepLink.MAIN)
                    }
                }
            }
            .show(fragment.childFragmentManager)
    }
}
