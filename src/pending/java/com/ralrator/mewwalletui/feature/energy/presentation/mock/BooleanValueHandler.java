/*
 * Adapts a one-argument callback to updateUserRewardsEnabled by casting the value to Boolean.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

public final class BooleanValueHandler implements lambdas.UnaryLambda {
    @Override
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.updateUserRewardsEnabled((Boolean) value);
    }
}
