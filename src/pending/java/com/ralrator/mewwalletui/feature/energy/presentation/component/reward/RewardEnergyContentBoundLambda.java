/*
 * Binds a click action, a flag and a changed value. On invoke it passes them with the Composer and
 * the unboxed Integer to the reminder composable.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RewardEnergyContentBoundLambda implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final int changed;

    /**
     * The constructor order (action, changed, flag) differs from the order in which invoke passes
     * them on.
     */
    public RewardEnergyContentBoundLambda(Function0 action, int changed, boolean flag) {
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return RewardEnergyContentKt.invokeReminder(this.action, this.flag, (Composer) obj, this.changed, ((Integer) obj2).intValue());
    }
}
