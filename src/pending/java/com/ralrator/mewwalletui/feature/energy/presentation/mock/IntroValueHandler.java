/*
 * Routes one callback to two editor events by kind. Kind 0 takes a Boolean as the third flag of a
 * MockIntro. Any other kind takes a Date as the third date of a MockUserRewards. onChange and the
 * target go to the matching static handler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import java.util.Date;

public final class IntroValueHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final lambdas.UnaryLambda onChange;
    /**
     * Cast to MockIntro or MockUserRewards by kind; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object target;

    public IntroValueHandler(int kind, lambdas.UnaryLambda onChange, Object target) {
        this.kind = kind;
        this.onChange = onChange;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException on a null value, while the Date path
                    // passes null through.
                    boolean booleanValue = (Boolean) value;
                    return MockEnergyEditorSectionKt$IntroEditor$1.onThirdIntroFlagChanged(onChange, (MockIntro) target, booleanValue);
                }
            default:
                {
                    Date date = (Date) value;
                    return MockEnergyEditorSectionKt$UserRewardsEditor$1.onThirdUserRewardsDateChanged(onChange, (MockUserRewards) target, date);
                }
        }
    }
}
