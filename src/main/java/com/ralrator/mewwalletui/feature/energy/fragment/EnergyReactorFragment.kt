package com.ralrator.mewwalletui.feature.energy.fragment

private const val EXTRA_BALANCE = "balance"

private const val EXTRA_REWARD_ID = "reward_id"

/**
 * The cancel delay is shorter than the full animation duration.
 */
private const val ANIMATION_DELAY = 1000L

private const val ANIMATION_DURATION = 3000L

private const val ANIMATION_CANCEL_DELAY = 800L
