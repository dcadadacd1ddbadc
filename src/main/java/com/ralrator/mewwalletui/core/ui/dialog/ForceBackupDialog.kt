/*
 * Builds the backup prompt as a yes/no custom dialog and returns it without showing it, so the
 * caller must show it. The ok and cancel callbacks are attached to the dialog after it is created
 * from the params.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.content.Context
import com.ralrator.mewwalletui.R

class ForceBackupDialog {
    companion object {

        fun newInstance(
            context: Context,
            okListener: () -> Unit,
            cancelListener: () -> Unit
        ): YesNoCustomDialog {

            val params = YesNoCustomDialog.Params(context.getString(R.string.force_backup_text)).apply {
                positiveButton = context.getString(R.string.force_backup_ok)
                negativeButton = context.getString(R.string.force_backup_cancel)
                // The negative button uses the error color, so it stands out from the positive
                // button.
                negativeButtonColor = context.getColor(R.color.error)
                title = context.getString(R.string.force_backup_title)
            }
            return YesNoCustomDialog.newInstance(params).apply {
                // Back press and touches outside cannot close the dialog, so the user has to pick
                // one of the two buttons.
                isCancelable = false
                this.okListener = okListener
                this.cancelListener = cancelListener
            }
        }
    }
}
