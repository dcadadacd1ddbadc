/*
 * Declares file-private constants: a tab argument key and a retry limit of three.
 */
package com.ralrator.mewwalletui.feature.market.fragment

private const val ARG_TAB = "arg_tab"
private const val MAX_RETRIES = 3
