package com.ralrator.mewwalletui.core.navigation.sheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHost(registry: SheetRegistry, navigator: SheetNavigator) {
    // Each stack entry gets its own ModalBottomSheet, composed in stack order.
    val stack by navigator.stack.collectAsStateWithLifecycle()
    stack.forEach { entry ->
        // Keyed so each occurrence (and its dismiss-lock state) is tied to the entry, not the
        // position in the list that shifts as sheets are shown/hidden underneath it.
        key(entry.id) {
            // One lock per entry. It is remembered under the key, so it survives recomposition and
            // is dropped with its entry.
            val dismissLock = remember { SheetDismissLock() }
            // Refuse the transition to Hidden while [dismissLock] is engaged.
            val sheetState = rememberModalBottomSheetState(
                confirmValueChange = { newValue -> newValue != SheetValue.Hidden || !dismissLock.isLocked },
            )
            ModalBottomSheet(
                onDismissRequest = {
                    // Ignore dismiss requests while the sheet is locked.
                    if (!dismissLock.isLocked) navigator.hide()
                },
                sheetState = sheetState,
                // Fixed top corner radius.
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = MewTheme.colors.surfaceElevatedPrimary,
                dragHandle = null,
                // Content is inset from the bottom navigation bar.
                contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Bottom) },
            ) {
                // Provided inside the sheet so the route's content can reach it through
                // LockSheetDismiss.
                CompositionLocalProvider(LocalSheetDismissLock provides dismissLock) {
                    registry.Content(entry.route)
                }
            }
        }
    }
}
