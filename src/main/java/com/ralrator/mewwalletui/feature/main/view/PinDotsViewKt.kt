/*
 * Holds one top-level constant setting the PIN length limit at six.
 */
@file:JvmName("PinDotsViewKt")

package com.ralrator.mewwalletui.feature.main.view

/**
 * A const val is inlined at each use site at compile time.
 */
const val MAX_PIN_LENGTH = 6
