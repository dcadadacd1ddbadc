/*
 * Serves two editor events with one callback class. With kind 0 it treats the value as text for
 * the second boost field of a MockBoost. Any other kind treats it as a Boolean toggle on a
 * MockReactor. Both paths forward onChange and target to the matching static handler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

public final class BoostEditorValueHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final lambdas.UnaryLambda onChange;
    /**
     * Cast to MockBoost or MockReactor depending on kind, so kind and target must agree or invoke
     * throws ClassCastException.
     */
    public final Object target;

    public BoostEditorValueHandler(int kind, lambdas.UnaryLambda onChange, Object target) {
        this.kind = kind;
        this.onChange = onChange;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    String text = (String) value;
                    return MockEnergyEditorSectionKt$BoostEditor$1.onSecondBoostTextChanged(onChange, (MockBoost) target, text);
                }
            default:
                {
                    // Unboxing means a null value throws NullPointerException before the reactor
                    // handler runs.
                    boolean booleanValue = (Boolean) value;
                    return MockEnergyEditorSectionKt$ReactorEditor$1.onReactorToggled(onChange, (MockReactor) target, booleanValue);
                }
        }
    }
}
