/*
 * Holds process-wide, mutable staking APR and fee values, readable and writable from anywhere.
 */
package com.ralrator.mewwalletui.feature.earn.util

import java.math.BigDecimal

object StakingParams {

    var apr = BigDecimal.ZERO

    var mewFeePercent = BigDecimal.valueOf(0.13)
    var mewFee = BigDecimal.valueOf(0.1)

}
