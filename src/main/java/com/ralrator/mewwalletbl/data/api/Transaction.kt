package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Date

/**
 * One entry of an address's history. delta is the signed change of the address's balance, value
 * the transferred amount (both hex); nft is set for NFT transfers.
 */
data class Transaction(
    @SerializedName("hash") val hash: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("contract_address") val contractAddress: Address?,
    @SerializedName("delta") val delta: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("nonce") val nonce: Long?,
    @SerializedName("status") val status: TransactionStatus?,
    @SerializedName("timestamp") val timestamp: Date?,
    @SerializedName("nft") val nft: Nft?
) {
    val transactionStatusOrPending: TransactionStatus
        get() = status ?: TransactionStatus.PENDING

    val timestampOrCurrent: Date
        get() = timestamp ?: Date()

    data class Nft(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("symbol") val symbol: String?,
        @SerializedName("image") val image: String?
    )
}
