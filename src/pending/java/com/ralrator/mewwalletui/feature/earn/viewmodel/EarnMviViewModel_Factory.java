package com.ralrator.mewwalletui.feature.earn.viewmodel;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.earn.data.EarnRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase;

import Ld.d_2;

/**
 * Builds a fresh EarnMviViewModel on every get(); nothing is cached here.
 */
public final class EarnMviViewModel_Factory implements d_2<EarnMviViewModel> {
    private final d_2<EarnRepository> earnRepositoryProvider;

    private final d_2<AnalyticsRepository> analyticsRepositoryProvider;

    private final d_2<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider;

    public EarnMviViewModel_Factory(d_2<EarnRepository> earnRepositoryProvider, d_2<AnalyticsRepository> analyticsRepositoryProvider, d_2<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider) {
        this.earnRepositoryProvider = earnRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.tradeAndHoldInfoProvider = tradeAndHoldInfoProvider;
    }

    @Override
    public EarnMviViewModel get() {
        // Each dependency is fetched from its provider at the moment get() runs, in constructor
        // order.
        return newInstance(earnRepositoryProvider.get(), analyticsRepositoryProvider.get(), tradeAndHoldInfoProvider.get());
    }

    public static EarnMviViewModel_Factory create(d_2<EarnRepository> earnRepositoryProvider, d_2<AnalyticsRepository> analyticsRepositoryProvider, d_2<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider) {
        return new EarnMviViewModel_Factory(earnRepositoryProvider, analyticsRepositoryProvider, tradeAndHoldInfoProvider);
    }

    /**
     * Builds the view model directly from the three dependencies, so callers that already hold
     * them need no providers.
     */
    public static EarnMviViewModel newInstance(EarnRepository earnRepository, AnalyticsRepository analyticsRepository, GetTradeAndHoldInfoUseCase tradeAndHoldInfo) {
        return new EarnMviViewModel(earnRepository, analyticsRepository, tradeAndHoldInfo);
    }
}
