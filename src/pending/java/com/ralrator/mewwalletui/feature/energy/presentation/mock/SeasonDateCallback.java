/*
 * Binds a MockSeason and a callback so that a later Date argument can be passed with them to
 * MockEnergyEditorSectionKt$SeasonEditor$1.updateSeasonDate.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class SeasonDateCallback implements Function1 {
    public final Function1 callback;
    public final MockSeason season;

    /**
     * The same season and callback are reused on every invoke; only the Date argument changes
     * between calls.
     */
    public SeasonDateCallback(MockSeason season, Function1 callback) {
        this.callback = callback;
        this.season = season;
    }

    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorSectionKt$SeasonEditor$1.updateSeasonDate(this.callback, this.season, (Date) value);
    }
}
