/*
 * Handles a text change for one of two editors. Kind 0 updates the first boost text of a
 * MockBoost; any other kind updates a MockReactor's text. Both paths send onChange and the
 * captured target to a static handler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

public final class StringEditorHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final lambdas.UnaryLambda onChange;
    public final Object target;

    public StringEditorHandler(int kind, lambdas.UnaryLambda onChange, Object target) {
        this.kind = kind;
        this.onChange = onChange;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Cast before the switch because both paths take a String; a non-String value fails here
        // for any kind.
        String text = (String) value;
        switch (kind) {
            case 0:
                return MockEnergyEditorSectionKt$BoostEditor$1.onFirstBoostTextChanged(onChange, (MockBoost) target, text);
            default:
                return MockEnergyEditorSectionKt$ReactorEditor$1.onReactorTextChanged(onChange, (MockReactor) target, text);
        }
    }
}
