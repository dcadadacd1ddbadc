/*
 * Declares one private string constant, usable only by code in this same file.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog

private const val TAG = "WatchOnlyAccountsBottomSheet"
