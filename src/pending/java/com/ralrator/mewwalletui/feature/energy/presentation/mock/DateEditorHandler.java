/*
 * Handles a Date change for one of two editors. Kind 0 updates a MockBoost date; any other kind
 * updates a MockSeason date. In both cases onChange and the captured target go to a static
 * handler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import java.util.Date;

public final class DateEditorHandler implements lambdas.UnaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final lambdas.UnaryLambda onChange;
    public final Object target;

    public DateEditorHandler(int kind, lambdas.UnaryLambda onChange, Object target) {
        this.kind = kind;
        this.onChange = onChange;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The cast is done before the switch because both paths take a Date, so a non-Date value
        // fails here whatever the kind.
        Date date = (Date) value;
        switch (kind) {
            case 0:
                return MockEnergyEditorSectionKt$BoostEditor$1.onBoostDateChanged(onChange, (MockBoost) target, date);
            default:
                return MockEnergyEditorSectionKt$SeasonEditor$1.onSeasonDateChanged(onChange, (MockSeason) target, date);
        }
    }
}
