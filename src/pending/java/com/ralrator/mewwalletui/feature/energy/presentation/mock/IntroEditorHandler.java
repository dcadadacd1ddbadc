/*
 * Forwards a Boolean value, with the captured MockIntro and delegate, to onFirstIntroFlagChanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

public final class IntroEditorHandler implements lambdas.UnaryLambda {
    public final lambdas.UnaryLambda delegate;
    public final MockIntro captured;

    /**
     * Takes captured first and delegate second, the reverse of the order they are passed on in
     * invoke.
     */
    public IntroEditorHandler(MockIntro captured, lambdas.UnaryLambda delegate) {
        this.delegate = delegate;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        boolean booleanValue = (Boolean) value;
        return MockEnergyEditorSectionKt$IntroEditor$1.onFirstIntroFlagChanged(delegate, captured, booleanValue);
    }
}
