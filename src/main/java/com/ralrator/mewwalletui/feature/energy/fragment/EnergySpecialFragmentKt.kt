/*
 * File-private constants: four string keys, a price text size and a remote image address for the
 * energy icon.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

/**
 * Top-level private, so only code in this same file can use these keys.
 */
private const val EXTRA_BALANCE = "balance"

private const val EXTRA_USER_REWARD = "user_reward"

private const val EXTRA_SEASON_REWARD = "season_reward"

private const val EXTRA_SEASON_ID = "season_id"

private const val PRICE_TEXT_SIZE = 14f

private const val ICON_ENERGY =
    "https://images.ctfassets.net/e2n1t8zya9qq/Z2KDAI4HMJbiuc69TskA7/bbd97e3fd7ba38c29098f22a043c1344/img.png"
