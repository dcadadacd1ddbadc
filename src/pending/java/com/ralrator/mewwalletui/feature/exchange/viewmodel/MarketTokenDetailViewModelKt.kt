/*
 * Declares only a private log tag constant for this file.
 */
@file:JvmName("MarketTokenDetailViewModelKt")

package com.ralrator.mewwalletui.feature.exchange.viewmodel

private const val TAG = "MarketTokenDetailVM"
