package com.ralrator.mewwalletui.core.presentation.authentication

import D0.S0_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.firebase.remoteconfig.internal.h_2
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import kotlin.jvm.internal.Ref
import s.c_2
import s.d_2
import s.f_2
import u.s_2
import u.t
import u.u_2
import u.w_2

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
        c_2 { launcherState.value?.handleBiometricResult(it) }
    }

    // Registers the biometric prompt with the activity and lifecycle of the composition.
    val currentBiometricCallback by rememberUpdatedState(biometricCallback)
    remember { u_2() }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("Authentication requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    val activityContext = LocalContext.current
        ?: throw IllegalStateException("Authentication requires a Context to be provided via LocalContext")
    val lifecycleOwner = LocalLifecycleOwner.current
        ?: throw IllegalStateException("Authentication requires a LifecycleOwner to be provided via LocalLifecycleOwner")
    val activityResultLauncher = rememberLauncherForActivityResult(
        h.d_2(),
        remember(activityContext, viewModelStoreOwner) {
            S0_2(18, activityContext, viewModelStoreOwner) as (Any?) -> Unit
        }
    )
    // This is rebuilt only when the lifecycle owner changes. The captured callback stays valid
    // because it is itself remembered once.
    val biometricLauncher: d_2 = remember(lifecycleOwner, null) {
        val resultCallback = currentBiometricCallback
        val promptFactory = h_2(activityContext, viewModelStoreOwner, activityResultLauncher, 2)
        val resultHandler = w_2(resultCallback)
        val promptRef = Ref.ObjectRef<f_2>()
        val lifecycleHolder = f_2.d_2(lifecycleOwner.lifecycle)
        val observer = s_2(
            u.r_2(promptRef, activityContext, lifecycleOwner, viewModelStoreOwner, promptFactory, resultHandler),
            lifecycleHolder
        )
        lifecycleHolder.a.a(observer)
        lifecycleHolder.b.add(observer)
        t(promptRef, activityContext)
    }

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
