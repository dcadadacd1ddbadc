/*
 * Converts the user's reward inventory into list rows for the energy main screen. Spent rewards
 * and item types other than NFT and RWA produce no row. RWA rows take their icon, name and symbol
 * from market metadata matched by the reward's RWA id, falling back to the item's own fields.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.feature.energy.presentation.UserRewardUiState
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.util.Date

class UserRewardsUiMapper(
    private val context: Context,
) {

    /**
     * `now` is used only to decide whether an expiry date is still in the future.
     * `isMarketAvailable` is copied to every RWA row unchanged.
     */
    fun map(
        rewards: List<EnergyReward>,
        metas: List<MarketCollectionMeta> = emptyList(),
        now: Date = Date(),
        isMarketAvailable: Boolean = false,
        claimingUuids: Set<String> = emptySet()
    ): List<UserRewardUiState> {
        // If two metas share an id, `associateBy` keeps the last one.
        val metaMap =
            metas.associateBy(keySelector = { it.id })
        return rewards.mapNotNull { reward ->
            if (reward.isSpent) null else {
                val item = reward.item
                // The expiry text is shown only for a date strictly after `now`. A past, equal or
                // missing date gives an empty string rather than null.
                val expires = item.expires?.takeIf { it.after(now) }?.let {
                    context.getString(
                        R.string.energy_main_reward_expires,
                        FormatTimeUtil.humanReadableLongForm(context, it, FormatTimeUtil.Form.SHORT)
                    )
                }.orEmpty()

                // Energy items land in the null branch, so `mapNotNull` leaves them out of the
                // list.
                when (item.type) {
                    EnergyItemType.NFT -> UserRewardUiState.Nft(
                        uuid = reward.uuid,
                        isUnderReview = reward.review.nullToFalse(),
                        isClaiming = claimingUuids.contains(reward.uuid),
                        imageUrl = item.payload.url.orEmpty(),
                        name = item.name,
                        expires = expires
                    )

                    EnergyItemType.RWA -> {
                        // A reward with no RWA id, or an id missing from `metaMap`, gets no meta
                        // and uses the item's own image and name with an empty symbol.
                        val meta = reward.rwa?.id?.let { rwaId -> metaMap[rwaId] }
                        UserRewardUiState.Rwa(
                            uuid = reward.uuid,
                            isUnderReview = reward.review.nullToFalse(),
                            isClaiming = claimingUuids.contains(reward.uuid),
                            imageUrl = meta?.icon ?: item.payload.url.orEmpty(),
                            name = meta?.name ?: item.name,
                            symbol = meta?.symbol.orEmpty(),
                            expires = expires,
                            isClaimableNow = isMarketAvailable
                        )
                    }

                    else -> null
                }
            }
        }
    }

}
