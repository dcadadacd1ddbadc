/*
 * Builds a fake rewards-info response for debug use by assembling one JSON string from fragments
 * chosen by the given state, then parsing it into RwaRewardsInfoResponse. Timestamps are offsets
 * from the current time, so each result is relative to when it runs. A debug preference decides
 * whether the budget is marked unavailable. The same reward record is placed into exactly one of
 * the qualified, disqualified, claimed or pending lists, or into none of them.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.util

import com.ralrator.mewwalletbl.core.json.JsonParser
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class DebugTradeHoldWidgetHelper(private val state: TradeAndHoldState) {

    /**
     * Each optional fragment carries its own trailing comma, so an empty string drops the key
     * without leaving a stray separator.
     */
    private fun combineJson(): String {
        val now = LocalDateTime.now()
        val startTs = now.minusDays(START_DAYS_AGO)
        val disqualTs = now.minusDays(DISQUALIFIED_DAYS_AGO)
        // For DISQUALIFIED_EXPIRED the offer end is one day in the past; every other state gets an
        // end ten days ahead.
        val offerEndsIn = if (state == TradeAndHoldState.DISQUALIFIED_EXPIRED) {
            now.minusDays(OFFER_ENDS_EXPIRED_IN_DAYS)
        } else {
            now.plusDays(OFFER_ENDS_IN_DAYS)
        }

        // Only the three disqualified-style states get a disqualified timestamp, set two days
        // before now.
        val disqualTimestamp = when (state) {
            TradeAndHoldState.DISQUALIFIED,
            TradeAndHoldState.DISQUALIFIED_EXPIRED,
            TradeAndHoldState.BUDGET_EXPIRED -> """"disqualified_timestamp":"${convertToIsoString(disqualTs)}","""

            else -> ""
        }
        val isUnderReview = if (state == TradeAndHoldState.REVIEW) """"under_review":true,""" else ""
        // The key is written only when the preference is false; otherwise it is left out of the
        // JSON entirely.
        val isAvailable = if (!Preferences.main.isDebugTradeHoldBudgetAvailable) """"is_available":false,""" else ""
        // QUALIFIED expires 24 days ahead and QUALIFIED_EXPIRED expired two days ago. With the
        // start nine days back, the first is still running and the second has lapsed.
        val expirationTimestamp = when (state) {
            TradeAndHoldState.QUALIFIED -> """"expiration_timestamp":"${convertToIsoString(now.plusDays(EXPIRATION_IN_DAYS))}","""
            TradeAndHoldState.QUALIFIED_EXPIRED -> """"expiration_timestamp":"${convertToIsoString(now.minusDays(QUALIFIED_EXPIRED_DAYS_AGO))}","""
            else -> ""
        }

        // The optional flags come first because they end in commas and "now" always follows them.
        // The reward list holds two tokens with hex amounts.
        val infoJson = "\"info\":{" +
            "$isUnderReview$isAvailable" +
            """"now":"${convertToIsoString(now)}",""" +
            """"end":"${convertToIsoString(offerEndsIn)}",""" +
            """"rewards":[""" +
            """{"id":"crypto:1:0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48","amount":"0x989680"},""" +
            """{"id":"crypto:56:0x8ac76a51cc950d9822d68b83fe1ad97b32cd580d","amount":"0x8ac7230489e80000"}""" +
            "],\"qualification_value\":\"5.00\"}"

        // The metadata ids match the reward ids in info and the id of the reward record below.
        val metasJson =
            """"metas":[""" +
                """{"id":"crypto:1:0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48","name":"USDC","symbol":"USDC","icon":"https://icons.example/USDC-0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48-eth.png","crypto":{"ids":["1:0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"],"decimals":[6],"price":"0.999899","market_data":{"change":"-0.0000"}}},""" +
                """{"id":"crypto:56:0x8ac76a51cc950d9822d68b83fe1ad97b32cd580d","name":"Binance Bridged USDC (BNB Smart Chain)","symbol":"USDC","icon":"https://icons.example/USDC-0x8AC76a51cc950d9822D68b83fE1Ad97B32Cd580d-bsc.png","crypto":{"ids":["56:0x8ac76a51cc950d9822d68b83fe1ad97b32cd580d"],"decimals":[18],"price":"0.9998","market_data":{"change":"0.0001"}}},""" +
                """{"id":"rwa:QQQ","name":"Invesco QQQ","symbol":"QQQon","icon":"https://cdn.ondo.finance/tokens/logos/qqqon_160x160.png","crypto":{"ids":["56:0x0cde6936d305d5b34667fc46425e852efd73559a","1:0x0e397938c1aa0680954093495b70a9f5e2249aba","501:HrYNm6jTQ71LoFphjVKBTdAE4uja7WsmLG8VxB8ondo"],"decimals":[18,18,9],"price":"724.656548620696975016","market_data":{"change":"-0.0130"}}}""" +
                "],"

        // Only start, expiration, disqualified timestamp and uuid vary here, and a fresh random
        // uuid is made on each call. The other timestamps and amounts are fixed.
        val disqualifiedRewardJson =
            """{"start_timestamp":"${convertToIsoString(startTs)}","""  +
                """$expirationTimestamp""" +
                """"qualification_timestamp":"2026-07-04T12:33:18.296Z",""" +
                disqualTimestamp +
                """"timestamp":"2026-07-04T12:28:18.296Z",""" +
                """"initial_timestamp":"2026-07-04T12:28:18.296Z",""" +
                """"qualifying_amount":"0x13950dfffce1ee","""  +
                """"address":"0x1111111111111111111111111111111111111111","""  +
                """"chain_id":56,"""  +
                """"contract_address":"0x0e397938c1aa0680954093495b70a9f5e2249aba","""  +
                """"uuid":"${UUID.randomUUID()}","""  +
                """"is_disqualified":false,"""  +
                """"current_amount":"0x6183c5bcb1da67","""  +
                """"original_amount":"0x1be536439d5e6b","""  +
                """"season":"season1","""+
                """"id":"rwa:QQQ","""+
                """"value":"19.88","""+
                """"is_qualified":true}"""

        // Writes the root object, then info and metas. Metas ends with a comma, so each branch
        // below must write all four lists in order, with no trailing comma before the closing
        // brace.
        return buildString {
            append("{")
            append(infoJson)
            append(",")
            append(metasJson)

            when (state) {
                TradeAndHoldState.QUALIFIED,
                TradeAndHoldState.QUALIFIED_EXPIRED -> {
                    append(""""qualified":[""")
                    append(disqualifiedRewardJson)
                    append("],")
                    append(""""disqualified":[],"claimed":[],"pending":[]""")
                }

                TradeAndHoldState.DISQUALIFIED,
                TradeAndHoldState.DISQUALIFIED_EXPIRED,
                TradeAndHoldState.BUDGET_EXPIRED -> {
                    append(""""qualified":[],"disqualified":[""")
                    append(disqualifiedRewardJson)
                    append("],")
                    append(""""claimed":[],"pending":[]""")
                }

                // REVIEW differs from DEFAULT only through the under_review flag added to info;
                // both leave all four lists empty.
                TradeAndHoldState.REVIEW,
                TradeAndHoldState.DEFAULT    -> {
                    append(""""qualified":[],"disqualified":[],"claimed":[],"pending":[]""")
                }

                TradeAndHoldState.PENDING    -> {
                    append(""""qualified":[],"disqualified":[],"claimed":[],"pending":[""")
                    append(disqualifiedRewardJson)
                    append("]")
                }

                TradeAndHoldState.CLAIMED    -> {
                    append(""""qualified":[],"disqualified":[],"claimed":[""")
                    append(disqualifiedRewardJson)
                    append("],")
                    append(""""pending":[]""")
                }
            }
            append("}")
        }
    }

    /**
     * Attaches the UTC offset to the wall-clock value without shifting it and prints milliseconds
     * with a literal Z, so 09:05:07.3 becomes T09:05:07.300Z.
     */
    private fun convertToIsoString(dateTime: LocalDateTime): String =
        dateTime
            .atZone(ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

    /**
     * Each call rebuilds the JSON from scratch, so the times, the uuid and the budget preference
     * are read again every time.
     */
    fun getResponse(): RwaRewardsInfoResponse =
        JsonParser.fromJson(combineJson(), RwaRewardsInfoResponse::class.java)

    /**
     * Day offsets for the fake timestamps, each applied in whole days relative to now.
     */
    private companion object {
        const val START_DAYS_AGO = 9L
        const val QUALIFIED_EXPIRED_DAYS_AGO = 2L
        const val EXPIRATION_IN_DAYS = 24L
        const val DISQUALIFIED_DAYS_AGO = 2L
        const val OFFER_ENDS_IN_DAYS = 10L
        const val OFFER_ENDS_EXPIRED_IN_DAYS = 1L
    }
}
