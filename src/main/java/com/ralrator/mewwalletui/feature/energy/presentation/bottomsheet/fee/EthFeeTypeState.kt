/*
 * Holds the data the fee-type content reads: chain, chosen fee type, economy flag, base fee, tip,
 * gas, price, currency and exchange rate.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.data.EthFeeType
import java.math.BigDecimal
import java.math.BigInteger

/**
 * With no arguments this gives Ethereum, RECOMMENDED, USD, zero for every amount and an exchange
 * rate of one, which is what the default content passes in.
 */
data class EthFeeTypeState(
    val blockchain: Blockchain = Blockchain.ETHEREUM,
    val type: EthFeeType = EthFeeType.RECOMMENDED,
    val isEconomy: Boolean = false,
    val baseFeePerGas: BigInteger = BigInteger.ZERO,
    val tip: BigInteger = BigInteger.ZERO,
    val gas: BigInteger = BigInteger.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val currency: AppCurrency = AppCurrency.USD,
    val exchangeRate: BigDecimal = BigDecimal.ONE,
)
