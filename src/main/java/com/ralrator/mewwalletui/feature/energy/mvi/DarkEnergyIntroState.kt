/*
 * Dark energy intro screen state: current step, NFT flag, optional bonus, addresses and an
 * in-progress conversion flag.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

import com.ralrator.mewwalletkit.bip.bip44.Address

data class DarkEnergyIntroState(
    val step: DarkEnergyIntroStep = DarkEnergyIntroStep.Intro,
    val hasNft: Boolean = false,
    val bonus: DarkEnergyBonusUi? = null,
    val addresses: List<Address> = emptyList(),
    val isConverting: Boolean = false,
)
