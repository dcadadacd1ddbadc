/*
 * Declares a tag string that, being a private top-level constant, is visible only within this
 * file.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

private const val TAG = "EnergyClaimProcessViewModel"
