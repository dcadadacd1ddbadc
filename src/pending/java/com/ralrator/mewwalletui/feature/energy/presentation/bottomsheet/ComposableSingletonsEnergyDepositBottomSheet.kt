/*
 * Defines three stored lambdas for the energy deposit sheet. lambda_1 draws the ic_close_dark
 * drawable described as "Close". lambda_2 builds a default EnergyDepositUiData and an
 * EnergyDepositBottomSheetActions whose four handlers do nothing, then calls EnergyDepositContent.
 * lambda_3 passes lambda_2 to SurfaceKt.a. Because the actions object sits in a remembered slot,
 * the same instance reaches EnergyDepositContent on each recomposition.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyDepositBottomSheetActions

object `ComposableSingletons$EnergyDepositBottomSheetKt` {
    /**
     * Skips only when changed and 3 equals 2, for example changed = 6, and composer.getSkipping() returns
     * true.
     */
    internal val lambda_1: (Composer, Int) -> Unit = e1.f_2(
        false,
        801011922,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close_dark, composer, 0), "Close", null, Color.k, composer, 3128, 4)
            }
        }
    )

    internal val lambda_2: (Composer, Int) -> Unit = e1.f_2(
        false,
        -392725743,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The data object is rebuilt with defaults whenever this branch runs, while the
                // actions object below is reused.
                val data = EnergyDepositUiData()
                // Remembered no-op actions kept in the composition
                composer.startReplaceGroup(1168296335)
                var cached = composer.rememberedValue()
                // This is an identity comparison. A new handler object is made and stored only on
                // the first pass through this group, when the slot holds the marker; after that
                // the stored one is reused.
                if (cached === Composer.a_2.a) {
                    cached = object : EnergyDepositBottomSheetActions {
                        override fun onClose() {}
                        override fun onBlockchainClick() {}
                        override fun onAccountClick() {}
                        override fun onCopyClick() {}
                    }
                    composer.updateRememberedValue(cached)
                }
                // The value read back must implement EnergyDepositBottomSheetActions, or this cast throws.
                val actions = cached as EnergyDepositBottomSheetActions
                composer.endReplaceGroup()
                EnergyDepositContent(data, actions, composer, 0)
            }
        }
    )

    internal val lambda_3: (Composer, Int) -> Unit = e1.f_2(
        false,
        -1038809012,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // lambda_2 is a val of this object, so every run passes the same function instance
                // to SurfaceKt.a.
                SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_2, composer, 12582912, 127)
            }
        }
    )
}
