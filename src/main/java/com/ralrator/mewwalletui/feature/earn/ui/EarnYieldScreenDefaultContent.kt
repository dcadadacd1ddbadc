/*
 * Renders the earn yield screen without passing any arguments.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.runtime.Composable

@Composable
fun EarnYieldScreenDefaultContent() {
    EarnYieldScreen()
}
