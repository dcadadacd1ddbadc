/*
 * File-private argument key strings and a log tag.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

private const val EXTRA_MOVE_DATA = "move_data"
private const val EXTRA_SWAP_DATA = "swap_data"
private const val TAG = "VerifyMoveFragment"
