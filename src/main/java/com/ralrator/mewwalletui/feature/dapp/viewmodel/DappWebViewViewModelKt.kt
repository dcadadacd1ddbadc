@file:JvmName("DappWebViewViewModelKt")

package com.ralrator.mewwalletui.feature.dapp.viewmodel

/**
 * Top-level const, so every use site embeds this value directly.
 */
const val TAG = "DappWebViewViewModel"

/**
 * Count of items on a page.
 */
const val DAPP_RADAR_ITEMS_PER_PAGE = 200
