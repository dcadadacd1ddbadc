package com.ralrator.mewwalletui.feature.energy.dialog

private const val TAG = "EnergyClaimRwaProcessBottomSheet"
/**
 * Key under which this sheet's input is stored in its arguments Bundle.
 */
private const val EXTRA_DATA = "data"
