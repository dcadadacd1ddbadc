/*
 * Declares one string constant that only code in this file can read.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

private const val TAG = "BestOfferViewModel"
