package com.ralrator.mewwalletbl.data.api

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address
import json.JsonName
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

data class RwaRewardsInfoResponse(
    @JsonName("info")
    val info: Info,
    @JsonName("metas")
    val metas: List<MarketCollectionMeta>,
    @JsonName("qualified")
    val qualified: List<State>,
    @JsonName("disqualified")
    val disqualified: List<State>,
    @JsonName("claimed")
    val claimed: List<State>,
    @JsonName("pending")
    val pending: List<State>,
) {
    /**
     * Only isAvailable and underReview are nullable, so callers must treat a missing value apart
     * from false. now and end come from the same response, so time left can be measured without
     * the device clock.
     */
    data class Info(
        @JsonName("now")
        val now: Date,
        @JsonName("end")
        val end: Date,
        @JsonName("is_available")
        val isAvailable: Boolean?,
        @JsonName("rewards")
        val rewards: List<Reward>,
        @JsonName("qualification_value")
        val qualificationValue: BigDecimal,
        @JsonName("under_review")
        val underReview: Boolean?,
    ) {
        /**
         * amount is a BigInteger, unlike the BigDecimal values elsewhere.
         */
        data class Reward(
            @JsonName("id")
            val id: String,
            @JsonName("amount")
            val amount: BigInteger,
        )
    }

    /**
     * Only expirationTimestamp, disqualifiedTimestamp and claim are nullable. Every other field is
     * declared non-null.
     */
    data class State(
        @JsonName("uuid")
        val uuid: String,
        @JsonName("id")
        val id: String,
        @JsonName("season")
        val season: String,
        @JsonName("address")
        val address: Address,
        @JsonName("chain_id")
        val chainId: Int,
        @JsonName("contract_address")
        val contractAddress: Address,
        @JsonName("timestamp")
        val timestamp: Date,
        @JsonName("start_timestamp")
        val startTimestamp: Date,
        @JsonName("initial_timestamp")
        val initialTimestamp: Date,
        @JsonName("value")
        val value: BigDecimal,
        @JsonName("current_amount")
        val currentAmount: BigInteger,
        @JsonName("original_amount")
        val originalAmount: BigInteger,
        @JsonName("qualifying_amount")
        val qualifyingAmount: BigInteger,
        @JsonName("qualification_timestamp")
        val qualificationTimestamp: Date,
        @JsonName("is_qualified")
        val isQualified: Boolean,
        @JsonName("is_disqualified")
        val isDisqualified: Boolean,
        @JsonName("expiration_timestamp")
        val expirationTimestamp: Date?,
        @JsonName("disqualified_timestamp")
        val disqualifiedTimestamp: Date?,
        @JsonName("claim")
        val claim: Claim?,
    ) {
        /**
         * When a claim object is present, all of its fields are declared non-null.
         */
        data class Claim(
            @JsonName("reward")
            val reward: String,
            @JsonName("wallet_id")
            val walletId: String,
            @JsonName("status")
            val status: String,
            @JsonName("claimed_timestamp")
            val claimedTimestamp: Date,
            @JsonName("signer")
            val signer: String,
        )
    }
}
