/*
 * Exposes one stored composable that draws FeeTypeContent with a default EthFeeTypeState,
 * RECOMMENDED selected, and a no-op callback.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.core.data.EthFeeType

internal object EthFeeTypeBottomSheetDefaultContent {
    private val recommendedContent: @Composable () -> Unit = {
        FeeTypeContent(
            EthFeeTypeState(),
            EthFeeType.RECOMMENDED,
            {},
        )
    }

    /**
     * Each read returns the same stored lambda.
     */
    val content: @Composable () -> Unit
        @Composable get() = recommendedContent
}
