/*
 * Adds an extension that wraps any string as a ResourceName.
 */
@file:JvmName("ResourceNameKt")

package com.lokalise.sdk.utils

fun String.toResName(): ResourceName = ResourceName(this)
