/*
 * Defines file-private string constants: a log tag and two extra keys.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

private const val TAG = "EnergyConfirmTransactionBottomSheet"

/**
 * Being private, these keys are visible only inside this file.
 */
private const val EXTRA_USER_REWARD = "user_reward"
private const val EXTRA_TRANSACTION = "transaction"
