/*
 * Holds one cached stake entry: an id, an account, an amount and a time.
 */
package com.ralrator.mewwalletui.feature.earn.data

import java.math.BigDecimal

data class StakedProvisionCache(
    val uuid: String,
    val account: String,
    val amount: BigDecimal,
    val time: Long
)
