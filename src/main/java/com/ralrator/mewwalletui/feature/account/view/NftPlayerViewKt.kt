/*
 * Holds a single string constant that only code in this file can read.
 */
package com.ralrator.mewwalletui.feature.account.view

private const val TAG = "NftPlayerView"
