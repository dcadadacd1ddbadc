/*
 * Renders the yield card banner with a remembered no-op close handler, so the callback stays the
 * same across recompositions.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun EarnYieldCardBannerDefaultContent() {
    val onClose = remember { {} }
    EarnYieldCardBanner(onClose)
}
