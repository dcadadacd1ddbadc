/*
 * Decides whether an address is whitelisted by calling a fixed contract through the forced zkSync
 * node API at the latest block. The address is converted to Solidity form, encoded as the single
 * argument of the whitelist function and hex-prefixed, and any positive number returned is read as
 * true.
 */
package com.ralrator.mewwalletui.feature.denver.interactor

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.extension.toSolidityAddress
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

class DenverWhitelistCheck(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, DenverWhitelistCheck.Params>(viewModelScope) {

    /**
     * Always returns Right: a returned 1 gives true and 0 gives false, so callers never receive a
     * Failure from this interactor.
     */
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val result = NodeApiRepository(ApiManager.getForcedZkSyncNodeApi())
            .performBuidlEthCall(
                ZkSyncHelper.whitelistFunction.encodeParameters(listOf(params.address.toSolidityAddress())).toHexString().addHexPrefix(),
                "latest",
                "0xfC5B07a5dd1b80cf271D35642f75cC0500fF1e2C"
            )
        // A failed call counts as not whitelisted
        return Either.Right((result.rightOrNull ?: BigInteger.ZERO) > BigInteger.ZERO)
    }

    data class Params(
        val address: Address
    )
}
