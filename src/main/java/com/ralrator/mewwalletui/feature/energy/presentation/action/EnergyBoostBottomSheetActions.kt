/*
 * Callbacks the energy boost sheet invokes for close, info, buy and deposit taps.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.action

interface EnergyBoostBottomSheetActions {
    fun onClose()
    fun onInfoClick()
    fun onBuyClick()
    fun onDepositClick()
    fun onDepositFromExchangeClick()
}
