/*
 * Casts its input to SelectRewardState and returns
 * SelectRewardViewModel$observeRewardsAndBalance$1$2.setLoading applied to it. A non-matching
 * input throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;

public final class SelectRewardStateMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return SelectRewardViewModel$observeRewardsAndBalance$1$2.setLoading((SelectRewardState) object);
    }
}
