/*
 * Declares one private string constant, TAG, visible only inside this file.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

private const val TAG = "MainToolbar"
