package com.ralrator.mewwalletui.core.presentation.authentication.pin

import P1.c_2
import Q0.m3_2
import Q0.r6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.R
import r1.y_2

/**
 * Precreated composable lambdas; lambda3 reuses lambda2 rather than building it again.
 */
internal object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit =
        { m3_2.a(c_2.a(R.drawable.ic_dialog_close), "Close", tint = y_2.k)
        }

    /**
     * Renders the sheet content in the Unlocked state titled "Title".
     */
    internal val lambda2: @Composable () -> Unit =
        {
            PinBottomSheetContent(
                PinUiState.Unlocked(title = "Title"), remember { {} } as PinBottomSheetActions)
        }

    internal val lambda3: @Composable () -> Unit = { r6_2.a(content = lambda2) }
}
