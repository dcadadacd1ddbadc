/*
 * Composable lambdas are stored once as object properties, so every caller passes the same
 * instances instead of new ones. unlockedContent draws the PIN sheet with actions that react to
 * nothing, and unlockedSurface wraps it in a Surface.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

/**
 * Precreated composable lambdas; unlockedSurface reuses unlockedContent rather than building it again.
 */
internal object PinBottomSheetLambdas {
    /**
     * Color.Unspecified applies no tint, so the drawable keeps its own colors.
     */
    internal val closeIcon: @Composable () -> Unit =
        { Icon(painterResource(R.drawable.ic_dialog_close), "Close", tint = Color.Unspecified)
        }

    /**
     * Renders the sheet content in the Unlocked state titled "Title".
     */
    internal val unlockedContent: @Composable () -> Unit =
        {
            PinBottomSheetContent(
                PinUiState.Unlocked(title = "Title"), remember {
                    // remember keeps one actions object across recompositions; each override is
                    // empty, so taps change no state.
                    object : PinBottomSheetActions {
                        override fun onDigit(digit: String) {}
                        override fun onDelete() {}
                        override fun onClear() {}
                        override fun onTimerTick() {}
                        override fun onClose() {}
                    }
                })
        }

    internal val unlockedSurface: @Composable () -> Unit = { Surface(content = unlockedContent) }
}
