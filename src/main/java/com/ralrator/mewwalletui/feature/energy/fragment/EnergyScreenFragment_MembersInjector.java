/*
 * Fills three fields of an EnergyScreenFragment: the global event bus, the dark energy repository
 * and the analytics repository. The constructor and create store one provider per field. Each
 * injectMembers call reads each provider once and passes the value to a matching static setter.
 * The setters can also be called on their own to set a single field.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;

import dagger.MembersInjector;

public final class EnergyScreenFragment_MembersInjector implements MembersInjector<EnergyScreenFragment> {
    private final Provider<GlobalEventBus> globalEventBusProvider;
    private final Provider<DarkEnergyRepository> darkEnergyRepositoryProvider;
    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public EnergyScreenFragment_MembersInjector(Provider<GlobalEventBus> globalEventBusProvider,
            Provider<DarkEnergyRepository> darkEnergyRepositoryProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        this.globalEventBusProvider = globalEventBusProvider;
        this.darkEnergyRepositoryProvider = darkEnergyRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static MembersInjector<EnergyScreenFragment> create(Provider<GlobalEventBus> globalEventBusProvider,
            Provider<DarkEnergyRepository> darkEnergyRepositoryProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider)  {
        return new EnergyScreenFragment_MembersInjector(globalEventBusProvider, darkEnergyRepositoryProvider, analyticsRepositoryProvider);
    }

    /**
     * Fields are set in a fixed order: event bus, then repository, then analytics. Each get runs
     * just before its setter, so a provider that throws leaves the later fields unset.
     */
    public void injectMembers(EnergyScreenFragment instance) {
        injectGlobalEventBus(instance, globalEventBusProvider.get());
        injectDarkEnergyRepository(instance, darkEnergyRepositoryProvider.get());
        injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    }

    /**
     * Each static setter assigns the value as given, with no null check, and needs the field to be
     * visible from this package.
     */
    public static void injectAnalyticsRepository(EnergyScreenFragment instance, AnalyticsRepository analyticsRepository) {
        instance.analyticsRepository = analyticsRepository;
    }

    public static void injectDarkEnergyRepository(EnergyScreenFragment instance,
            DarkEnergyRepository darkEnergyRepository) {
        instance.darkEnergyRepository = darkEnergyRepository;
    }

    public static void injectGlobalEventBus(EnergyScreenFragment instance, GlobalEventBus globalEventBus) {
        instance.globalEventBus = globalEventBus;
    }
}
