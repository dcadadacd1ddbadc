/*
 * Wraps a MainWalletFragment as a callback that delivers the wrapped outcome of wallet generation
 * to its onWalletCreated method.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature names only ErrorWrapper because JVM signatures drop the Pair<GenerateResult,
 * Boolean> type argument.
 */
private class WalletCreatedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onWalletCreated", "onWalletCreated(Lcom/ralrator/mewwalletui/core/ui/viewmodel/ErrorWrapper;)V", 0), (ErrorWrapper<Pair<GenerateResult, Boolean>>?) -> Unit {
    /**
     * The wrapper itself may be null, so the fragment must handle a missing outcome as well as a
     * wrapped result.
     */
    override fun invoke(p1: ErrorWrapper<Pair<GenerateResult, Boolean>>?) {
        (receiver as MainWalletFragment).onWalletCreated(p1)
    }
}
