/*
 * Stores the arguments of renderEmptyChartContent so it can be called again later; invoke supplies
 * the composer object and the changed value and passes the rest unchanged.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartFrameLambda implements Function2 {
    public final Function0 onClick;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes changed and defaults first, while the call passes them after onClick
     * and flag.
     */
    public ChartFrameLambda(int changed, int defaults, Function0 onClick, boolean flag) {
        this.onClick = onClick;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        return EmptyChartPeggyKt.renderEmptyChartContent(this.onClick, this.flag, this.changed, this.defaults, (U0.l_2) composerObject,
                (Integer) changedObject);
    }
}
