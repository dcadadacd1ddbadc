/*
 * File-private string keys and animation timings, all timings in milliseconds.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

private const val EXTRA_REWARD_ID = "reward_id"

private const val EXTRA_SEASON = "season"

private const val EXTRA_BALANCE = "balance"

private const val ANIMATION_DELAY = 1000L

/**
 * At 800 ms, this is 200 ms shorter than ANIMATION_DELAY.
 */
private const val ANIMATION_CANCEL_DELAY = 800L

private const val ANIMATION_DURATION = 3000L
