/*
 * Holds only a private tag string, visible within this file.
 */
package com.ralrator.mewwalletui.feature.market.util

private const val TAG = "RootContent"
