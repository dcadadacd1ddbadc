/*
 * Describes the JSON body of a rewards info response, which Gson maps through the SerializedName
 * keys into nested data classes. A top-level Info holds the overall timing, availability and
 * reward list, beside collection metas and four lists of per-position State records. Each State
 * may carry a Claim, and a State has no methods. Gson fills fields by reflection, so a non-null
 * Kotlin type does not prove the JSON key was present.
 */
package com.ralrator.mewwalletbl.data.api

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * The four State lists share one shape and are kept apart only by the JSON key they come from. The
 * code itself does not check that a State's isQualified or isDisqualified flags match the list it
 * sits in.
 */
data class RwaRewardsInfoResponse(
    @SerializedName("info")
    val info: Info,
    @SerializedName("metas")
    val metas: List<MarketCollectionMeta>,
    @SerializedName("qualified")
    val qualified: List<State>,
    @SerializedName("disqualified")
    val disqualified: List<State>,
    @SerializedName("claimed")
    val claimed: List<State>,
    @SerializedName("pending")
    val pending: List<State>,
) {
    /**
     * Info gives the server's now and end dates together with the qualification threshold. The
     * isAvailable and underReview flags are nullable, so a missing key reads as null rather than
     * false.
     */
    data class Info(
        @SerializedName("now")
        val now: Date,
        @SerializedName("end")
        val end: Date,
        @SerializedName("is_available")
        val isAvailable: Boolean?,
        @SerializedName("rewards")
        val rewards: List<Reward>,
        @SerializedName("qualification_value")
        val qualificationValue: BigDecimal,
        @SerializedName("under_review")
        val underReview: Boolean?,
    ) {
        /**
         * A Reward amount is a BigInteger, so large integer amounts keep every digit.
         */
        data class Reward(
            @SerializedName("id")
            val id: String,
            @SerializedName("amount")
            val amount: BigInteger,
        )
    }

    /**
     * A State holds its amounts as BigInteger and its value as a BigDecimal. The expiration and
     * disqualified timestamps are nullable, and so is the claim.
     */
    data class State(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("season")
        val season: String,
        @SerializedName("address")
        val address: Address,
        @SerializedName("chain_id")
        val chainId: Int,
        @SerializedName("contract_address")
        val contractAddress: Address,
        @SerializedName("timestamp")
        val timestamp: Date,
        @SerializedName("start_timestamp")
        val startTimestamp: Date,
        @SerializedName("initial_timestamp")
        val initialTimestamp: Date,
        @SerializedName("value")
        val value: BigDecimal,
        @SerializedName("current_amount")
        val currentAmount: BigInteger,
        @SerializedName("original_amount")
        val originalAmount: BigInteger,
        @SerializedName("qualifying_amount")
        val qualifyingAmount: BigInteger,
        @SerializedName("qualification_timestamp")
        val qualificationTimestamp: Date,
        @SerializedName("is_qualified")
        val isQualified: Boolean,
        @SerializedName("is_disqualified")
        val isDisqualified: Boolean,
        @SerializedName("expiration_timestamp")
        val expirationTimestamp: Date?,
        @SerializedName("disqualified_timestamp")
        val disqualifiedTimestamp: Date?,
        @SerializedName("claim")
        val claim: Claim?,
    ) {
        /**
         * Every Claim field is non-null, and its status is kept as a raw String rather than an
         * enum.
         */
        data class Claim(
            @SerializedName("reward")
            val reward: String,
            @SerializedName("wallet_id")
            val walletId: String,
            @SerializedName("status")
            val status: String,
            @SerializedName("claimed_timestamp")
            val claimedTimestamp: Date,
            @SerializedName("signer")
            val signer: String,
        )
    }
}
