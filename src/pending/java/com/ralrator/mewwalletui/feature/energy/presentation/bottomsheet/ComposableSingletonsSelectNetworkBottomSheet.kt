package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import Q0.m3_2
import com.ralrator.mewwalletui.R

object `ComposableSingletons$SelectNetworkBottomSheetKt` {
    internal val lambda_1: (U0.l_2, Int) -> Unit = e1.f_2(
        false,
        96444492,
        { composer: U0.l_2, changed: Int ->
            if ((changed and 3) == 2 && composer.l()) {
                // Skips only when changed and 3 equals 2, for example changed = 2 or 6, and
                // composer.l() returns true.
                composer.M()
            } else {
                m3_2.a(P1.c_2.a(R.drawable.ic_close_dark, composer, 0), "Close", null, r1.y_2.k, composer, 3128, 4)
            }
        }
    )
}
