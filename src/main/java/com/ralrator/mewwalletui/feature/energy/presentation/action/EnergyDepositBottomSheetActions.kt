/*
 * Callbacks for the energy deposit sheet's close, blockchain, account and copy taps.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.action

interface EnergyDepositBottomSheetActions {
    fun onClose()
    fun onBlockchainClick()
    fun onAccountClick()
    fun onCopyClick()
}
