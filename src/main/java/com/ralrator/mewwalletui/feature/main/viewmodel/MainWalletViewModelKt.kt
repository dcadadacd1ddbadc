@file:JvmName("MainWalletViewModelKt")

package com.ralrator.mewwalletui.feature.main.viewmodel

/**
 * File-private, so this tag can be used only within this file.
 */
private const val TAG = "MainWalletViewModel"
