/*
 * Holds one fixed close-icon lambda for the dark energy shader screen, kept on an object so every
 * reference gets the same instance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

// Shared composable lambdas used by the dark energy shader screen.
internal object ComposableSingletonsDarkEnergyShaderScreenKt {
    /**
     * Like the close icon elsewhere, but this one also passes 26.0f to SizeKt.m.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_dark),
            contentDescription = "Close",
            modifier = SizeKt.m(Modifier, 26.0f),
            tint = Color.k
        )
    }
}
