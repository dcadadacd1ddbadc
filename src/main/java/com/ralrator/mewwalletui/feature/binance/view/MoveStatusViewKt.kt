/*
 * Defines one delay constant that only code in this file can use.
 */
package com.ralrator.mewwalletui.feature.binance.view

private const val DELAY: Long = 1000
