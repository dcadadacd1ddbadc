package com.ralrator.mewwalletui.feature.main.application;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyBoostAnalytics;

import zd.a_2;

/**
 * Fills the analytics field of MewWalletApplication. The provider is asked for a value on each
 * injectMembers call, not when this injector is built.
 */
public final class MewWalletApplication_MembersInjector implements a_2<MewWalletApplication> {
    private final d_2<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider;

    public MewWalletApplication_MembersInjector(d_2<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider) {
        this.darkEnergyBoostAnalyticsProvider = darkEnergyBoostAnalyticsProvider;
    }

    public static a_2<MewWalletApplication> create(d_2<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider) {
        return new MewWalletApplication_MembersInjector(darkEnergyBoostAnalyticsProvider);
    }

    /**
     * Static so the field can be set without a provider. Each call overwrites any earlier value.
     */
    public static void injectDarkEnergyBoostAnalytics(MewWalletApplication mewWalletApplication,
            DarkEnergyBoostAnalytics darkEnergyBoostAnalytics) {
        mewWalletApplication.darkEnergyBoostAnalytics = darkEnergyBoostAnalytics;
    }

    public void injectMembers(MewWalletApplication mewWalletApplication) {
        injectDarkEnergyBoostAnalytics(mewWalletApplication, this.darkEnergyBoostAnalyticsProvider.get());
    }
}
