/*
 * Lists the cases in which a boost is required, pairing each one with title and text string
 * resources and an analyticsGate label of "collect" or "reactor".
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import com.ralrator.mewwalletui.R

enum class BoostRequiredReason(val title: Int, val text: Int, val analyticsGate: String) {
    Collect(
        title = R.string.dark_energy_boost_required_collect_title,
        text = R.string.dark_energy_boost_required_collect_text,
        analyticsGate = "collect",
    ),
    Reactor(
        title = R.string.dark_energy_boost_required_reactor_title,
        text = R.string.dark_energy_boost_required_reactor_text,
        analyticsGate = "reactor",
    ),
}
