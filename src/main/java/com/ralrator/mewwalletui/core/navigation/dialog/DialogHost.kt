/*
 * Renders the navigator's current dialog inside a platform Dialog window and draws its body
 * through the registry. When that state turns null, nothing is composed and the window goes away.
 * Back press and outside clicks are turned off at the window level. Dismissal instead comes from
 * taps on the full-screen Box, which call hide and so complete any pending result with null.
 */
package com.ralrator.mewwalletui.core.navigation.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Host composable that renders the currently shown dialog.
 *
 * Place this at the root of your scaffold/activity content.
 */
@Composable
fun DialogHost(
    registry: DialogRegistry,
    navigator: DialogNavigator
) {
    // Collection follows the lifecycle, so updates pause while the owner is below STARTED.
    val currentDialog by navigator.currentDialog.collectAsStateWithLifecycle()

    currentDialog?.let { dialog ->
        Dialog(
            onDismissRequest = { navigator.hide() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Detect tap outside children bounds and dismiss
                        detectTapGestures {
                            // Only taps that fall outside the card reach this handler, since the
                            // card consumes its own taps.
                            navigator.hide()
                        }
                    }
                    .systemBarsPadding()
                    .imePadding()
                    .padding(20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The empty clickable with no indication consumes taps inside the card, so they
                // never dismiss the dialog.
                Surface(
                    modifier = Modifier
                        .widthIn(max = 560.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(remember { MutableInteractionSource() }, indication = null) {},
                    shape = RoundedCornerShape(24.dp),
                    color = MaterialTheme.colorScheme.surface,
                    tonalElevation = 6.dp,
                    shadowElevation = 12.dp
                ) {
                    // If no composable is registered for this route's exact class, the card shows
                    // empty.
                    registry.Content(dialog)
                }
            }
        }
    }
}
