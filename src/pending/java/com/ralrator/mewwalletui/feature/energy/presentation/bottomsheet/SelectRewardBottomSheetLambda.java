/*
 * Stores a float width, a Function0 and a changed value, and each invoke forwards them with the
 * caller's Composer and Integer to SelectRewardBottomSheetKt.rerenderTopBar.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectRewardBottomSheetLambda implements Function2 {
    public final float width;
    public final Function0 content;
    public final int changed;

    /**
     * Unlike the sibling lambdas, this class has no kind field, so it always calls the same single
     * target.
     */
    public SelectRewardBottomSheetLambda(float width, int changed, Function0 content) {
        this.width = width;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return SelectRewardBottomSheetKt.rerenderTopBar(this.width, this.content, this.changed, (Composer)param1, (Integer)param2);
    }
}
