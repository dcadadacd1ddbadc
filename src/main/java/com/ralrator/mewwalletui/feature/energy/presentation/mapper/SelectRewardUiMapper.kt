/*
 * Builds the list for the reward-choice sheet from the offered ids and the market metadata. At
 * most one energy row comes first, followed by a "stocks" header and one row per stock that has
 * metadata. A row is marked selected when its key equals `selected`.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItem
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItemType

class SelectRewardUiMapper(
    private val context: Context
) {

    fun map(
        ids: List<String>,
        meta: List<MarketCollectionMeta>,
        selected: String
    ): List<RewardListItem> = buildList {
        // Only the first id containing "energy" anywhere, in any case, becomes a row. The amount
        // after the colon is parsed as a whole number, so "energy:250" shows 250, while a missing
        // or non-numeric part shows 0.
        ids.firstOrNull { it.lowercase().contains("energy") }?.also { energyId ->
            add(
                RewardListItem.Item(
                    uniqueKey = energyId,
                    type = RewardListItemType.ENERGY,
                    icon = null,
                    name = context.getString(R.string.energy_select_rwa_energy_name),
                    symbol = context.getString(
                        R.string.energy_select_rwa_energy_symbol,
                        energyId.split(":").getOrNull(1)?.toIntOrNull() ?: 0
                    ),
                    isSelected = selected == energyId
                )
            )
        }
        // Rows follow the order of `meta`, not `ids`. Ids without metadata get no row, and the
        // header is added only when at least one stock remains.
        meta
            .filter { ids.contains(it.id) }
            .takeIf { it.isNotEmpty() }
            ?.also { metaList ->
                add(
                    RewardListItem.Header(
                        uniqueKey = "header_stocks",
                        title = context.getString(R.string.energy_select_rwa_stocks)
                    )
                )
                // The meta id is the row key, so duplicate metadata entries would give rows with
                // the same key.
                addAll(metaList.map { meta ->
                    RewardListItem.Item(
                        uniqueKey = meta.id,
                        type = RewardListItemType.STOCK,
                        icon = meta.icon,
                        name = meta.name ?: "",
                        symbol = meta.symbol ?: "",
                        isSelected = selected == meta.id
                    )
                })
            }
    }

}
