/*
 * Declares one private string constant, usable only by code in this same file.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

private const val EXTRA_WATCH_ONLY = "watch_only"
