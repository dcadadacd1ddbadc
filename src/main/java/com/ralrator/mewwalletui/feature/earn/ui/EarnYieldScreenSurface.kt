/*
 * Hosts the default earn yield screen content inside a Material 3 Surface for its background and
 * content color.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun EarnYieldScreenSurface() {
    Surface {
        EarnYieldScreenDefaultContent()
    }
}
