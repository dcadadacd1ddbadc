/*
 * Measures its children by filling the size given in the incoming constraints and reporting no
 * alignment lines. Child placement is left to an ActionRouter built with kind 0, the children and
 * this policy.
 */
package app.dispatch;

import java.util.List;

import app.functions.Function0;
import app.ui.input.MeasureOutcome;
import app.ui.input.MeasuredChild;
import app.ui.input.MeasuringScope;
import app.ui.input.PointerInput;
import app.unit.ConstraintsUtil;
import app.util.collections.EmptyMap;

public final class ConditionalMeasurePolicy implements PointerInput {

    /**
     * Read through the router, which receives this policy; measure itself never calls it.
     */
    public final Function0<Boolean> enabled;

    public ConditionalMeasurePolicy(Function0<Boolean> enabledFn) {
        this.enabled = enabledFn;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measureScope, List<? extends MeasuredChild> measurables, long constraints) {
        int width = ConstraintsUtil.widthOf(constraints);
        int height = ConstraintsUtil.heightOf(constraints);

        ActionRouter router = new ActionRouter(0, measurables, this);

        return measureScope.layout(width, height, EmptyMap.INSTANCE, router);
    }
}
