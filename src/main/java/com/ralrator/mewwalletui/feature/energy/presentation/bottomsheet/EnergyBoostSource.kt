/*
 * Places the boost sheet can be opened from. analyticsValue is sent as the "source" parameter when
 * the sheet is shown.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

enum class EnergyBoostSource(val analyticsValue: String) {
    Main("main"),
    Collected("collected"),
    CollectRequired("collect_required"),
    ReactorRequired("reactor_required")
}
