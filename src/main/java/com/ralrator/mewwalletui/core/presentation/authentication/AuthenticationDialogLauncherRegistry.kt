package com.ralrator.mewwalletui.core.presentation.authentication

import androidx.biometric.AuthenticationResultCallback
import androidx.biometric.AuthenticationResultLauncher
import androidx.biometric.compose.rememberAuthenticationLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator

/**
 * Remembers an [AuthenticationDialogLauncher] whose biometric prompt is bound to the activity and
 * lifecycle of the current composition.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberAuthenticationDialogLauncher(
    sheetNavigator: SheetNavigator,
    onResult: (BaseEncryptHelper) -> Unit
): AuthenticationDialogLauncher {
    // The application context outlives the activity. It is used for the launcher's toasts and
    // helpers, while the activity context below is used for the prompt.
    val context = LocalContext.current.applicationContext
    val coroutineScope = rememberCoroutineScope()
    // The launcher is remembered across recompositions. Reading through this state means it always
    // calls the latest onResult without being rebuilt.
    val currentOnResult by rememberUpdatedState(onResult)
    val launcherState = remember { mutableStateOf<AuthenticationDialogLauncher?>(null) }
    // Biometric results go to whichever launcher is current.
    val biometricCallback = remember {
        // Remembered once, this callback reads launcherState at call time. A rebuilt launcher
        // therefore still receives biometric results.
        AuthenticationResultCallback { launcherState.value?.handleBiometricResult(it) }
    }

    // Registers the biometric prompt with the activity and lifecycle of the composition.
    // This is rebuilt only when the lifecycle owner changes. The captured callback stays valid
    // because it is itself remembered once.
    val biometricLauncher: AuthenticationResultLauncher = rememberAuthenticationLauncher(biometricCallback)

    // A rebuilt launcher starts with no pending biometric state, so a prompt left open by the
    // previous instance is not completed.
    val launcher =
        remember(
            biometricLauncher,
            sheetNavigator
        ) {
            AuthenticationDialogLauncher(
                context = context,
                sheetNavigator = sheetNavigator,
                coroutineScope = coroutineScope,
                biometricLauncher = biometricLauncher,
                onResult = { currentOnResult(it) }
            )
        }

    // The launcher is published only after composition succeeds, so biometric results reach the
    // instance that was returned.
    SideEffect {
        launcherState.value = launcher
    }

    return launcher
}
