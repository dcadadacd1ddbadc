/*
 * Builds a YesNoDialog with restart and cancel labels. The caller's string resource id becomes its
 * first Params text, and okListener is passed to the dialog.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.content.Context
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog

class RestartAppDialog {

    companion object {
        fun newInstance(context: Context, title: Int, okListener: () -> Unit): YesNoDialog {
            return YesNoDialog.newInstance(YesNoDialog.Params(context.getString(title)).apply {
                positiveButton = context.getString(R.string.restart_app_ok)
                negativeButton = context.getString(R.string.restart_app_cancel)
            }).apply {
                this.okListener = okListener
            }
        }
    }
}
