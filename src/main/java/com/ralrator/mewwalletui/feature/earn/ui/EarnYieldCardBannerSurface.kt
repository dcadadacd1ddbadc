/*
 * Hosts the default yield card banner inside a Material 3 Surface, which supplies its background
 * and content color.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun EarnYieldCardBannerSurface() {
    Surface {
        EarnYieldCardBannerDefaultContent()
    }
}
