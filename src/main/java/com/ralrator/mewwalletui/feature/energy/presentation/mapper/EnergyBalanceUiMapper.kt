/*
 * Turns one EnergyBalance snapshot into a single BalanceUpdated mutation for the energy screen.
 * The off-season state is always built, while the season state is present only when a current
 * season exists. Both countdowns are measured from the snapshot's own `now`, not the device clock.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.extension.joinToString
import com.ralrator.mewwalletui.feature.energy.presentation.EnergyScreenMutation
import com.ralrator.mewwalletui.feature.energy.presentation.OffSeasonState
import com.ralrator.mewwalletui.feature.energy.presentation.SeasonState
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil

class EnergyBalanceUiMapper(private val context: Context) {

    fun map(data: EnergyBalance): EnergyScreenMutation.BalanceUpdated {
        // The BOX reward drives both flags: isReactor is true whenever a BOX exists, and isRwa
        // additionally needs one of its items to be RWA. With no season or no BOX, both are false.
        val box = data.season?.rewards?.find { it.type == EnergyRewardType.BOX }
        return EnergyScreenMutation.BalanceUpdated(
            balance = data.balance,
            claimBand = data.claimBand?.joinToString() ?: "",
            offSeason = toOffSeasonState(data),
            metas = data.meta ?: listOf(),
            season = toSeasonState(data),
            isReactor = box != null,
            isRwa = box?.items?.any { it.type == EnergyItemType.RWA } ?: false
        )
    }

    /**
     * Missing last or next seasons yield empty strings rather than null. A missing last-season
     * title is still substituted into the "ended" resource.
     */
    private fun toOffSeasonState(energyBalance: EnergyBalance): OffSeasonState {
        val lastSeasonTitle = energyBalance.lastSeason?.title ?: ""
        // The countdown is startOn minus now in milliseconds; for example, now = 1_000 and startOn
        // = 3_601_000 pass 3_600_000 to the formatter.
        val nextSeasonStartIn = energyBalance.nextSeason?.startOn?.let {
            context.getString(
                R.string.energy_main_season_next_starts,
                FormatTimeUtil.millisToHumanReadable(it.time - energyBalance.now.time)
            )
        } ?: ""
        return OffSeasonState(
            lastSeasonName = context.getString(R.string.energy_main_season_ended, lastSeasonTitle),
            nextSeasonStarts = nextSeasonStartIn,
        )
    }

    /**
     * Returns null when there is no active season, and the screen model then carries no season
     * block.
     */
    private fun toSeasonState(energyBalance: EnergyBalance): SeasonState? {
        return energyBalance.season?.let {
            val title = context.getString(R.string.energy_main_season_rewards, it.title)
            val endsIn = context.getString(
                R.string.energy_main_season_ends,
                FormatTimeUtil.millisToHumanReadable(it.endOn.time - energyBalance.now.time)
            )
            SeasonState(
                title = title,
                endOn = endsIn,
            )
        }
    }
}
