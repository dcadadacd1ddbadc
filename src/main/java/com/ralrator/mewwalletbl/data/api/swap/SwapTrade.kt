/*
 * One swap quote from a provider, made Parcelable by Parcelize, which generates the parcel code
 * for every constructor property, nested Transaction included. fromAmount, toAmount and minimum
 * are required decimals, while gas, price impact, slippage, fee and transfer fee are optional.
 * transactions is typed non-null, yet Gson leaves it null when the JSON lacks the key. The quote
 * keeps requestId, uuid and approvalStatus with it.
 */
package com.ralrator.mewwalletbl.data.api.swap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.BigInteger

/**
 * One quote of a swap provider with the transactions (EVM) or messages (Solana, base64) that carry
 * it out.
 */
@Parcelize
data class SwapTrade(
    @SerializedName("provider") val provider: String,
    @SerializedName("terms") val terms: String?,
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("from_amount") val fromAmount: BigDecimal,
    @SerializedName("to_amount") val toAmount: BigDecimal,
    @SerializedName("gas") val gas: BigInteger?,
    @SerializedName("price_impact") val priceImpact: BigDecimal?,
    @SerializedName("max_slippage") val maxSlippage: BigDecimal?,
    @SerializedName("minimum") val minimum: BigDecimal,
    @SerializedName("fee") val fee: BigDecimal?,
    @SerializedName("transfer_fee") val transferFee: BigDecimal?,
    @SerializedName("transactions") val transactions: List<Transaction>,
    @SerializedName("messages") val messages: List<String>?,
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("approval_status") val approvalStatus: SwapFusionApproveStatus?,
    @SerializedName("rwa_ths1_qualified") val rwaThs1Qualified: Boolean? = null
) : Parcelable {
    /**
     * One EVM call of the quote: from and to addresses, value and gas as integers, hex data as a
     * string, and an optional message.
     */
    @Parcelize
    data class Transaction(
        @SerializedName("from") val from: Address,
        @SerializedName("to") val to: Address,
        @SerializedName("value") val value: BigInteger,
        @SerializedName("gas") val gas: BigInteger,
        @SerializedName("data") val data: String,
        @SerializedName("message") val message: String?
    ) : Parcelable
}
