package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

data class ExtBalanceInfo(
    val accountId: Long,
    val index: Long,
    val descriptionId: Long,
    val amount: BigInteger,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logo: String,
    val contract: Address,
    val timestamp: Date,
    val address: Address,
    val eth2Address: String,
    val price: BigDecimal,
    val sparkline: String,
    val accountName: String,
    val hide: Boolean,
    val inTotal: Boolean,
    val position: Long,
    val isHiddenToken: Boolean,
    val anonymousId: String
)
