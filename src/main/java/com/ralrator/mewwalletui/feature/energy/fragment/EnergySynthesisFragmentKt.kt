/*
 * Private Bundle keys and a log tag for the energy synthesis fragment; they are visible only
 * inside this file.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

private const val EXTRA_MAX_REWARD = "has_max_reward"

private const val EXTRA_SEASON_ID = "season_id"

private const val EXTRA_SEASON_REWARD = "season_reward"

private const val TAG = "EnergySynthesisFragment"

private const val EXTRA_USER_REWARD = "user_reward"

private const val EXTRA_TOKEN_META = "token_meta"
