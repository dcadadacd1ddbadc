/*
 * Builds a yes/no dialog that asks the user to confirm sending to a contract, taking its text,
 * title, button labels and button colors from resources and attaching the caller's OK and cancel
 * callbacks.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.content.Context
import com.ralrator.mewwalletui.R

class ConfirmSendToContractDialog {

    companion object {
        fun newInstance(context: Context, okListener: () -> Unit, cancelListener: () -> Unit): YesNoCustomDialog {
            val params = YesNoCustomDialog.Params(context.getString(R.string.send_dialog_text))
            params.positiveButton = context.getString(R.string.choose_recepient_toolbar)
            params.negativeButton = context.getString(R.string.cancel)
            params.title = context.getString(R.string.send_dialog_title)
            params.positiveButtonColor = context.getColor(R.color.default_color)
            params.negativeButtonColor = context.getColor(R.color.neutral_darker)
            // Made cancellable so back or an outside tap can close it; the listeners are set on
            // the instance, not passed through params.
            val dialog = YesNoCustomDialog.newInstance(params).apply { isCancelable = true }
            dialog.apply {
                this.okListener = okListener
                this.cancelListener = cancelListener
            }
            return dialog
        }
    }
}
