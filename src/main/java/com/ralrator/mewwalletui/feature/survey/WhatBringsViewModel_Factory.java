/*
 * Dagger factory for WhatBringsViewModel. get() asks both providers for their current values and
 * passes them to the constructor through newInstance, so each call yields a new view model.
 */
package com.ralrator.mewwalletui.feature.survey;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;

public final class WhatBringsViewModel_Factory implements Factory<WhatBringsViewModel> {
    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;
    private final Provider<GlobalEventBus> globalEventBusProvider;

    /**
     * Parameter order is event bus first, then analytics, matching the constructor and
     * newInstance. Swapping the two providers here would not compile, because their types differ.
     */
    public static WhatBringsViewModel_Factory create(Provider<GlobalEventBus> globalEventBusProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        return new WhatBringsViewModel_Factory(globalEventBusProvider, analyticsRepositoryProvider);
    }

    public static WhatBringsViewModel newInstance(GlobalEventBus globalEventBus, AnalyticsRepository analyticsRepository) {
        return new WhatBringsViewModel(globalEventBus, analyticsRepository);
    }

    public WhatBringsViewModel_Factory(Provider<GlobalEventBus> globalEventBusProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        this.globalEventBusProvider = globalEventBusProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public WhatBringsViewModel get() {
        // Keeps no cached instance: two calls give two view models, each built from whatever the
        // providers return at that moment.
        return newInstance(this.globalEventBusProvider.get(), this.analyticsRepositoryProvider.get());
    }
}
