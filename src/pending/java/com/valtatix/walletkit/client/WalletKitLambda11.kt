/*
 * A one-argument function whose classId picks the callback. Case 0 wraps the Sign error's
 * throwable in a Wallet.Model.Error, passes it to a static helper on WCManager and returns Unit.
 * Case 1 sends a JsonRpcResponse to a helper on NodeApiRepository. Any other classId sends a
 * CollectiblesListItem to a helper on CollectiblesScreenKt.
 */
package com.valtatix.walletkit.client

import androidx.compose.runtime.saveable.`SaverKt$$ExternalSyntheticLambda1`
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.sign.client.Sign

/**
 * Shared one-argument function; [classId] selects which callback it runs.
 */
public class WalletKitLambda11(public val classId: Int) : (Any?) -> Any? {

    /**
     * Builds the case 0 instance; the lambda argument is not kept.
     */
    public constructor(lambda: `SaverKt$$ExternalSyntheticLambda1`) : this(0)

    public override fun invoke(input: Any?): Any? =
        when (classId) {
            0 -> {
                val error = input as Sign.Model.Error
                WCManager.`$r8$lambda$vH2dtwX7ziIVy_TBd_gzuXQI4rQ`(Wallet.Model.Error(error.throwable))
                Unit
            }
            1 -> NodeApiRepository.`$r8$lambda$HkZOnaR5n4QzDjDQbscmshBAIE0`(input as JsonRpcResponse<*>)
            else -> CollectiblesScreenKt.`$r8$lambda$1CWe_iHTjkCqBCksb2fgzrR7QRI`(input as CollectiblesListItem)
        }
}
