/*
 * Defines four stored lambdas for the reward selection sheet. lambda_1 ignores its u0.e_2
 * parameter and calls SpacerKt.d with SizeKt.f applied to Modifier.a_2.a and 10. lambda_2 draws
 * the ic_close_dark drawable described as "Close". lambda_3 builds a RewardListItem.Item of type
 * ENERGY from literal values and passes it to Item with a remembered click callback. lambda_4
 * passes lambda_3 to SurfaceKt.a.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import com.ralrator.mewwalletui.R
import androidx.compose.foundation.layout.SpacerKt

object `ComposableSingletons$SelectRewardBottomSheetKt` {
    internal val lambda_1: (u0.e_2, Composer, Int) -> Unit = e1.f_2(
        false,
        -1576237745,
        { _: u0.e_2, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.getSkipping()) {
                // With changed = 16, changed and 0x11 gives 16, so the body is skipped when the
                // composer is skipping; with changed = 0 it gives 0 and SpacerKt.d is called.
                composer.skipToGroupEnd()
            } else {
                SpacerKt.d(composer, SizeKt.f(Modifier.a_2.a, 10))
            }
        }
    )

    internal val lambda_2: (Composer, Int) -> Unit = e1.f_2(
        false,
        -645168113,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close_dark, composer, 0), "Close", null, Color.k, composer, 3128, 4)
            }
        }
    )

    internal val lambda_3: (Composer, Int) -> Unit = e1.f_2(
        false,
        -874065418,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The item is rebuilt from the same literals on every pass that is not skipped;
                // only the callback is remembered.
                val item = RewardListItem.Item(
                    "",
                    RewardListItemType.ENERGY,
                    "",
                    "Massive boost of Energy",
                    "+20 Dark Energy",
                    true
                )
                // Remembered no-op click callback kept in the composition
                composer.startReplaceGroup(-1385620561)
                var cached = composer.rememberedValue()
                if (cached === Composer.a_2.a) {
                    // The callback takes the clicked String and discards it, so invoking it has no
                    // effect.
                    cached = { _: String -> }
                    composer.updateRememberedValue(cached)
                }
                val onClick = cached as (String) -> Unit
                composer.endReplaceGroup()
                Item(item, onClick, composer, 48)
            }
        }
    )

    internal val lambda_4: (Composer, Int) -> Unit = e1.f_2(
        false,
        -63622821,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_3, composer, 12582912, 127)
            }
        }
    )
}
