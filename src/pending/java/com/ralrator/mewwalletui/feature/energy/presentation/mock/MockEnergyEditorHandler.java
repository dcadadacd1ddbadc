/*
 * Chooses among three editor updates by kind, with no captured state. Kind 0 passes a Boolean to
 * onToggled, kind 1 passes a String to updateBalance, and any other kind passes a MockUserRewards
 * to updateUserRewards.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

public final class MockEnergyEditorHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;

    public MockEnergyEditorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A value of the wrong type for the chosen kind throws ClassCastException at the
                // cast.
                return ComposableSingletons$MockEnergyEditorKt$3.onToggled((Boolean) value);
            case 1:
                return MockEnergyEditorKt$MockEnergyEditor$2.updateBalance((String) value);
            default:
                return MockEnergyEditorKt$MockEnergyEditor$2.updateUserRewards((MockUserRewards) value);
        }
    }
}
