/*
 * Chooses which reward card to show and hands the building of it to the energy, NFT or RWA mapper.
 * A daily-claim result always becomes an energy card. A reward is routed by its item type, and
 * anything other than RWA or ENERGY falls through to the NFT card.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.feature.energy.presentation.RewardUiState
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyResult

class RewardUiMapper(
    private val energyMapper: RewardEnergyUiMapper,
    private val nftMapper: RewardNftUiMapper,
    private val rwaMapper: RewardRwaUiMapper
) {

    fun map(claimDailyResult: ClaimDailyResult.Success): RewardUiState {
        return RewardUiState.Energy(
            state = energyMapper.map(claimDailyResult)
        )
    }

    fun map(
        reward: EnergyReward,
        meta: List<MarketCollectionMeta>,
        selectedMetaId: String? = null
    ): RewardUiState {
        // An RWA reward can still render as an energy card if the chosen id starts with "energy:",
        // because `RewardRwaUiMapper` decides by the id rather than the item type.
        return when (reward.item.type) {
            EnergyItemType.RWA -> {
                // An explicit selection wins over the reward's own RWA id. With neither, the empty
                // id matches no meta, so the stock card shows with its claim button disabled.
                val id = selectedMetaId ?: reward.rwa?.id ?: ""
                RewardUiState.Rwa(
                    state = rwaMapper.map(
                        reward = reward,
                        collectionId = id,
                        meta = meta.firstOrNull { it.id == id }
                    )
                )
            }

            EnergyItemType.ENERGY -> RewardUiState.Energy(
                state = energyMapper.map(reward = reward)
            )

            else -> RewardUiState.Nft(
                state = nftMapper.map(reward = reward)
            )
        }
    }

}
