package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda2(public val classId: Int) : (Any?) -> Any? {
    /**
     * Id 0 ignores input. Id 1 needs a JsonRpcResponse and any other id a Throwable; otherwise the
     * cast throws.
     */
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            // No-op callback for a session request response
            0 -> Unit
            1 -> NodeApiRepository.`$r8$lambda$FXH_j9iBCeqxABrGCklH_nnVTWg`(input as JsonRpcResponse<*>)
            else -> RelayJsonRpcInteractorInterface.`$r8$lambda$4ioqST8ono8VJdDnpCEX5yTGkpI`(input as Throwable)
        }
}
