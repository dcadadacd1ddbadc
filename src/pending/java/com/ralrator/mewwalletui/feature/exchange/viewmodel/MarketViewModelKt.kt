/*
 * Declares only two private string constants, a log tag and another tag.
 */
@file:JvmName("MarketViewModelKt")

package com.ralrator.mewwalletui.feature.exchange.viewmodel

private const val TAG = "MarketViewModel"

private const val DBG = "MEW_MARKET"
