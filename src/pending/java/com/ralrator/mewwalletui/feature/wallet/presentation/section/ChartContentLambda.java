/*
 * Captures the arguments of one of two chart composables so they can be run again later with a
 * fresh composer object and changed value. Each constructor fixes the mode and stores its
 * arguments in the shared data, action and extra slots, and invoke casts them back to the types
 * that mode expects.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final Object data;
    public final boolean flag;
    public final Object action;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Mode 0: the text goes in data, the Function0 in action and the modifier in extra.
     */
    public ChartContentLambda(int changed, int defaults, Function0 action, String text, k1.i_2 modifier,
                              boolean flag) {
        this.mode = 0;
        this.data = text;
        this.flag = flag;
        this.action = action;
        this.extra = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1: the second list goes in action and the callback in extra, which is the reverse of
     * how mode 0 uses those two slots.
     */
    public ChartContentLambda(List list, List otherList,
                              Function1 callback, boolean flag, int changed, int defaults) {
        this.mode = 1;
        this.data = list;
        this.action = otherList;
        this.extra = callback;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        U0.l_2 composer = (U0.l_2) composerObject;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) changedObject;
        switch (this.mode) {
            case 0:
                return EmptyChartPeggyKt.renderEmptyChartBubble((String) this.data, (Function0) this.action, (k1.i_2) this.extra, this.flag, this.changed, this.defaults, composer, intValue);
            default:
                return FilledChartKt.filledChartContent((List) this.data, (List) this.action, (Function1) this.extra, this.flag, this.changed, this.defaults, composer, intValue);
        }
    }
}
