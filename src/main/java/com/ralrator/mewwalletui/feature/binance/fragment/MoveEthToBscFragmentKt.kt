/*
 * File-private constants: a delay, a log tag and two gas limits.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

private const val DELAY = 300L
/**
 * 21000 is Ethereum's fixed gas cost for a plain value transfer.
 */
private const val ETH_GAS_LIMIT = 21000
private const val TAG = "BinanceBridgeMoveToBscFragment"
private const val TOKEN_GAS_LIMIT = 200000
