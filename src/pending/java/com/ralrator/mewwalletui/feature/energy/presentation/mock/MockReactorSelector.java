/*
 * Adapts a one-argument callback to updateReactor by casting the value to MockReactor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

public final class MockReactorSelector implements lambdas.UnaryLambda {
    @Override
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.updateReactor((MockReactor) value);
    }
}
