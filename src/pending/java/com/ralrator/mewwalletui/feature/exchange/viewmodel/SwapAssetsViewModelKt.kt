/*
 * Sets the JVM class name for this file's top-level declarations and holds a log tag.
 */
@file:JvmName("SwapAssetsViewModelKt")

package com.ralrator.mewwalletui.feature.exchange.viewmodel

/**
 * Private, so only code in this file can use this tag.
 */
private const val TAG = "SwapAssetsViewModel"
