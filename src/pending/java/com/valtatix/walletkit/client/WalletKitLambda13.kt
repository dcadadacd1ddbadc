/*
 * A one-argument function whose classId picks the callback. Case 0 wraps the Sign error's
 * throwable in a Wallet.Model.Error, passes it to a static helper on ScanFragment and returns
 * Unit. Case 1 sends a JsonRpcResponse to a helper on NodeApiRepository. Any other classId sends a
 * Topic to a helper on RelayJsonRpcInteractorInterface.
 */
package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.connect.fragment.`ScanFragment$$ExternalSyntheticLambda7`
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.client.Sign

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda13(public val classId: Int) : (Any?) -> Any? {

    /**
     * Builds the case 0 instance; the lambda argument is not kept.
     */
    public constructor(lambda: `ScanFragment$$ExternalSyntheticLambda7`) : this(0)

    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                val error = input as Sign.Model.Error
                ScanFragment.`$r8$lambda$fntZvZEtJzk0_oIod4MCEHc1PZU`(Wallet.Model.Error(error.throwable))
                Unit
            }
            1 -> NodeApiRepository.`$r8$lambda$4HYJO_4zJTvZ_f51CbWyh_FC6Ng`(input as JsonRpcResponse<*>)
            else -> RelayJsonRpcInteractorInterface.`$r8$lambda$jp_KgQT_W9CETqmJAidW_mPpD1Y`(input as Topic)
        }
}
