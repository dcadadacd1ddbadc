/*
 * Sets the JVM class name for top-level declarations here and defines a file-private tag.
 */
@file:JvmName("VerifyStakingViewModelKt")

package com.ralrator.mewwalletui.feature.earn.viewmodel

/**
 * Private, so only code in this file can use it.
 */
private const val TAG = "VerifyStakingViewModel"
