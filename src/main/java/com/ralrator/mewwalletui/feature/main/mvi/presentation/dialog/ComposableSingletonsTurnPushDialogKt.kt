package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

object ComposableSingletonsTurnPushDialogKt {
    internal val lambda1: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_dialog_close), contentDescription = "Close", tint = Color.Unspecified) }

    /**
     * Both callbacks are empty, so taps here do nothing.
     */
    internal val lambda2: @Composable () -> Unit =
        { TurnPushContent({}, {}) }

    /**
     * Reads lambda2 during initialisation, so lambda2 must stay declared before it.
     */
    internal val lambda3: @Composable () -> Unit =
        { Surface(content = lambda2) }
}
