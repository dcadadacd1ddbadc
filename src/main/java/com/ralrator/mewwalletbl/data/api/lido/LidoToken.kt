package com.ralrator.mewwalletbl.data.api.lido

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

/** The Lido staking token (stETH) as the earn screens show and send it. */
data class LidoToken(
    val address: Address,
    val symbol: String,
    val name: String,
    val price: BigDecimal,
    val decimals: Int,
    val iconUrl: String,
    val bridgeContractAddress: String
) {
    val contract: Address
        get() = address
}
