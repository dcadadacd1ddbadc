/*
 * Declares a private TAG and a generic cast helper; the annotation fixes the JVM facade class name
 * to MewClientKt.
 */
@file:JvmName("MewClientKt")

package com.ralrator.mewwalletbl.core.api.mew

private const val TAG = "MewClient"

/**
 * Because T is reified, the cast is checked at runtime against T's erased class, so a mismatch
 * throws instead of passing silently; null fails unless T is nullable.
 */
inline fun <reified T> cast(any: Any?) = any as T
