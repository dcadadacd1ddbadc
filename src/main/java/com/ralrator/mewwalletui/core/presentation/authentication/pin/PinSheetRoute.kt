/*
 * Sheet destination for PIN entry; as a ResultSheetRoute it is typed to return a PinEncryptHelper
 * to whoever opens it.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.core.navigation.sheet.ResultSheetRoute
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRoute

sealed interface PinSheetRoute : SheetRoute {
    data object PinBottomSheet : PinSheetRoute, ResultSheetRoute<PinEncryptHelper>
}
