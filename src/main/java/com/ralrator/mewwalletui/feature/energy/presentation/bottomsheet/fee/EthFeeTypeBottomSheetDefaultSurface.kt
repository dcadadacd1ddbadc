/*
 * Puts the default fee-type content inside a Material3 Surface, which supplies its background and
 * content color.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object EthFeeTypeBottomSheetDefaultSurface {
    val content: @Composable () -> Unit = {
        Surface {
            EthFeeTypeBottomSheetDefaultContent.content()
        }
    }
}
