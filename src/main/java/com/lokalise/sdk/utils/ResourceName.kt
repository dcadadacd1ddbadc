/*
 * Wraps a resource name string in an inline value class.
 */
package com.lokalise.sdk.utils

@JvmInline
value class ResourceName(val resName: String)
