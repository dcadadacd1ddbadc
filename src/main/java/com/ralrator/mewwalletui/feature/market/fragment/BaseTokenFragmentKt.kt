/*
 * Holds the private log tag constant for the market token fragment code.
 */
package com.ralrator.mewwalletui.feature.market.fragment

private const val TAG = "BaseTokenFragment"
