/*
 * Turns each mutation into a new screen state by copying the old one instead of changing it in
 * place. Data mutations overwrite fields directly, and ClaimBalanceUpdated also derives the
 * claim's enabled flag and timer from the supplied clock. ClaimTick and BoostTick then refresh
 * countdown text from the stored claim date or boost activation date until that moment passes.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import com.ralrator.mewwalletui.feature.energy.presentation.util.EnergyClaimTimerFormatter
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.util.Date

object EnergyScreenReducer {

    fun reduce(
        state: DarkEnergyScreenState,
        mutation: EnergyScreenMutation,
    ): DarkEnergyScreenState {
        return when (mutation) {
            is EnergyScreenMutation.ClaimBalanceUpdated -> state.copy(
                balance = mutation.balance,
                claim = state.claim.copy(
                    claimDate = Date(mutation.nextClaimDateMillis),
                    timer = if (mutation.nextClaimDateMillis <= mutation.nowMillis) {
                        ""
                    } else {
                        EnergyClaimTimerFormatter.format(Date(mutation.nextClaimDateMillis))
                    },
                    isEnabled = mutation.nextClaimDateMillis <= mutation.nowMillis,
                ),
            )
            is EnergyScreenMutation.ClaimTick -> reduceClaimTick(state, mutation.nowMillis)
            is EnergyScreenMutation.BoostBalanceUpdated -> {
                state.copy(boost = mutation.boost)
            }
            is EnergyScreenMutation.BoostTick -> reduceBoostTick(state, mutation.nowMillis)
            is EnergyScreenMutation.BalanceUpdated -> state.copy(
                balance = mutation.balance,
                claimBand = mutation.claimBand,
                offSeason = mutation.offSeason,
                season = mutation.season,
                isReactor = mutation.isReactor,
                isRwa = mutation.isRwa,
                metas = mutation.metas,
            )
            is EnergyScreenMutation.RewardsUpdated -> state.copy(rewards = mutation.rewards)
            is EnergyScreenMutation.RwaClaimabilityUpdated -> state.copy(
                rewards = state.rewards.map { reward ->
                    when (reward) {
                        is UserRewardUiState.Rwa -> reward.copy(isClaimableNow = mutation.isAvailable)
                        is UserRewardUiState.Nft -> reward
                    }
                },
            )
        }
    }

    private fun reduceClaimTick(
        state: DarkEnergyScreenState,
        nowMillis: Long,
    ): DarkEnergyScreenState {
        val claim = state.claim
        // Once enabled, the claim stays enabled through ticks; only ClaimBalanceUpdated can
        // disable it again.
        if (claim.isEnabled) return state

        val millisUntilAvailable = claim.claimDate.time - nowMillis

        // Example: claimDate 5000 and now 4000 leave 1000 ms and a formatted timer, while now 5000
        // gives 0, which clears the timer and enables the claim.
        return if (millisUntilAvailable <= 0L) {
            state.copy(
                claim = claim.copy(
                    timer = "",
                    isEnabled = true,
                ),
            )
        } else {
            state.copy(
                claim = claim.copy(
                    timer = EnergyClaimTimerFormatter.formatFromMillis(millisUntilAvailable),
                ),
            )
        }
    }

    private fun reduceBoostTick(
        state: DarkEnergyScreenState,
        nowMillis: Long,
    ): DarkEnergyScreenState {
        val boost = state.boost
        // Ticks change nothing unless the boost is still activating, so a null or other boost
        // state is returned as is.
        if (boost !is BoostState.Activating) return state

        val millisUntilActive = boost.activeOn.time - nowMillis

        return if (millisUntilActive <= 0L) {
            // At or past activation the timer clears, but the state stays Activating until
            // BoostBalanceUpdated replaces it.
            state.copy(boost = boost.copy(timer = ""))
        } else {
            state.copy(
                boost = boost.copy(
                    timer = FormatTimeUtil.millisToHumanReadable(millisUntilActive),
                ),
            )
        }
    }
}
