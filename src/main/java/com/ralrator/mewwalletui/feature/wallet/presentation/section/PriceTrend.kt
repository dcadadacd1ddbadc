/*
 * Lists three trend states, positive, negative and neutral, with no behaviour.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

internal enum class PriceTrend { POSITIVE, NEGATIVE, NEUTRAL }
