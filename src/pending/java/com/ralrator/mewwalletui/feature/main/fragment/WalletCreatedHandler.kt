/*
 * Forwards the possibly null error wrapper around a generate result and boolean flag directly to
 * the fragment's onWalletCreated.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.feature.create.data.GenerateResult

class WalletCreatedHandler(private val receiver: MainWalletFragment): (ErrorWrapper<Pair<GenerateResult, Boolean>>?) -> Unit {
    override fun invoke(data: ErrorWrapper<Pair<GenerateResult, Boolean>>?) {
        receiver.onWalletCreated(data)
    }
}
