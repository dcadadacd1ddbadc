/*
 * Routes one callback to two editor events chosen by kind. Kind 0 takes a Boolean and toggles a
 * MockDailyClaim. Any other kind takes a Date and sets the second date of a MockUserRewards. Each
 * path passes onChange and the captured target to a static handler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import java.util.Date;

public final class DailyClaimDateHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final lambdas.UnaryLambda onChange;
    /**
     * Cast to MockDailyClaim or MockUserRewards by kind, so a mismatched target throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public DailyClaimDateHandler(int kind, lambdas.UnaryLambda onChange, Object target) {
        this.kind = kind;
        this.onChange = onChange;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // A null value fails here at unboxing; the Date path passes null on instead.
                    boolean booleanValue = (Boolean) value;
                    return MockEnergyEditorSectionKt$DailyClaimEditor$1.onDailyClaimToggled(onChange, (MockDailyClaim) target, booleanValue);
                }
            default:
                {
                    Date date = (Date) value;
                    return MockEnergyEditorSectionKt$UserRewardsEditor$1.onSecondUserRewardsDateChanged(onChange, (MockUserRewards) target, date);
                }
        }
    }
}
