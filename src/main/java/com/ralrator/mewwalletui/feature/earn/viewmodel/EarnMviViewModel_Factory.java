/*
 * Builds EarnMviViewModel instances from three providers: an EarnRepository, an
 * AnalyticsRepository and a GetTradeAndHoldInfoUseCase. The constructor and create only store the
 * providers. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor with the arguments in the same order.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.earn.data.EarnRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarnMviViewModel_Factory implements Factory<EarnMviViewModel> {
    private final Provider<EarnRepository> earnRepositoryProvider;

    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    private final Provider<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider;

    public EarnMviViewModel_Factory(Provider<EarnRepository> earnRepositoryProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider) {
        this.earnRepositoryProvider = earnRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.tradeAndHoldInfoProvider = tradeAndHoldInfoProvider;
    }

    @Override
    public EarnMviViewModel get() {
        // Providers are asked in constructor-argument order. Whether the three values are shared
        // or freshly built on each call depends on the providers, not on this class.
        return newInstance(earnRepositoryProvider.get(), analyticsRepositoryProvider.get(), tradeAndHoldInfoProvider.get());
    }

    public static EarnMviViewModel_Factory create(Provider<EarnRepository> earnRepositoryProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider) {
        return new EarnMviViewModel_Factory(earnRepositoryProvider, analyticsRepositoryProvider, tradeAndHoldInfoProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller holding the values can build a
     * view model without any Provider.
     */
    public static EarnMviViewModel newInstance(EarnRepository earnRepository, AnalyticsRepository analyticsRepository, GetTradeAndHoldInfoUseCase tradeAndHoldInfo) {
        return new EarnMviViewModel(earnRepository, analyticsRepository, tradeAndHoldInfo);
    }
}
