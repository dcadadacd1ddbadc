package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import java.util.Date;

import Re.l_2;

/**
 * Binds a season and callback for a picked value, which invoke casts to Date.
 */
public final class SeasonDateCallback implements l_2 {
    public final l_2 callback;
    public final MockSeason season;

    public SeasonDateCallback(MockSeason season, l_2 callback) {
        this.callback = callback;
        this.season = season;
    }

    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorSectionKt$SeasonEditor$1.updateSeasonDate(this.callback, this.season, (Date) value);
    }
}
