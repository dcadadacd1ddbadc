/*
 * Routes a dialog button click by selector: 0 passes the captured lambda, the dialog and the
 * button index to WCSignMessageBottomSheet, and any other value launches a coroutine for the
 * fingerprint dialog's view model.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.content.DialogInterface
import androidx.biometric.internal.ui.FingerprintDialogActivity
import androidx.lifecycle.d0_2
import kotlinx.coroutines.launch
import x.i_2

// Dialog click listener that dispatches to one of several handlers, chosen by selector.
class DispatchingClickListener(
    val target: Any,
    val selector: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val captured = target
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                WCSignMessageBottomSheet.onDialogButtonClick(captured as () -> Unit, di, i)
                return
            }
            else -> {
                // Every selector other than 0 lands here, so the target must be a
                // FingerprintDialogActivity or the cast throws.
                val viewModel = (captured as FingerprintDialogActivity).i()
                d0_2.a(viewModel).launch(block = i_2(viewModel, null))
                return
            }
        }
    }
}
