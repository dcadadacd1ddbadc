/*
 * Defines two module-internal integer constants with distinct values, 0 and 1.
 */
@file:JvmName("SwapFeaturedAdapterKt")

package com.ralrator.mewwalletui.feature.exchange.adapter

internal const val TYPE_TOTAL = 0

internal const val TYPE_ITEM = 1
