/*
 * Declares file-private constants: a 400 ms search debounce delay and a search tab label.
 */
package com.ralrator.mewwalletui.feature.market.fragment

private const val SEARCH_DEBOUNCE_MS = 400L
private const val ANALYTICS_TAB_SEARCH = "search"
