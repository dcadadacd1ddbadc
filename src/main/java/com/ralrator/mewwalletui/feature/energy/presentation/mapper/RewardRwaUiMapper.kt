/*
 * Turns a claimed reward plus the id chosen for it into the state for the claim screen. `map`
 * picks the form from the id alone: ids starting with "energy:", in any letter case, become an
 * `Energy` card and all other ids become a `Stock` card. The stock path also reads the current
 * market status and countdown from `MarketStatusStore` when it is called, so the result reflects
 * the market at mapping time.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.data.EnergyRwaVideo
import com.ralrator.mewwalletui.feature.energy.extension.getRwaPlaceholder
import com.ralrator.mewwalletui.feature.energy.extension.getRwaVideo
import com.ralrator.mewwalletui.feature.energy.presentation.RewardRwaUiState
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusStore
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil

class RewardRwaUiMapper(
    private val context: Context,
    private val marketStatusStore: MarketStatusStore
) {

    // Energy reward ids have the form "energy:<amount>"
    private fun energyAmount(value: String): String {
        // Returns the text after the first colon, so "energy:50" gives "50", while "energy" with
        // no colon gives an empty string.
        return value.split(":").getOrNull(1) ?: ""
    }

    private fun isEnergyReward(value: String): Boolean {
        // The check ignores letter case, so "ENERGY:5" also takes the energy path.
        return value.startsWith("energy:", true)
    }

    private fun mapCollection(
        reward: EnergyReward,
        meta: MarketCollectionMeta?,
        collectionId: String,
    ): RewardRwaUiState.Stock {
        // A null status counts as closed, so the claim button stays disabled until a status is
        // known.
        val marketStatus = marketStatusStore.state.value.status
        val isOpen = marketStatus != null && marketStatus.isTradable
        // While the market is closed, the countdown feeds both the market line and the claim-in
        // text. While it is open, both stay null.
        val marketOpensIn = if (isOpen) null else
            FormatTimeUtil.secondsToHumanReadable(marketStatusStore.secondsUntilNextMarketEvent.toInt())

        // The name and preview image fall back to the reward's own fields when `meta` is null. The
        // claim button is enabled only with both an open market and matching meta.
        return RewardRwaUiState.Stock(
            title = reward.item.description.orEmpty(),
            subtitle = context.getString(R.string.energy_synthesis_claim_rwa_subtitle),
            name = meta?.name ?: reward.item.name,
            symbol = meta?.symbol.orEmpty(),
            note = context.getString(R.string.energy_synthesis_claim_rwa_note),
            videoUrl = collectionId.getRwaVideo(context),
            placeholderRes = collectionId.getRwaPlaceholder(),
            placeholderUrl = meta?.icon ?: reward.item.payload.url,
            marketText = if (marketOpensIn != null) context.getString(
                R.string.energy_synthesis_claim_rwa_market,
                marketOpensIn
            ) else null,
            claimInText = if (marketOpensIn != null) context.getString(
                R.string.energy_synthesis_claim_in_rwa_button,
                marketOpensIn
            ) else null,
            claimButtonEnabled = isOpen && meta != null,
            claimButtonText = context.getString(R.string.energy_synthesis_claim_rwa_button)
        )
    }

    /**
     * The `reward` is not used here. The video always comes from the fixed energy entry, while the
     * placeholder still comes from `collectionId`.
     */
    private fun mapEnergy(collectionId: String): RewardRwaUiState.Energy {
        return RewardRwaUiState.Energy(
            title = context.getString(R.string.energy_synthesis_claim_energy_title),
            note = context.getString(R.string.energy_synthesis_claim_energy_note),
            name = energyAmount(collectionId) + " Dark Energy",
            videoUrl = EnergyRwaVideo.ENERGY.id.getRwaVideo(context),
            placeholderRes = collectionId.getRwaPlaceholder(),
            claimButtonText = context.getString(R.string.energy_synthesis_claim_rwa_button),
            claimButtonEnabled = true,
            amount = energyAmount(collectionId)
        )
    }

    fun map(
        reward: EnergyReward,
        collectionId: String,
        meta: MarketCollectionMeta?,
    ): RewardRwaUiState {
        return if (isEnergyReward(collectionId)) {
            mapEnergy(collectionId)
        } else {
            mapCollection(
                reward = reward,
                meta = meta,
                collectionId = collectionId
            )
        }
    }

}
