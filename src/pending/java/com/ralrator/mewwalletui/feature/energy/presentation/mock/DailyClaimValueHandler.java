/*
 * Dispatches one callback to two editor events by kind. Kind 0 takes a Date for a MockDailyClaim.
 * Any other kind takes a Boolean toggle for a MockSeason. Each path hands onChange and the target
 * to the matching static handler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import java.util.Date;

public final class DailyClaimValueHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final lambdas.UnaryLambda onChange;
    public final Object target;

    public DailyClaimValueHandler(int kind, lambdas.UnaryLambda onChange, Object target) {
        this.kind = kind;
        this.onChange = onChange;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // A null value is passed on as a null Date; only the boolean path fails on
                    // null, at unboxing.
                    Date date = (Date) value;
                    return MockEnergyEditorSectionKt$DailyClaimEditor$1.onDailyClaimDateChanged(onChange, (MockDailyClaim) target, date);
                }
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    // Target must be a MockSeason here, or the cast throws ClassCastException.
                    return MockEnergyEditorSectionKt$SeasonEditor$1.onSeasonToggled(onChange, (MockSeason) target, booleanValue);
                }
        }
    }
}
