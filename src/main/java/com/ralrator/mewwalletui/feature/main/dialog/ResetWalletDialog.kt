/*
 * Builds the wallet reset confirmation from string resources, with the confirm button tinted in
 * the error color. The dialog can be cancelled, and the caller's okListener is handed to the
 * returned YesNoCustomDialog.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.content.Context
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.YesNoCustomDialog

class ResetWalletDialog {

    companion object {
        fun newInstance(context: Context, okListener: () -> Unit): YesNoCustomDialog {
            return YesNoCustomDialog.newInstance(YesNoCustomDialog.Params(context.getString(R.string.reset_wallet_message)).apply {
                positiveButton = context.getString(R.string.settings_and_support_reset_wallet)
                negativeButton = context.getString(R.string.cancel)
                title = context.getString(R.string.reset_wallet_title)
                positiveButtonColor = context.getColor(R.color.error)
            }).apply {
                isCancelable = true
                this.okListener = okListener
            }
        }
    }
}
