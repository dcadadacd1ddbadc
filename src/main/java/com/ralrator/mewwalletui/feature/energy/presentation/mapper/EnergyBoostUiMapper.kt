/*
 * Maps the optional boost from the API into one of three card states, chosen by the raw status
 * string. A null boost gives no card at all. The balance label is formatted once and shared by all
 * three states. Time for the pending countdown comes from the caller's nowMillis, so the same
 * input and clock give the same text.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.energy.EnergyBoost
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.feature.energy.extension.joinToString
import com.ralrator.mewwalletui.feature.energy.presentation.BoostState
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.math.MathContext
import java.util.Date

class EnergyBoostUiMapper(private val context: Context) {

    /**
     * "active" and "pending" are matched exactly, and any other status, including unknown ones,
     * falls through to Default.
     */
    fun map(data: EnergyBoost?, nowMillis: Long): BoostState? {
        if (data == null) return null

        val balance = context.getString(
            R.string.dark_energy_boost_card_balance,
            data.balance.formatUsd()
        )

        return when (data.status) {
            "active" -> {
                BoostState.Active(
                    title = context.getString(R.string.dark_energy_boost_card_title_active),
                    balance = balance,
                    progress = 1f,
                    total = data.threshold.formatUsd(),
                    band = data.band.joinToString()
                )
            }

            "pending" -> {
                // A past or present activation time gives an empty timer, and a missing activeOn
                // also gives an empty string.
                val timeLeft = data.activeOn?.let {
                    val remaining = it.time - nowMillis
                    if (remaining <= 0L) "" else FormatTimeUtil.millisToHumanReadable(remaining)
                } ?: ""
                BoostState.Activating(
                    title = context.getString(R.string.dark_energy_boost_card_title_activating),
                    balance = balance,
                    timer = timeLeft,
                    activeOn = data.activeOn ?: Date(),
                    progress = 1f,
                    total = data.threshold.formatUsd(),
                    band = data.band.joinToString()
                )
            }

            else -> {
                BoostState.Default(
                    title = context.getString(R.string.dark_energy_boost_card_title_default),
                    balance = balance,
                    progress = data.balance.divide(data.threshold, MathContext.DECIMAL64).toFloat(),
                    total = data.threshold.formatUsd(),
                    band = data.band.joinToString()
                )
            }
        }
    }
}
