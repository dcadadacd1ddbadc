package com.ralrator.mewwalletbl.data.api.binance

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

/** A move of a token between networks through the exchange, as the backend tracks it. */
data class BinanceStatus(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: MoveStatus,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("from_network") val fromNetwork: String,
    @SerializedName("to_network") val toNetwork: String,
    @SerializedName("from_address") val fromAddress: Address,
    @SerializedName("to_address") val toAddress: Address,
    @SerializedName("deposit_address") val depositAddress: Address,
    @SerializedName("eth_contract_address") val ethContractAddress: Address,
    @SerializedName("bsc_contract_address") val bscContractAddress: Address,
    @SerializedName("eth_contract_decimal") val ethContractDecimal: Int,
    @SerializedName("bsc_contract_decimal") val bscContractDecimal: Int,
    @SerializedName("swap_fee") val swapFee: BigDecimal,
    @SerializedName("swap_fee_rate") val swapFeeRate: BigDecimal,
    @SerializedName("network_fee") val networkFee: BigDecimal,
    @SerializedName("deposit_timeout") val depositTimeout: Date,
    @SerializedName("deposit_required_confirms") val depositRequiredConfirms: String,
    @SerializedName("create_time") val createTime: Date,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("deposit_amount") val depositAmount: BigDecimal,
    @SerializedName("swap_amount") val swapAmount: BigDecimal,
    @SerializedName("deposit_received_confirms") val depositReceivedConfirms: String,
    @SerializedName("deposit_hash") var depositHash: String,
    @SerializedName("swap_hash") val swapHash: String,
    @SerializedName("exchange_gas_amount") val exchangeGasAmount: BigDecimal,
    @SerializedName("token_per_bnb") val tokenPerBNB: BigDecimal
)
