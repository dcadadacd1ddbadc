/*
 * Yields the non-empty boost status only for a non-null balance without conversion, otherwise
 * null.
 */
@file:JvmName("DarkEnergyBoostAnalyticsKt")

package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance

internal fun EnergyBalance?.darkEnergyBoost(): String? =
    takeIf { it?.conversion == null }
        ?.boost
        ?.status
        ?.takeIf(String::isNotEmpty)
