/*
 * Builds a YesNoCustomDialog that asks the user to confirm going on with the restore. It has a
 * proceed button, a cancel button and no title. It cannot be cancelled, and okListener is attached
 * to it.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.content.Context
import com.ralrator.mewwalletui.R

class ProceedRestoreDialog {

    companion object {
        fun newInstance(context: Context, okListener: () -> Unit): YesNoCustomDialog {

            val params = YesNoCustomDialog.Params(context.getString(R.string.proceed_restore_text)).apply {
                positiveButton = context.getString(R.string.proceed_restore_ok)
                negativeButton = context.getString(R.string.cancel)
                title = null
            }
            val dialog = YesNoCustomDialog.newInstance(params)
            dialog.isCancelable = false
            dialog.okListener = okListener
            return dialog
        }
    }
}
