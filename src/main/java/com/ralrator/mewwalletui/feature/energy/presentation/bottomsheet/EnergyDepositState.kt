/*
 * Pairs the displayed UI data with the domain data the view model acts on.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class EnergyDepositState(
    val uiData: EnergyDepositUiData = EnergyDepositUiData(),
    val domainData: EnergyDepositDomainData = EnergyDepositDomainData(),
)
