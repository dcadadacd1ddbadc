/*
 * A one-argument function whose classId picks the callback. Case 0 wraps the Sign error's
 * throwable in a Wallet.Model.Error, passes it to a static helper on ScanFragment and returns
 * Unit. Case 1 sends a JsonRpcResponse to a helper on NodeApiRepository. Any other classId sends a
 * Throwable to a helper on RelayJsonRpcInteractorInterface.
 */
package com.valtatix.walletkit.client

import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.connect.fragment.`ScanFragment$$ExternalSyntheticLambda10`
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.sign.client.Sign

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda16(public val classId: Int) : (Any?) -> Any? {

    /**
     * Builds the case 0 instance; the lambda argument is not kept.
     */
    public constructor(lambda: `ScanFragment$$ExternalSyntheticLambda10`) : this(0)

    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                val error = input as Sign.Model.Error
                ScanFragment.`$r8$lambda$6bmQ86mJyZqPrJ1fiWTI6Hm3G6o`(Wallet.Model.Error(error.throwable))
                Unit
            }
            1 -> NodeApiRepository.`$r8$lambda$X5KLV8wCDgBe6UFCu_mYJ8_4qmY`(input as JsonRpcResponse<*>)
            else -> RelayJsonRpcInteractorInterface.`$r8$lambda$or8DSOne7fSgkDii5dK58uRzghA`(input as Throwable)
        }
}
