/*
 * Builds a non-cancelable YesNoDialog from the given key, titled with the ETH2 public key string,
 * offering copy and cancel buttons, and wires copyCallback in as its okListener.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.content.Context
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog

class Eth2PublicKeyInfoDialog {

    companion object {

        /**
         * Button and title labels come from the context's string resources.
         */
        fun newInstance(context: Context, key: String, copyCallback: () -> Unit): YesNoDialog {
            return YesNoDialog.newInstance(YesNoDialog.Params(key).apply {
                positiveButton = context.getString(R.string.copy)
                negativeButton = context.getString(R.string.cancel)
                title = context.getString(R.string.staking_eth2_public_key_title)
            }).apply {
                isCancelable = false
                okListener = copyCallback
            }
        }
    }
}
