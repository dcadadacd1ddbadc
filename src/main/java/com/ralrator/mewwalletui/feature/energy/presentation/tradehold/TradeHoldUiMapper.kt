/*
 * Turns a trade-and-hold rewards-info response into widget display data plus a domain payload for
 * follow-up actions. map first calls determineLocalState to pick a single state by a fixed
 * priority. It then finds the reward for that state's chain id and scales it into a token amount
 * using the collection metas. Finally it builds per-state texts from Android string resources.
 * Every call also writes the shared reward-claimed preference and one of the widget show/hide
 * preferences, and it reads the stored start-over value that hides some disqualified entries.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import android.content.Context
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMetaCrypto
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetDomainData
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiData
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiHeaderData
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiProgressData
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiResultData
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiRewardData
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds only a Context, which every branch uses to resolve string resources, so one instance can
 * map any number of responses.
 */
internal class TradeHoldUiMapper(
    private val context: Context,
) {

    /**
     * Returns the UI model paired with a WidgetDomainData. Only QUALIFIED and the three
     * disqualified states put anything into the domain part; every other state returns an empty
     * WidgetDomainData(). Each call has preference side effects, so calling it is not a pure
     * conversion.
     */
    fun map(response: RwaRewardsInfoResponse): Pair<WidgetUiData, WidgetDomainData> {
        // The chain id for the reward lookup comes from the chosen state. REVIEW and DEFAULT use
        // LocalStateData defaults, so they always look up the Ethereum chain id.
        val localState = determineLocalState(response)
        // If no reward id matches the chain, or the reward has no meta, the default LocalReward is
        // used (amount 10, symbol USDC, empty icon). Every branch can therefore still render a
        // title.
        val localReward = findRewardByChainId(response.info.rewards.orEmpty(), localState.data.chainId)
            ?.let { it.toLocalReward(response.metas.orEmpty().associateBy { meta -> meta.id }, localState.data.chainId) }
            ?: LocalReward()

        // The when is exhaustive over TradeAndHoldState, so adding an enum value forces a new
        // branch here.
        return when (localState.state) {
            TradeAndHoldState.REVIEW -> {
                // The claimed flag is set to true only in the CLAIMED branch. Each other branch
                // resets it to false, so the stored value always follows the latest mapped
                // response.
                Preferences.main.tradeHoldRewardClaimed = false
                // In REVIEW, CLAIMED and QUALIFIED_EXPIRED, visibility is whatever
                // showTradeHoldWidget() returns. The remaining branches call
                // hideTradeHoldWidget(true) and set visibility themselves.
                val needRemove = Preferences.main.showTradeHoldWidget()
                WidgetUiData(
                    isVisible = needRemove,
                    state = localState.state,
                    day = 0,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_under_review_reward_unavailable),
                    ),
                    result = WidgetUiResultData(
                        title = context.getString(R.string.trade_and_hold_under_review_title),
                        text = context.getString(R.string.trade_and_hold_under_review_text),
                    )
                ) to WidgetDomainData()
            }
            TradeAndHoldState.CLAIMED -> {
                Preferences.main.tradeHoldRewardClaimed = true
                val needRemove = Preferences.main.showTradeHoldWidget()
                WidgetUiData(
                    isVisible = needRemove,
                    state = localState.state,
                    day = 0,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_reward_claimed_reward_text),
                    ),
                    result = WidgetUiResultData(
                        title = context.getString(R.string.trade_and_hold_reward_claimed_title),
                        text = context.getString(R.string.trade_and_hold_reward_claimed_text, localReward.toAmountWithSymbol()),

                    )
                ) to WidgetDomainData()
            }
            TradeAndHoldState.QUALIFIED -> {
                // Uses the server's now rather than the device clock. The value passed to the
                // formatter is expirationTimestamp minus now, in milliseconds.
                val expirationUiText = response.info.now.millisTo(localState.data.expirationTimestamp)
                val rewardText = context.getString(
                    R.string.trade_and_hold_qualified_reward_text,
                    expirationUiText
                )

                Preferences.main.tradeHoldRewardClaimed = false
                // QUALIFIED is always visible, whatever the stored widget preference holds.
                Preferences.main.hideTradeHoldWidget(true)
                WidgetUiData(
                    isVisible = true,
                    state = localState.state,
                    day = 0,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = rewardText,
                    ),
                    result = WidgetUiResultData(
                        title = context.getString(R.string.trade_and_hold_qualified_title),
                        text = context.getString(
                            R.string.trade_and_hold_qualified_text,
                            localState.data.qualifyingAmount.toAmountWithSymbol(localState.data.symbol),
                            localReward.toAmountWithSymbol(),
                        ),
                    )
                ) to WidgetDomainData(
                    uuid = localState.data.uuid,
                    address = localState.data.address,
                    chainId = localState.data.chainId,
                    icon = localReward.icon,
                    symbol = localReward.symbol,
                    amount = localReward.amount.formatMoney().toString(),
                )
            }
            TradeAndHoldState.QUALIFIED_EXPIRED -> {
                Preferences.main.tradeHoldRewardClaimed = false
                val needRemove = Preferences.main.showTradeHoldWidget()
                WidgetUiData(
                    isVisible = needRemove,
                    state = localState.state,
                    day = 0,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_qualified_expired_reward_text),
                    ),
                    result = WidgetUiResultData(
                        title = context.getString(R.string.trade_and_hold_qualified_expired_title),
                        text = context.getString(R.string.trade_and_hold_qualified_expired_text),
                    )
                ) to WidgetDomainData()
            }
            TradeAndHoldState.PENDING -> {
                // Counts calendar days inclusively from the start. For example, a start 3 days and
                // 5 hours before now gives toDays 3, plus 1, which is 4.
                val daysPassed = response.info.now.daysFrom(localState.data.startTimestamp)
                // With daysPassed 4, 15 - 4 gives 11 days remaining. The result is clamped to
                // 0..14: day 1 shows 14, any day from 15 on shows 0, and a start date in the
                // future never shows more than 14.
                val daysRemaining = (15 - daysPassed).coerceIn(0, 14)

                Preferences.main.tradeHoldRewardClaimed = false
                Preferences.main.hideTradeHoldWidget(true)
                WidgetUiData(
                    isVisible = true,
                    state = localState.state,
                    day = daysPassed,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_pending_reward_text, daysRemaining),
                    ),
                    progress = WidgetUiProgressData(
                        step1Subhead = context.getString(R.string.trade_and_hold_pending_step1, localState.data.originalAmount.toAmountWithSymbol(localState.data.symbol)),
                        step2Subhead = context.getString(R.string.trade_and_hold_pending_step2, localState.data.qualifyingAmount.toAmountWithSymbol(localState.data.symbol)),
                        daysPassed = context.getString(R.string.trade_and_hold_pending_days_passed, daysPassed),
                        daysRemaining = context.getString(R.string.trade_and_hold_pending_days_remaining, daysRemaining),
                    )
                ) to WidgetDomainData()
            }
            TradeAndHoldState.DISQUALIFIED -> {
                // Measures from start to disqualification, not to now. If the server sent no
                // disqualifiedTimestamp, toLocalStateData has already put the device's current
                // time in its place.
                val daysPassed = localState.data.disqualifiedTimestamp.daysFrom(localState.data.startTimestamp)

                Preferences.main.tradeHoldRewardClaimed = false
                Preferences.main.hideTradeHoldWidget(true)
                WidgetUiData(
                    isVisible = true,
                    state = localState.state,
                    day = daysPassed,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_disqualified_reward_text),
                    ),
                    result = WidgetUiResultData(
                        title = context.getString(R.string.trade_and_hold_disqualified_title),
                        text = context.getString(R.string.trade_and_hold_disqualified_text),
                    )
                ) to WidgetDomainData(
                    disqualifiedUuids = response.disqualified.orEmpty().getUuids(),
                )
            }
            // Program-ended and budget-exhausted disqualifications share one set of texts and
            // differ only in the state value passed on.
            TradeAndHoldState.DISQUALIFIED_EXPIRED, TradeAndHoldState.BUDGET_EXPIRED -> {
                val daysPassed = localState.data.disqualifiedTimestamp.daysFrom(localState.data.startTimestamp)

                Preferences.main.tradeHoldRewardClaimed = false
                Preferences.main.hideTradeHoldWidget(true)
                WidgetUiData(
                    isVisible = true,
                    state = localState.state,
                    day = daysPassed,
                    header = localReward.createWidgetUiHeaderData(),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_disqualified_expired_reward_text),
                    ),
                    result = WidgetUiResultData(
                        title = context.getString(R.string.trade_and_hold_disqualified_expired_title),
                        text = context.getString(R.string.trade_and_hold_disqualified_expired_text),
                    )
                ) to WidgetDomainData(
                    disqualifiedUuids = response.disqualified.orEmpty().getUuids(),
                )
            }
            TradeAndHoldState.DEFAULT -> {
                // The qualifying value from the offer info fills in the first step's text.
                val needStartTrade = response.info.qualificationValue.formatMoney()
                // Shows only while the offer end is still after the server's now and isAvailable
                // is not false. For null, null?.not() is null, which != true, so an unknown
                // availability still shows the widget.
                val needShow = response.info.end.after(response.info.now) && response.info.isAvailable?.not() != true

                Preferences.main.tradeHoldRewardClaimed = false
                Preferences.main.hideTradeHoldWidget(true)
                WidgetUiData(
                    isVisible = needShow,
                    state = localState.state,
                    day = 0,
                    header = localReward.createWidgetUiHeaderData(response.info),
                    reward = WidgetUiRewardData(
                        icon = localReward.icon,
                        title = localReward.toAmountWithSymbol(),
                        text = context.getString(R.string.trade_and_hold_default_reward_text),
                    ),
                    progress = WidgetUiProgressData(
                        step1Subhead = context.getString(R.string.trade_and_hold_default_step1, needStartTrade),
                        step2Subhead = context.getString(R.string.trade_and_hold_default_step2),
                    )
                ) to WidgetDomainData()
            }
        }
    }

    /**
     * Only the first entry of the claimed, qualified and pending lists is considered.
     */
    private fun determineLocalState(input: RwaRewardsInfoResponse): LocalState {
        val metas = input.metas.orEmpty().associateBy { it.id }
        // Its uuid membership decides which disqualified entries are skipped below.
        val localResetUuid = Preferences.main.tradeHoldStartOver
        val claimedState = input.claimed?.firstOrNull()
        val qualifiedState = input.qualified?.firstOrNull()
        val pendingState = input.pending?.firstOrNull()
        // Disqualified entries the user chose to start over with are ignored
        val disqualifiedState = input.disqualified.orEmpty().filter { it.uuid !in localResetUuid }.firstOrNull()
        // This is false when there is no qualified entry or it has no expiration timestamp, so
        // such an entry stays QUALIFIED.
        val isQualifiedExpired = qualifiedState?.expirationTimestamp?.before(input.info.now) ?: false
        // Disqualified expiry depends on the whole offer's end time, not on the entry itself.
        val isDisqualifiedExpired = input.info.end.before(input.info.now)

        // The order sets priority: review, claimed, qualified-expired, qualified, pending, then
        // the disqualified variants, then default. For example, a response with both a pending and
        // a qualified entry maps to QUALIFIED, and underReview true wins over everything.
        return when {
            input.info.underReview == true -> LocalState(
                state = TradeAndHoldState.REVIEW,
                data = LocalStateData()
            )
            claimedState != null -> LocalState(
                state = TradeAndHoldState.CLAIMED,
                data = claimedState.toLocalStateData(metas)
            )
            qualifiedState != null && isQualifiedExpired -> LocalState(
                state = TradeAndHoldState.QUALIFIED_EXPIRED,
                data = qualifiedState.toLocalStateData(metas)
            )
            qualifiedState != null -> LocalState(
                state = TradeAndHoldState.QUALIFIED,
                data = qualifiedState.toLocalStateData(metas)
            )
            pendingState != null -> LocalState(
                state = TradeAndHoldState.PENDING,
                data = pendingState.toLocalStateData(metas)
            )
            disqualifiedState != null && isDisqualifiedExpired -> LocalState(
                state = TradeAndHoldState.DISQUALIFIED_EXPIRED,
                data = disqualifiedState.toLocalStateData(metas)
            )
            // This is checked only after the end-date check, so an ended offer reports
            // DISQUALIFIED_EXPIRED even when the budget is also gone.
            disqualifiedState != null && input.info.isAvailable == false -> LocalState(
                state = TradeAndHoldState.BUDGET_EXPIRED,
                data = disqualifiedState.toLocalStateData(metas)
            )
            disqualifiedState != null -> LocalState(
                state = TradeAndHoldState.DISQUALIFIED,
                data = disqualifiedState.toLocalStateData(metas)
            )
            else -> LocalState(
                state = TradeAndHoldState.DEFAULT,
                data = LocalStateData()
            )
        }
    }

    private fun findRewardByChainId(
        rewards: List<RwaRewardsInfoResponse.Info.Reward>,
        chainId: Int,
    ): RwaRewardsInfoResponse.Info.Reward? {
        return rewards.find {
            // The trailing colon keeps chain 1 from matching ids of chain 10 or 137. For example,
            // "crypto:1:x" matches chain 1, but "crypto:137:x" does not.
            it.id.startsWith("crypto:$chainId:")
        }
    }

    private fun List<RwaRewardsInfoResponse.State>.getUuids(): List<String> {
        return map {
            it.uuid
        }
    }

    /**
     * Returns null when the reward id has no meta, which sends map to the default LocalReward.
     */
    private fun RwaRewardsInfoResponse.Info.Reward.toLocalReward(
        metas: Map<String, MarketCollectionMeta>,
        chainId: Int,
    ): LocalReward? {
        val meta = metas[this.id] ?: return null

        return LocalReward(
            amount = this.amount.toTokenValue(meta.crypto.decimals(chainId)),
            icon = meta.icon.orEmpty(),
            symbol = meta.symbol.orEmpty(),
        )
    }

    /**
     * A missing meta for the entry's id leaves the symbol empty and makes both amounts use
     * DEFAULT_DECIMALS.
     */
    private fun RwaRewardsInfoResponse.State.toLocalStateData(
        metas: Map<String, MarketCollectionMeta>,
    ): LocalStateData {
        return LocalStateData(
            chainId = this.chainId,
            startTimestamp = this.startTimestamp,
            disqualifiedTimestamp = this.disqualifiedTimestamp ?: Date(),
            expirationTimestamp = this.expirationTimestamp ?: Date(),
            originalAmount = this.originalAmount.toTokenValue(metas[this.id]?.crypto.decimals(chainId)),
            qualifyingAmount = this.qualifyingAmount.toTokenValue(metas[this.id]?.crypto.decimals(chainId)),
            symbol = metas[this.id]?.symbol.orEmpty(),
            uuid = this.uuid,
            address = this.address
        )
    }

    /**
     * The non-breaking space keeps the amount and the symbol on one line when the text wraps.
     */
    private fun LocalReward.toAmountWithSymbol(): String =
        "${this.amount.formatMoney()}\u00A0${this.symbol}"

    private fun BigDecimal.toAmountWithSymbol(symbol: String): String =
        "${this.formatMoney()}\u00A0${symbol}"

    /**
     * The title always embeds the reward amount; the preheader is empty unless info is passed.
     */
    private fun LocalReward.createWidgetUiHeaderData(info: RwaRewardsInfoResponse.Info? = null): WidgetUiHeaderData =
        WidgetUiHeaderData(
            title = context.getString(R.string.trade_and_hold_title, this.toAmountWithSymbol()),
            preheader = info?.let { context.getString(R.string.trade_and_hold_offer_expires, info.now.millisTo(info.end)) }.orEmpty(),
        )

    /**
     * toDays truncates toward zero, and the +1 makes the same day count as day 1. A start less
     * than a day in the future also gives 1.
     */
    private fun Date.daysFrom(date: Date): Int =
        TimeUnit.MILLISECONDS.toDays(this.time - date.time).toInt() + 1

    /**
     * The difference is argument minus receiver, so a date already past passes a negative value to
     * the formatter.
     */
    private fun Date.millisTo(date: Date): String =
        FormatTimeUtil.millisToHumanReadable(date.time - this.time)

    // Decimals are looked up by the position of the "<chainId>:" entry in ids
    private fun MarketCollectionMetaCrypto?.decimals(chainId: Int): Int {
        // A null crypto block gives DEFAULT_DECIMALS directly.
        return this?.let { crypto ->
            val index = crypto.ids.orEmpty().indexOfFirst { it.startsWith("$chainId:") }
            // A missing chain gives an index of -1, and getOrNull(-1) falls back to
            // DEFAULT_DECIMALS. For example, ids ["1:a","137:b"] with decimals [6,18] and chain
            // 137 give index 1, so 18.
            crypto.decimals.orEmpty().getOrNull(index) ?: DEFAULT_DECIMALS
        } ?: DEFAULT_DECIMALS
    }

    /**
     * These defaults stand in whenever no reward or meta matches.
     */
    data class LocalReward(
        val amount: BigDecimal = BigDecimal.TEN,
        val icon: String = "",
        val symbol: String = "USDC",
    )

    /**
     * The defaults are used for REVIEW and DEFAULT; each Date() field takes the time at which the
     * object is constructed.
     */
    data class LocalStateData(
        val chainId: Int = Blockchain.ETHEREUM.chainId,
        val startTimestamp: Date = Date(),
        val disqualifiedTimestamp: Date = Date(),
        val expirationTimestamp: Date = Date(),
        val originalAmount: BigDecimal = BigDecimal.ZERO,
        val qualifyingAmount: BigDecimal = BigDecimal.ZERO,
        val symbol: String = "",
        val uuid: String = "",
        val address: Address = Address.createDefault()
    )

    /**
     * Pairs the chosen state with the fields of the entry that produced it.
     */
    data class LocalState(
        val state: TradeAndHoldState,
        val data: LocalStateData
    )

    companion object {
        /**
         * Used whenever a meta, its crypto block or the chain's decimals entry is missing.
         */
        private const val DEFAULT_DECIMALS = 18
    }
}
