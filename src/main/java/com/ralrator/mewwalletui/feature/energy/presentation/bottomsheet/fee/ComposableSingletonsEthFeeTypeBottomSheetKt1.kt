package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.core.data.EthFeeType

internal object ComposableSingletonsEthFeeTypeBottomSheetKt1 {
    /**
     * Fee content with a default state, the recommended type and a no-op callback.
     */
    private val lambda: @Composable () -> Unit = {
        FeeTypeContent(
            EthFeeTypeState(),
            EthFeeType.RECOMMENDED,
            {},
        )
    }

    /**
     * Every read returns the same lambda instance.
     */
    val icon: @Composable () -> Unit
        @Composable get() = lambda
}
