/*
 * Supplies a single close-icon composable lambda, kept as an object property so it is built once
 * and reused across compositions.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.material3.IconKt
import com.ralrator.mewwalletui.R

object `ComposableSingletons$EnergyInfoBottomSheetKt` {
    internal val lambda_1: (Composer, Int) -> Unit = e1.f_2(
        false,
        2034029473,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                // With changed = 6, changed and 3 is 2, so this branch runs whenever the composer
                // is also skipping.
                composer.skipToGroupEnd()
            } else {
                IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close_dark, composer, 0), "Close", null, Color.k, composer, 3128, 4)
            }
        }
    )
}
