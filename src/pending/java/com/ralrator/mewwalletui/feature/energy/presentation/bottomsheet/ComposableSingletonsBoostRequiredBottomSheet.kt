/*
 * Builds two stored lambdas taking a Composer and an Int around BoostRequiredContent. lambda_1
 * calls it with a Collect reason and two no-op callbacks held in remembered slots, and lambda_2
 * passes lambda_1 to SurfaceKt.a. Because the callbacks are remembered, each recomposition hands
 * the same function objects to BoostRequiredContent.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.material3.SurfaceKt

object `ComposableSingletons$BoostRequiredBottomSheetKt` {
    internal val lambda_1: (Composer, Int) -> Unit = e1.f_2(
        false,
        437640061,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                // With changed = 2, changed and 3 gives 2, so the body is skipped when the
                // composer is skipping; with changed = 1 it gives 1 and the body runs.
                composer.skipToGroupEnd()
            } else {
                val reason = BoostRequiredReason.Collect
                // Both callbacks are remembered no-ops kept in the composition
                composer.startReplaceGroup(-1322838150)
                var firstCached = composer.rememberedValue()
                val empty = Composer.a_2.a
                if (firstCached === empty) {
                    firstCached = {}
                    composer.updateRememberedValue(firstCached)
                }
                val onPrimaryClick = firstCached as () -> Unit
                var secondCached = A3.d_2.n(composer, -1322837222)
                // This is compared with the same empty marker as the first slot, so a new no-op is
                // stored only when this slot has no value yet.
                if (secondCached === empty) {
                    secondCached = {}
                    composer.updateRememberedValue(secondCached)
                }
                val onSecondaryClick = secondCached as () -> Unit
                composer.endReplaceGroup()
                BoostRequiredContent(reason, onPrimaryClick, onSecondaryClick, composer, 438)
            }
        }
    )

    internal val lambda_2: (Composer, Int) -> Unit = e1.f_2(
        false,
        -208443208,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_1, composer, 12582912, 127)
            }
        }
    )
}
