/*
 * Holds three composable lambdas for the TurnPush dialog: a close icon, a TurnPushContent with
 * no-op callbacks, and a Surface wrapping that content. As object properties, each lambda is
 * created once and then reused.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

object TurnPushDialogLambdas {
    /**
     * Color.Unspecified turns tinting off, so the close drawable keeps its own colours.
     */
    internal val closeIcon: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_dialog_close), contentDescription = "Close", tint = Color.Unspecified) }

    /**
     * Both callbacks are empty, so taps inside this content do nothing.
     */
    internal val defaultContent: @Composable () -> Unit =
        { TurnPushContent({}, {}) }

    /**
     * Reads defaultContent during initialisation, so defaultContent must stay declared before it.
     */
    internal val defaultSurface: @Composable () -> Unit =
        { Surface(content = defaultContent) }
}
