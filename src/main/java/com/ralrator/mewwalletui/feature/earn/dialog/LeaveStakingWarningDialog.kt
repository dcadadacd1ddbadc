/*
 * Builds a confirmation dialog that warns about leaving staking, with OK and Cancel labels. The
 * class itself only holds this factory.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.content.Context

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog

class LeaveStakingWarningDialog {

    companion object {
        fun newInstance(
            context: Context,
            okListener: () -> Unit
        ): YesNoDialog {
            val params = YesNoDialog.Params(context.getString(R.string.leave_staking_warning))
            params.positiveButton = context.getString(R.string.ok)
            params.negativeButton = context.getString(R.string.cancel)

            val dialog: YesNoDialog = YesNoDialog.newInstance(params)
            // The listener is set on the dialog instance and not in the params, so it is not kept
            // in the dialog's saved state.
            dialog.okListener = okListener

            return dialog
        }
    }
}
