/*
 * Supplies DarkEnergyIntroViewModel to Dagger from five providers: Context, DarkEnergyRepository,
 * EnergyStore, DarkEnergyConvertUseCase and AnalyticsRepository. The providers are stored at
 * construction and read only in get, which resolves each one and hands the results to newInstance.
 * The convert use case comes through its own provider like every other dependency, so the view
 * model never builds it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import dagger.internal.Provider;
import android.content.Context;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyStore;

public final class DarkEnergyIntroViewModel_Factory implements Provider {
    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;
    private final Provider<DarkEnergyConvertUseCase> convertUseCaseProvider;
    private final Provider<Context> contextProvider;
    private final Provider<EnergyStore> energyStoreProvider;
    private final Provider<DarkEnergyRepository> repositoryProvider;

    /**
     * The parameter order (context, repository, store, use case, analytics) differs from the order
     * the fields are declared in. create and newInstance follow the parameter order, so keep all
     * three in step when adding or removing a dependency.
     */
    public DarkEnergyIntroViewModel_Factory(Provider<Context> contextProvider, Provider<DarkEnergyRepository> repositoryProvider, Provider<EnergyStore> energyStoreProvider, Provider<DarkEnergyConvertUseCase> convertUseCaseProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.energyStoreProvider = energyStoreProvider;
        this.convertUseCaseProvider = convertUseCaseProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    public static DarkEnergyIntroViewModel_Factory create(Provider<Context> contextProvider, Provider<DarkEnergyRepository> repositoryProvider, Provider<EnergyStore> energyStoreProvider, Provider<DarkEnergyConvertUseCase> convertUseCaseProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        return new DarkEnergyIntroViewModel_Factory(contextProvider, repositoryProvider, energyStoreProvider, convertUseCaseProvider, analyticsRepositoryProvider);
    }

    public static DarkEnergyIntroViewModel newInstance(Context context, DarkEnergyRepository darkEnergyRepository, EnergyStore energyStore, DarkEnergyConvertUseCase darkEnergyConvertUseCase, AnalyticsRepository analyticsRepository) {
        return new DarkEnergyIntroViewModel(context, darkEnergyRepository, energyStore, darkEnergyConvertUseCase, analyticsRepository);
    }

    @Override
    public DarkEnergyIntroViewModel get() {
        // Resolves the providers left to right on every call and constructs a new view model each
        // time. Any sharing of dependencies between calls comes from the providers themselves, not
        // from this factory.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.energyStoreProvider.get(), this.convertUseCaseProvider.get(), this.analyticsRepositoryProvider.get());
    }
}
