/*
 * Builds a YesNoCustomDialog that asks whether to go on without a backup. The positive button uses
 * the error color, and both listeners are attached.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.content.Context
import com.ralrator.mewwalletui.R

class ProceedWithoutBackupDialog {

    companion object {
        fun newInstance(
            context: Context,
            okListener: () -> Unit,
            cancelListener: () -> Unit,
        ): YesNoCustomDialog {

            val params = YesNoCustomDialog.Params(context.getString(R.string.without_backup_text)).apply {
                positiveButton = context.getString(R.string.without_backup_ok)
                positiveButtonColor = context.getColor(R.color.error)
                negativeButton = context.getString(R.string.without_backup_cancel)
                title = context.getString(R.string.without_backup_title)
            }
            val dialog = YesNoCustomDialog.newInstance(params)
            // With cancelling turned off, a back press or a tap outside does not close the dialog.
            dialog.isCancelable = false
            dialog.okListener = okListener
            dialog.cancelListener = cancelListener
            return dialog
        }
    }
}
