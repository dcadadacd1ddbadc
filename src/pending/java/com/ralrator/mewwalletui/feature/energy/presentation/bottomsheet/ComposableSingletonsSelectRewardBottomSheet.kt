package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import Q0.m3_2
import Q0.r6_2
import com.ralrator.mewwalletui.R
import s0.d1_2

object `ComposableSingletons$SelectRewardBottomSheetKt` {
    internal val lambda_1: (u0.e_2, U0.l_2, Int) -> Unit = e1.f_2(
        false,
        -1576237745,
        { _: u0.e_2, composer: U0.l_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.l()) {
                composer.M()
            } else {
                // The u0.e_2 parameter is never read; only the fixed 10 passed to b_2.f shapes
                // this call.
                d1_2.d(composer, androidx.compose.foundation.layout.b_2.f(k1.i_2.a_2.a, 10))
            }
        }
    )

    internal val lambda_2: (U0.l_2, Int) -> Unit = e1.f_2(
        false,
        -645168113,
        { composer: U0.l_2, changed: Int ->
            if ((changed and 3) == 2 && composer.l()) {
                composer.M()
            } else {
                m3_2.a(P1.c_2.a(R.drawable.ic_close_dark, composer, 0), "Close", null, r1.y_2.k, composer, 3128, 4)
            }
        }
    )

    /**
     * Kept above lambda_4, which reads this value while it is being initialized.
     */
    internal val lambda_3: (U0.l_2, Int) -> Unit = e1.f_2(
        false,
        -874065418,
        { composer: U0.l_2, changed: Int ->
            if ((changed and 3) == 2 && composer.l()) {
                composer.M()
            } else {
                // These are fixed sample values: the ENERGY type, two display texts and true as
                // the last flag. No state feeds this item.
                val item = RewardListItem.Item(
                    "",
                    RewardListItemType.ENERGY,
                    "",
                    "Massive boost of Energy",
                    "+20 Dark Energy",
                    true
                )
                // Remembered no-op click callback kept in the composition
                composer.X(-1385620561)
                var cached = composer.E()
                // The callback is replaced only when the value read back is the U0.l_2.a_2.a
                // instance itself. It accepts a String and ignores it.
                if (cached === U0.l_2.a_2.a) {
                    cached = { _: String -> }
                    composer.w(cached)
                }
                // The value read back must be a one-argument function, or this cast throws.
                val onClick = cached as (String) -> Unit
                composer.Q()
                Item(item, onClick, composer, 48)
            }
        }
    )

    internal val lambda_4: (U0.l_2, Int) -> Unit = e1.f_2(
        false,
        -63622821,
        { composer: U0.l_2, changed: Int ->
            if ((changed and 3) == 2 && composer.l()) {
                composer.M()
            } else {
                r6_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_3, composer, 12582912, 127)
            }
        }
    )
}
