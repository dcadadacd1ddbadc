package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.valtatix.android.Core
import com.valtatix.android.pairing.client.PairingInterface

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda7(public val classId: Int) : (Any?) -> Any? {
    /**
     * Id 0 ignores input. Id 1 needs a JsonRpcResponse, and every other id a Core.Model.Error.
     */
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            // No-op callback for a session rejection
            0 -> Unit
            1 -> NodeApiRepository.`$r8$lambda$sX8MRo042LtBWau1k9uJSLDl6Y0`(input as JsonRpcResponse<*>)
            else -> PairingInterface.`$r8$lambda$9qCPzNTxx2_x_K77UpR9WTUCdoI`(input as Core.Model.Error)
        }
}
