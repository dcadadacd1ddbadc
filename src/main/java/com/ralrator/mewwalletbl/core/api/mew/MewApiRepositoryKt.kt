/*
 * Holds only a private TAG constant; the annotation fixes the JVM facade class name to
 * MewApiRepositoryKt.
 */
@file:JvmName("MewApiRepositoryKt")

package com.ralrator.mewwalletbl.core.api.mew

private const val TAG = "MewApiRepository"
