/*
 * File-private log tags and a double-back delay of 2000L.
 */
package com.ralrator.mewwalletui.feature.main.fragment

private const val TAG = "MainParentFragment"
private const val RWA_PUSH_TAG = "RwaPush"
private const val DOUBLE_BACK_DELAY = 2000L
