/*
 * Token balance in raw integer units with its metadata, convertible to a decimal amount.
 */
package com.ralrator.mewwalletbl.data

import java.math.BigDecimal
import java.math.BigInteger

data class Balance(
    val balance: BigInteger,
    val decimals: Int,
    val symbol: String,
    val address: String,
    val name: String?,
    val website: String?,
    val email: String?
) {
    fun calculateBalance(): BigDecimal {
        // Exact division by 10^decimals: 1500 with 3 decimals gives 1.5.
        return BigDecimal(balance).divide(BigDecimal.TEN.pow(decimals));
    }
}
