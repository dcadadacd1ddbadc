package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda1(public val classId: Int) : (Any?) -> Any? {
    /**
     * Ids 0 and 1 return Unit without reading input. Any id above 3 reaches the last branch, which
     * casts input to List.
     */
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            // No-op callback for a session approval
            0 -> Unit
            // No-op callback for a float value
            1 -> Unit
            2 -> NodeApiRepository.`$r8$lambda$ftrfhvM1GXSoLSXhvoIB1Tyy4hY`(input as JsonRpcResponse<*>)
            // Throws ClassCastException if input is not a Failure.
            3 -> DappWebViewViewModel.`$r8$lambda$z9wPyY_gVh5NrS8IxaVz8WUP2rI`(input as Failure)
            else -> RelayJsonRpcInteractorInterface.`$r8$lambda$1bP9QiIgQe8u_jb080WWMl9eqLs`(input as List<*>)
        }
}
