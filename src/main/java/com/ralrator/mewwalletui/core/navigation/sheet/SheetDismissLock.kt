package com.ralrator.mewwalletui.core.navigation.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Lets a presented sheet temporarily refuse dismissal.
 * See [LockSheetDismiss].
 */
class SheetDismissLock {
    var isLocked by mutableStateOf(false)
}

/**
 * The null default makes LockSheetDismiss do nothing outside a SheetHost.
 */
val LocalSheetDismissLock = compositionLocalOf<SheetDismissLock?> { null }

/**
 * Locks the presenting sheet against dismissal while [locked] is true. The lock is released
 * when the calling composable leaves composition. No-op when no lock is in scope
 * (e.g. previews).
 */
@Composable
fun LockSheetDismiss(locked: Boolean) {
    val lock = LocalSheetDismissLock.current ?: return
    DisposableEffect(lock, locked) {
        lock.isLocked = locked
        // This runs on leaving composition and before each re-run when locked changes. The re-run
        // then sets the new value.
        onDispose { lock.isLocked = false }
    }
}
