/*
 * Defines three stored lambdas for the reactor sheet. lambda_1 draws the ic_close_dark drawable
 * described as "Close". lambda_2 calls ReactorScreenContent with a default ReactorBottomSheetState
 * and a ReactorBottomSheetActions whose three handlers do nothing. lambda_3 passes lambda_2 to
 * SurfaceKt.a. The handler object is stored in the composition the first time lambda_2 runs and is
 * reused on later passes.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.energy.presentation.action.ReactorBottomSheetActions

object `ComposableSingletons$ReactorBottomSheetKt` {

    /**
     * Skips only when changed and 3 equals 2, for example changed = 6, and composer.getSkipping() returns
     * true.
     */
    internal val lambda_1: (Composer, Int) -> Unit = e1.f_2(
        false,
        -551059525,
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
        -618835779,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The state is constructed fresh each time this branch runs, unlike the handlers,
                // which are remembered.
                val state = ReactorBottomSheetState()
                // Remembered no-op actions kept in the composition
                composer.startReplaceGroup(-459952325)
                var cached = composer.rememberedValue()
                // The object is made and written back only when rememberedValue returns the
                // marker, which keeps one handler instance for this position in the composition.
                if (cached === Composer.a_2.a) {
                    cached = object : ReactorBottomSheetActions {
                        override fun onChancesClick() {}
                        override fun onConvertClick() {}
                        override fun onClose() {}
                    }
                    composer.updateRememberedValue(cached)
                }
                // The value read back must implement ReactorBottomSheetActions, or this cast throws.
                val actions = cached as ReactorBottomSheetActions
                // Closes the group opened with key -459952325; keep startReplaceGroup and
                // endReplaceGroup paired if the remembered block changes.
                composer.endReplaceGroup()
                ReactorScreenContent(state, actions, composer, 6)
            }
        }
    )


    internal val lambda_3: (Composer, Int) -> Unit = e1.f_2(
        false,
        1345332792,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_2, composer, 12582912, 127)
            }
        }
    )
}
