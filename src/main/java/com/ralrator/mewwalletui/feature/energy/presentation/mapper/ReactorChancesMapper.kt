/*
 * Builds the reactor chances screen state from an energy balance. map resolves the season title
 * and countdown strings. For the first BOX reward it drops zero-chance items and converts their
 * cumulative chances into per-item chances with calculateRealChances. It then formats each item
 * through toUi and buildChance. A missing season gives the default state, and a missing BOX reward
 * gives only the season strings.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayloadRarity
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.toStringWithoutZeros
import com.ralrator.mewwalletui.feature.energy.extension.getBackgroundColor
import com.ralrator.mewwalletui.feature.energy.extension.getLabelName
import com.ralrator.mewwalletui.feature.energy.extension.getSeasonCountdown
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChanceItem
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChanceItemRarity
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesState
import com.ralrator.mewwalletui.feature.stocks.RwaUtils
import java.math.BigDecimal
import java.math.RoundingMode

class ReactorChancesMapper(private val context: Context) {

    fun map(data: EnergyBalance?): ReactorChancesState {
        val season = data?.season
        if (season != null) {
            val title = context.getString(R.string.energy_main_season_rewards, season.title)
            val time = context.getString(
                R.string.energy_main_season_ends,
                season.endOn.getSeasonCountdown(context)
            )
            val reward = season
                .rewards
                ?.find { it.type == EnergyRewardType.BOX }
            if (reward != null) {
                val items = reward
                    .items
                    .filterNot { item -> item
                        .chance
                        .isZero()
                    }
                val chances = calculateRealChances(items)
                // The footnote flag needs both the RWA permission check and at least one remaining
                // RWA item.
                val showRwaLabel = RwaUtils.isRwaAllowed() &&
                    items.any { it.type == EnergyItemType.RWA }
                // The chance list keeps the reward's own item order; the sorted order is used only
                // to compute the chance values looked up by id.
                return ReactorChancesState(
                    seasonName = title,
                    seasonEnd = time,
                    isFootnote = showRwaLabel,
                    chances = items.map { it.toUi(chances) },
                    emptyList(),
                )
            } else {
                return ReactorChancesState(seasonName = title, seasonEnd = time)
            }
        } else {
            return ReactorChancesState()
        }
    }

    private fun EnergyItem.toUi(
        chances: Map<String, BigDecimal>,
    ): ReactorChanceItem {
        // An item whose id has no entry in the chances map shows a zero chance, and rarity is null
        // when the payload has none.
        return ReactorChanceItem(
            id = itemId,
            imageUrl = payload.url,
            rarity = payload.rarity?.toUi(),
            name = name,
            chance = buildChance(
                chance = chances[itemId] ?: BigDecimal.ZERO,
                isRwa = type == EnergyItemType.RWA
            ),
            isStocks = type == EnergyItemType.RWA,
        )
    }

    private fun EnergyPayloadRarity.toUi(): ReactorChanceItemRarity {
        return ReactorChanceItemRarity(getLabelName(context), getBackgroundColor(context))
    }

    private fun buildChance(chance: BigDecimal, isRwa: Boolean): String {
        // The percentage is rounded half up to two decimals; e.g. 0.125 becomes 12.50 before formatting.
        val chanceStr = (chance * HUNDRED).setScale(2, RoundingMode.HALF_UP).toStringWithoutZeros() + "%"
        val chanceLabel = context.getString(R.string.energy_reactor_rewards_chance, chanceStr)
        // RWA items get a trailing asterisk, and this does not depend on the footnote flag
        // computed in map.
        return if (isRwa) {
            "$chanceLabel*"
        } else {
            "$chanceLabel"
        }
    }

    // Chances are cumulative: each item's real chance is the difference to the previous one in ascending order
    private fun calculateRealChances(items: List<EnergyItem>): Map<String, BigDecimal> {
        // Example: cumulative values 0.2, 0.5 and 1.0 give 0.2, 0.3 and 0.5. Two items with the
        // same cumulative value keep their input order after the stable sort, so the later one
        // gets zero. If item ids repeat, toMap keeps the last pair.
        val sorted = items.sortedBy { it.chance }
        return sorted
            .mapIndexed { index, item ->
                val previousChance = sorted.getOrNull(index - 1)?.chance ?: BigDecimal.ZERO
                val realChance = item.chance.subtract(previousChance)
                item.itemId to realChance
            }
            .toMap()
    }

    private companion object {

        /**
         * Multiplier that turns a fraction into a percentage in buildChance.
         */
        val HUNDRED = BigDecimal("100")
    }
}
