/*
 * Callbacks for the reactor sheet's chances, convert and close taps.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.action

interface ReactorBottomSheetActions {
    fun onChancesClick()
    fun onConvertClick()
    fun onClose()
}
