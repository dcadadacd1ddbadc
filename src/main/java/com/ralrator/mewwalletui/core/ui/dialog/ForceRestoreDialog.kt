/*
 * Shows a two-step restore prompt on the given fragment manager. First a non-cancelable yes/no
 * dialog appears. Only its positive button opens a second proceed-restore confirmation, and that
 * confirmation receives the caller's listener. Nothing is returned, and no cancel listener is
 * attached to the first dialog.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletui.R

class ForceRestoreDialog {
    companion object {
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            okListener: () -> Unit
        ) {

            val params = YesNoDialog.Params(context.getString(R.string.force_restore_text)).apply {
                positiveButton = context.getString(R.string.force_restore_ok)
                negativeButton = context.getString(R.string.cancel)
                title = context.getString(R.string.force_restore_title)
            }
            YesNoDialog.newInstance(params).apply {
                isCancelable = false
                // Wrapping the listener means accepting the first dialog alone never runs the
                // caller's listener.
                this.okListener = {
                    showConfirmationDialog(context, fragmentManager, okListener)
                }
            }.show(fragmentManager)
        }

        private fun showConfirmationDialog(
            context: Context,
            fragmentManager: FragmentManager,
            okListener: () -> Unit
        ) {
            ProceedRestoreDialog.newInstance(context, okListener).show(fragmentManager)
        }
    }
}
