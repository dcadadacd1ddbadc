/*
 * Holds three composable lambdas for the buy-or-sell chooser dialog: a close icon,
 * ChooseBuyOrSellContent with no-op callbacks, and a Surface that shows that content.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

object ComposableSingletonsChooseBuyOrSellDialogKt {
    internal val lambda1: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_dialog_close), contentDescription = "Close", tint = Color.Unspecified) }

    /**
     * Passes three empty callbacks, so interactions inside this content have no effect.
     */
    internal val lambda2: @Composable () -> Unit =
        { ChooseBuyOrSellContent({}, {}, {}) }

    /**
     * Uses lambda2 as the Surface content, so changing lambda2 changes this lambda too.
     */
    internal val lambda3: @Composable () -> Unit =
        { Surface(content = lambda2) }
}
