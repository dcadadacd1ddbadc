/*
 * Maps an NFT energy reward to its reward screen state. The title, rarity label and color all come
 * from the payload rarity. A local video path is added when the item id has a bundled raw
 * resource.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.extension.getBackgroundColor
import com.ralrator.mewwalletui.feature.energy.extension.getLabelName
import com.ralrator.mewwalletui.feature.energy.extension.getPageTitle
import com.ralrator.mewwalletui.feature.energy.extension.getRawPath
import com.ralrator.mewwalletui.feature.energy.presentation.RewardNftRarity
import com.ralrator.mewwalletui.feature.energy.presentation.RewardNftUiState

class RewardNftUiMapper(private val context: Context) {

    fun map(reward: EnergyReward): RewardNftUiState {
        val item = reward.item
        // Items outside the four known ids get no raw resource, so rawPath and videoUrl stay null.
        var rawId = getNftRawVideo(item.itemId)
        var rawPath = rawId?.getRawPath(context)

        return RewardNftUiState(
            title = item.payload.rarity.getPageTitle(context),
            name = item.name,
            rarity = RewardNftRarity(
                name = item.payload.rarity.getLabelName(context),
                color = item.payload.rarity.getBackgroundColor(context)
            ),
            imageUrl = item.payload.url,
            videoUrl = rawPath
        )
    }

    private fun getNftRawVideo(itemId: String): Int? {
        // Matching is exact on the whole id string; any other id, including those of other
        // seasons, returns null.
        return when (itemId) {
            "season_12_nft_epic" -> R.raw.season_12_nft_epic
            "season_12_nft_rare" -> R.raw.season_12_nft_rare
            "season_12_nft_common" -> R.raw.season_12_nft_common
            "season_12_nft_uncommon" -> R.raw.season_12_nft_uncommon
            else -> null
        }
    }
}
