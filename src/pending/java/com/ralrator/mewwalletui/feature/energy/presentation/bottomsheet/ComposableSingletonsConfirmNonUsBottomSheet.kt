/*
 * Defines two stored lambdas: lambda_1 calls ConfirmNonUsBottomSheet with a null first argument,
 * and lambda_2 passes lambda_1 to SurfaceKt.a.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.material3.SurfaceKt

object `ComposableSingletons$ConfirmNonUsBottomSheetKt` {

    internal val lambda_1: (Composer, Int) -> Unit = e1.f_2(
        false,
        -964497898,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Nothing is remembered here, so every pass that is not skipped calls
                // ConfirmNonUsBottomSheet afresh.
                ConfirmNonUsBottomSheet(null, composer, 0, 1)
            }
        }
    )

    internal val lambda_2: (Composer, Int) -> Unit = e1.f_2(
        false,
        -154055301,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_1, composer, 12582912, 127)
            }
        }
    )
}
