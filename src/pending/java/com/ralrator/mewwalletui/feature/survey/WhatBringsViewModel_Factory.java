package com.ralrator.mewwalletui.feature.survey;

import Ld.d_2;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;

/**
 * Each get() builds a new WhatBringsViewModel. This factory caches nothing.
 */
public final class WhatBringsViewModel_Factory implements d_2 {
    private final d_2<AnalyticsRepository> analyticsRepositoryProvider;
    private final d_2<GlobalEventBus> globalEventBusProvider;

    /**
     * The order is event bus first, then analytics repository. The constructor and newInstance use
     * the same order.
     */
    public static WhatBringsViewModel_Factory create(d_2<GlobalEventBus> globalEventBusProvider, d_2<AnalyticsRepository> analyticsRepositoryProvider) {
        return new WhatBringsViewModel_Factory(globalEventBusProvider, analyticsRepositoryProvider);
    }

    public static WhatBringsViewModel newInstance(GlobalEventBus globalEventBus, AnalyticsRepository analyticsRepository) {
        return new WhatBringsViewModel(globalEventBus, analyticsRepository);
    }

    public WhatBringsViewModel_Factory(d_2<GlobalEventBus> globalEventBusProvider, d_2<AnalyticsRepository> analyticsRepositoryProvider) {
        this.globalEventBusProvider = globalEventBusProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public WhatBringsViewModel get() {
        return newInstance(this.globalEventBusProvider.get(), this.analyticsRepositoryProvider.get());
    }
}
