/*
 * Holds mutable, process-wide Lido staking values: the chosen token, the APR and the staking fee,
 * which stay null or zero until assigned.
 */
package com.ralrator.mewwalletui.feature.earn.util

import com.ralrator.mewwalletbl.data.api.lido.LidoToken
import java.math.BigDecimal

object LidoParams {

    const val risksLink =
        "https://help.wallet.example/en/articles/lido-staking-risks"

    var token: LidoToken? = null
    var apr: BigDecimal = BigDecimal.ZERO
    var stakingFee: BigDecimal = BigDecimal.ZERO

}
