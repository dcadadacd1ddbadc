/*
 * Declares a single top-level TAG string, kept private so that it is visible only within this
 * file.
 */
package com.ralrator.mewwalletui.feature.watchonly.viewmodel

private const val TAG = "AlreadyInWalletViewModel"
