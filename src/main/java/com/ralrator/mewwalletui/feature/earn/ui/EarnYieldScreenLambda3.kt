package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.runtime.Composable

@Composable
fun EarnYieldScreenLambda3() {
    // EarnYieldScreen is called with no arguments.
    EarnYieldScreen()
}
