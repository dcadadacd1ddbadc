/*
 * Defines six stored lambdas for the reactor chances sheet. lambda_1 and lambda_2 ignore their
 * v0.o_2 parameter and render the rewards title and description, with colors and typography from
 * MewTheme. lambda_3 calls Footnote, and lambda_4 draws the ic_close_dark drawable described as
 * "Close". lambda_5 calls ReactorChancesContent with a default ReactorChancesState and two
 * remembered no-op callbacks, and lambda_6 passes lambda_5 to SurfaceKt.a. Lambdas with three
 * parameters test changed against 0x11; those with two test it against 3.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.SurfaceKt
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

object `ComposableSingletons$ReactorChancesBottomSheetKt` {

    /**
     * Title text of the rewards list.
     */
    internal val lambda_1: (v0.o_2, Composer, Int) -> Unit = e1.f_2(
        false,
        1943535087,
        { _: v0.o_2, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.getSkipping()) {
                // Reached only when changed and 0x11 equals 16, meaning bit 4 is set and bit 0 is
                // clear, and composer.getSkipping() returns true. The first lambda parameter is never read.
                composer.skipToGroupEnd()
            } else {
                // The text, color and typography are all read at call time from the string
                // resource and MewTheme; none of them is cached in this lambda.
                val title = StringResources_androidKt.E(composer, R.string.energy_reactor_rewards_title)
                val modifier = Modifier.a_2.a
                val theme = MewTheme
                // Uses getPrimaryLabel color and getTitle1Bold typography, where the description
                // below uses getSecondaryLabel and getBodyRegular.
                TextKt.b(
                    title, modifier, theme.getColors(composer, 6).getPrimaryLabel_0d7_KjU(), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, theme.getTypography(composer, 6).getTitle1Bold(), composer, 48, 0, 131064
                )
            }
        }
    )

    /**
     * Description text under the title.
     */
    internal val lambda_2: (v0.o_2, Composer, Int) -> Unit = e1.f_2(
        false,
        144571238,
        { _: v0.o_2, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.getSkipping()) {
                // With changed = 16, changed and 0x11 gives 16, so the body is skipped when the
                // composer is skipping; with changed = 17 it gives 17 and the body runs.
                composer.skipToGroupEnd()
            } else {
                val description = StringResources_androidKt.E(composer, R.string.energy_reactor_rewards_description)
                val modifier = Modifier.a_2.a
                val theme = MewTheme
                TextKt.b(
                    description, modifier, theme.getColors(composer, 6).getSecondaryLabel_0d7_KjU(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getBodyRegular(), composer, 48, 0,
                    131064
                )
            }
        }
    )

    /**
     * Footnote item.
     */
    internal val lambda_3: (v0.o_2, Composer, Int) -> Unit = e1.f_2(
        false,
        738961034,
        { _: v0.o_2, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Footnote receives only the composer and 0; the ignored first parameter is not
                // passed on.
                Footnote(composer, 0)
            }
        }
    )

    /**
     * Close icon.
     */
    internal val lambda_4: (Composer, Int) -> Unit = e1.f_2(
        false,
        623114794,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                // Skips only when changed and 3 equals 2, for example changed = 6, and
                // composer.getSkipping() returns true.
                composer.skipToGroupEnd()
            } else {
                IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close_dark, composer, 0), "Close", null, Color.k, composer, 3128, 4)
            }
        }
    )

    /**
     * Chances content with default state and no-op callbacks.
     */
    internal val lambda_5: (Composer, Int) -> Unit = e1.f_2(
        false,
        1626563304,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // A default state is built on each pass that is not skipped, while the two
                // callbacks below live in remembered slots.
                val state = ReactorChancesState()
                composer.startReplaceGroup(1844632803)
                var firstCached = composer.rememberedValue()
                val empty = Composer.a_2.a
                // A new no-op is made and stored only when the slot returns the same object as
                // Composer.a_2.a; after that the stored lambda keeps its identity across passes.
                if (firstCached === empty) {
                    firstCached = {}
                    composer.updateRememberedValue(firstCached)
                }
                val onPrimaryClick = firstCached as () -> Unit
                // The second slot is read through A3.d_2.n with its own key and compared with the
                // same marker held in empty.
                var secondCached = A3.d_2.n(composer, 1844633891)
                if (secondCached === empty) {
                    secondCached = {}
                    composer.updateRememberedValue(secondCached)
                }
                // The cast throws if the slot holds anything other than a function with no
                // parameters.
                val onSecondaryClick = secondCached as () -> Unit
                composer.endReplaceGroup()
                ReactorChancesContent(state, onPrimaryClick, onSecondaryClick, composer, 438)
            }
        }
    )

    /**
     * Chances content hosted in a surface.
     */
    internal val lambda_6: (Composer, Int) -> Unit = e1.f_2(
        false,
        -1222148851,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // lambda_5 is a val of this object, so every run passes the same function instance
                // to SurfaceKt.a.
                SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_5, composer, 12582912, 127)
            }
        }
    )
}
