package com.ralrator.mewwalletui.feature.energy.dialog

private const val TAG = "EnergyConfirmMintBottomSheet"
/**
 * Bundle keys for this sheet's arguments; each must be distinct within one Bundle.
 */
private const val EXTRA_USER_REWARD = "user_reward"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_META = "meta"
