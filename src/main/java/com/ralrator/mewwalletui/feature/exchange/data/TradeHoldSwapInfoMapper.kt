package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMetaCrypto
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.feature.energy.presentation.util.TradeHoldEligibility
import com.ralrator.mewwalletui.feature.exchange.view.TradeHoldSwapBannerState

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds swap-flow UI state from the TradeHold RWA rewards response.
 */
object TradeHoldSwapInfoMapper {

    /** Maps the response to display info, or null when the swap banner should stay hidden. */
    fun map(
        response: RwaRewardsInfoResponse,
        chainId: Int,
    ): TradeHoldSwapInfo? {
        if (!TradeHoldEligibility.canShowAnnouncementBanner(response)) return null
        val rewardLabel = rewardLabel(response, chainId) ?: return null
        return TradeHoldSwapInfo(
            qualificationValue = response.info.qualificationValue,
            rewardLabel = rewardLabel,
        )
    }

    /**
     * Maps the info and the current destination value to a banner/progress state for the swap form.
     *
     * The remaining amount is `qualificationValue - toValueUsd`, never below zero.
     */
    fun bannerState(
        info: TradeHoldSwapInfo,
        toValueUsd: BigDecimal,
        isRwa: Boolean,
    ): TradeHoldSwapBannerState {
        // Idle shows the full qualification value, not what remains.
        val remainingDisplay = "$${info.qualificationValue.formatMoney()}"
        if (!isRwa) return TradeHoldSwapBannerState.Idle(remainingDisplay)

        val qualificationValueUsd = info.qualificationValue
        // Also keeps the divisor at 135 above zero.
        if (toValueUsd <= BigDecimal.ZERO || qualificationValueUsd <= BigDecimal.ZERO) {
            return TradeHoldSwapBannerState.Idle(remainingDisplay)
        }

        // Reaching the threshold exactly counts as qualified.
        if (toValueUsd >= qualificationValueUsd) return TradeHoldSwapBannerState.Qualified

        // For example, 25 / 100 gives 0.2500, which becomes 0.25f. Here the result stays below 1
        // because toValueUsd is still under the threshold.
        val progress = toValueUsd.divide(qualificationValueUsd, 4, RoundingMode.HALF_UP).toFloat()
            .coerceIn(0f, 1f)
        val remainingUsd = (qualificationValueUsd - toValueUsd).max(BigDecimal.ZERO)
        val remainingLabel = "$${remainingUsd.formatMoney()}"
        return TradeHoldSwapBannerState.Progress(
            fraction = progress,
            remainingLabel = remainingLabel,
        )
    }

    fun rewardLabel(
        response: RwaRewardsInfoResponse,
        chainId: Int,
    ): String? {
        // If two metas share an id, the last one wins.
        val metaById = (response.metas ?: emptyList()).associateBy { it.id }

        val rewardsList = response.info.rewards.orEmpty()

        // Prefer the reward for the destination chain, else the first one.
        val rewardMeta = rewardsList.firstOrNull { it.id.startsWith("crypto:$chainId:") }
            ?: rewardsList.firstOrNull()
            ?: return null

        // Without a matching meta, decimals fall back to 18 and the symbol is empty.
        val rewardCrypto = metaById[rewardMeta.id]?.crypto
        val decimals = rewardCrypto.decimalsForChain(chainId)
        val amount = rewardMeta.amount.toTokenValue(decimals).formatMoney()
        val symbol = metaById[rewardMeta.id]?.symbol.orEmpty()
        // trim drops the trailing space when the symbol is empty.
        return "$$amount $symbol".trim()
    }

    // Decimals of the id starting with "<chainId>:", else the first listed, else 18.
    private fun MarketCollectionMetaCrypto?.decimalsForChain(chainId: Int): Int {
        if (this == null) return 18
        val decimalsList = decimals ?: emptyList()
        val idsList = ids ?: emptyList()
        // indexOfFirst gives -1 on no match, and getOrNull(-1) is null, so the first decimals
        // entry is used.
        val idIndex = idsList.indexOfFirst { id -> id.startsWith("$chainId:") }

        // decimals and ids are read as parallel lists, matched by index.
        return decimalsList.getOrNull(idIndex)
            ?: decimalsList.firstOrNull()
            ?: 18
    }
}
