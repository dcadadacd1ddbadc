/*
 * Sets the JVM class name for this file's top-level declarations, which hold one private string
 * constant.
 */
@file:JvmName("BaseTxCancelBottomSheetKt")

package com.ralrator.mewwalletui.feature.speedup.dialog

private const val TAG = "BaseTxCancelBottomSheet"
