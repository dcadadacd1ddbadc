/*
 * Declares one file-private constant, the key for the balance extra.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

private const val EXTRA_BALANCE = "balance"
