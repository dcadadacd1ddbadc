/*
 * Binds a MainWalletFragment into a callback that passes one chosen balance entry to its
 * checkBalanceAndSend.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckBalanceAndSendReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "checkBalanceAndSend", "checkBalanceAndSend(Lcom/ralrator/mewwalletbl/data/database/ExtBalanceInfo;)V", 0), (ExtBalanceInfo) -> Unit {
    /**
     * The entry is non-null, so any null check is the caller's job before invoking.
     */
    override fun invoke(p1: ExtBalanceInfo) {
        (receiver as MainWalletFragment).checkBalanceAndSend(p1)
    }
}
