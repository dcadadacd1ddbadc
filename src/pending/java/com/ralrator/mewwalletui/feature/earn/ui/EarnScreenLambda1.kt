/*
 * A parameterless composable that forwards fixed arguments and the current composer to q2.a.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import Q0.q2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

@Composable
fun EarnScreenLambda1() {
    q2.a(null, 0.0f, Color.j, currentComposer, 384, 3)
}
