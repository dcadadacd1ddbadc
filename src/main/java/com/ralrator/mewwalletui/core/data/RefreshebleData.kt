/*
 * Wraps a value with a flag saying whether it is fresh.
 */
package com.ralrator.mewwalletui.core.data

data class RefreshebleData<T>(
    val data: T,
    val isFresh: Boolean
)
