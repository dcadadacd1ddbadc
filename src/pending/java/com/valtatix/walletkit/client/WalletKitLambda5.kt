package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.valtatix.android.Core
import com.valtatix.android.pairing.client.PairingInterface

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda5(public val classId: Int) : (Any?) -> Any? {
    /**
     * Id 0 returns Unit without reading input. Any id above 1 requires a Core.Model.Error input.
     */
    public override fun invoke(input: Any?): Any? =
        when (classId) {
            // No-op callback for a session disconnect
            0 -> Unit
            1 -> NodeApiRepository.`$r8$lambda$SVDmV3r8aAS_c_igPXKJPOmWBTQ`(input as JsonRpcResponse<*>)
            else -> PairingInterface.`$r8$lambda$b6ha00_rbc5tab8J6CYcoBdakcA`(input as Core.Model.Error)
        }
}
