/*
 * Navigation events for the PIN sheet, each turning itself into a SheetNavigator call through
 * navigate within the given coroutine scope. Show opens the PinBottomSheet route and registers a
 * callback for its PinEncryptHelper result. Result hands a helper back as that result, and Hide
 * closes the sheet.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.showForResult
import com.ralrator.mewwalletui.core.presentation.event.SheetNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import kotlinx.coroutines.CoroutineScope

sealed interface PinEvent : UiEvent {
    /**
     * The callback's parameter is nullable, so callers must handle receiving no helper.
     */
    data class Show(val onResult: (PinEncryptHelper?) -> Unit) : PinEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.showForResult(
                scope = scope,
                route = PinSheetRoute.PinBottomSheet,
                onResult = onResult,
            )
        }
    }

    data object Hide : PinEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.hide()
        }
    }

    data class Result(val encryptHelper: PinEncryptHelper) : PinEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.setResult(encryptHelper)
        }
    }
}
