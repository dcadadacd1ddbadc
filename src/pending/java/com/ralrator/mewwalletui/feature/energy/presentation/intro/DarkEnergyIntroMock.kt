package com.ralrator.mewwalletui.feature.energy.presentation.intro

import androidx.compose.ui.graphics.Color
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusLineUi
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusUi

/**
 * Sample bonus breakdown: an earned total with a per-rarity list.
 */
internal object DarkEnergyIntroMock {

    // Per-rarity dot colors.
    private val LegendaryColor = Color(0xFFFFC700)
    private val EpicColor = Color(0xFF994EEB)
    private val RareColor = Color(0xFF1488F6)
    private val UncommonColor = Color(0xFF16A92F)
    private val CommonColor = Color(0xFF858585)

    /**
     * Each line total is energy times count. Totals sum to 2280 and counts sum to 16, matching
     * totalEnergy and normalCount. Values are preformatted strings; only the total carries a
     * thousands separator.
     */
    val bonus: DarkEnergyBonusUi = DarkEnergyBonusUi(
        totalEnergy = "2,280",
        normalCount = 16,
        bonusCount = 5,
        lines = listOf(
            DarkEnergyBonusLineUi(
                labelRes = R.string.energy_payload_rarity_legendary,
                dot = LegendaryColor,
                energy = "1000",
                count = "1",
                total = "1000",
            ),
            DarkEnergyBonusLineUi(
                labelRes = R.string.energy_payload_rarity_epic,
                dot = EpicColor,
                energy = "300",
                count = "2",
                total = "600",
            ),
            DarkEnergyBonusLineUi(
                labelRes = R.string.energy_payload_rarity_rare,
                dot = RareColor,
                energy = "120",
                count = "3",
                total = "360",
            ),
            DarkEnergyBonusLineUi(
                labelRes = R.string.energy_payload_rarity_uncommon,
                dot = UncommonColor,
                energy = "50",
                count = "4",
                total = "200",
            ),
            DarkEnergyBonusLineUi(
                labelRes = R.string.energy_payload_rarity_common,
                dot = CommonColor,
                energy = "20",
                count = "6",
                total = "120",
            ),
        ),
    )
}
