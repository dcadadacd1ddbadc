/*
 * Builds a cancelable yes/no dialog. The fixed share text is its message, the caller's string
 * resource is its title, and the negative button is tinted with the error color.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.content.Context

import androidx.annotation.StringRes

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.YesNoCustomDialog

class EnergyShareOnXDialog {

    companion object {

        /**
         * JvmOverloads lets Java callers omit cancel, which then stays null and is assigned as the
         * cancel listener unchanged.
         */
        @JvmOverloads
        fun newInstance(
                context: Context,
                @StringRes text: Int,
                callback: () -> Unit,
                cancel: (() -> Unit)? = null
        ) = YesNoCustomDialog.Params(context.getString(R.string.energy_main_share_text)).apply {
            positiveButton = context.getString(R.string.recovery_phrase_handy_continue)
            title = context.getString(text)
            negativeButtonColor = context.getColor(R.color.error)
        }.let { YesNoCustomDialog.newInstance(it) }.apply {
            isCancelable = true
            okListener = callback
            cancelListener = cancel
        }
    }
}
