/*
 * Declares a log tag private to this file.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

private const val TAG = "SwapLoadTradesViewModel"
