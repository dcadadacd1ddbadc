/*
 * Holds one string constant, private to this file and visible nowhere else.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

private const val TAG = "BinanceViewModel"
