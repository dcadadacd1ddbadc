/*
 * Sets the darkEnergyBoostAnalytics field on a MewWalletApplication instance from a Dagger
 * Provider. The instance method pulls a value from the stored provider on each injectMembers call.
 * The static inject method lets a caller assign a value it already holds.
 */
package com.ralrator.mewwalletui.feature.main.application;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyBoostAnalytics;

import dagger.MembersInjector;

public final class MewWalletApplication_MembersInjector implements MembersInjector<MewWalletApplication> {
    private final Provider<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider;

    public MewWalletApplication_MembersInjector(Provider<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider) {
        this.darkEnergyBoostAnalyticsProvider = darkEnergyBoostAnalyticsProvider;
    }

    public static MembersInjector<MewWalletApplication> create(Provider<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider) {
        return new MewWalletApplication_MembersInjector(darkEnergyBoostAnalyticsProvider);
    }

    public static void injectDarkEnergyBoostAnalytics(MewWalletApplication mewWalletApplication,
            DarkEnergyBoostAnalytics darkEnergyBoostAnalytics) {
        mewWalletApplication.darkEnergyBoostAnalytics = darkEnergyBoostAnalytics;
    }

    public void injectMembers(MewWalletApplication mewWalletApplication) {
        // get() is called again on every injection, so whether the same analytics object is reused
        // depends on the provider's scoping.
        injectDarkEnergyBoostAnalytics(mewWalletApplication, this.darkEnergyBoostAnalyticsProvider.get());
    }
}
