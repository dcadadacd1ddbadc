/*
 * Holds one fixed DarkEnergyBonusUi sample with a formatted total, two counts and five rarity
 * lines. Each line pairs a rarity name resource with a dot colour and pre-formatted text amounts.
 * Every value is a literal string or number, so nothing is computed from the others.
 */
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
     * The figures are kept consistent by hand: each line's total is bonus × unique (300 × 2 = 600,
     * 20 × 6 = 120), the five totals sum to 2,280, the unique counts 1+2+3+4+6 give uniqueCount
     * 16, and rarityCount matches the five lines; changing one number means updating the related
     * ones too.
     */
    val bonus: DarkEnergyBonusUi = DarkEnergyBonusUi(
        total = "2,280",
        uniqueCount = 16,
        rarityCount = 5,
        lines = listOf(
            DarkEnergyBonusLineUi(
                nameRes = R.string.energy_payload_rarity_legendary,
                color = LegendaryColor,
                bonus = "1000",
                unique = "1",
                total = "1000",
            ),
            DarkEnergyBonusLineUi(
                nameRes = R.string.energy_payload_rarity_epic,
                color = EpicColor,
                bonus = "300",
                unique = "2",
                total = "600",
            ),
            DarkEnergyBonusLineUi(
                nameRes = R.string.energy_payload_rarity_rare,
                color = RareColor,
                bonus = "120",
                unique = "3",
                total = "360",
            ),
            DarkEnergyBonusLineUi(
                nameRes = R.string.energy_payload_rarity_uncommon,
                color = UncommonColor,
                bonus = "50",
                unique = "4",
                total = "200",
            ),
            DarkEnergyBonusLineUi(
                nameRes = R.string.energy_payload_rarity_common,
                color = CommonColor,
                bonus = "20",
                unique = "6",
                total = "120",
            ),
        ),
    )
}
