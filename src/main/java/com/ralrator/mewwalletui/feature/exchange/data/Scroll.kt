/*
 * Pairs a scroll delta dy with a tab id.
 */
package com.ralrator.mewwalletui.feature.exchange.data

class Scroll(val dy: Int, val tabId: Int)
