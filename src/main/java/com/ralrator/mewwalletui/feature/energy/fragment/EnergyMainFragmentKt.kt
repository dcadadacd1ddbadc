/*
 * File-private constants: a log tag, a 15000 ms (15 s) rewards update delay and three string keys.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

private const val TAG = "EnergyMainFragment"

private const val UPDATE_REWARDS_DELAY = 15000L

private const val EXTRA_SEASON_REWARD = "season_reward"

private const val EXTRA_SCROLL = "scroll"

private const val EXTRA_USER_REWARD = "user_reward"
