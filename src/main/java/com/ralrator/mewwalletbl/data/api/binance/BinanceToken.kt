/*
 * A token that can be moved between networks, with its contract address on the eth and bsc sides
 * and the allowed amount range.
 */
package com.ralrator.mewwalletbl.data.api.binance

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

/**
 * icon is the only nullable field; Gson can still leave the others null when the JSON lacks their
 * keys.
 */
data class BinanceToken(
    @SerializedName("name") val name: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("eth_symbol") val ethSymbol: String,
    @SerializedName("eth_contract_address") val ethContractAddress: Address,
    @SerializedName("bsc_contract_address") val bscContractAddress: Address,
    @SerializedName("min_amount") val minAmount: BigDecimal,
    @SerializedName("max_amount") val maxAmount: BigDecimal
)
