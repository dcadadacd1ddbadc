/*
 * Builds GetTradeAndHoldInfoUseCase objects for Dagger. The factory holds a provider of
 * EnergyRepository, and each get() takes a repository from it and passes it to newInstance, so
 * every call yields a new use case.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository;

public final class GetTradeAndHoldInfoUseCase_Factory implements Provider {
    private final Provider<EnergyRepository> repositoryProvider;

    public GetTradeAndHoldInfoUseCase_Factory(Provider<EnergyRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetTradeAndHoldInfoUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetTradeAndHoldInfoUseCase_Factory create(Provider<EnergyRepository> provider) {
        return new GetTradeAndHoldInfoUseCase_Factory(provider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a repository.
     */
    public static GetTradeAndHoldInfoUseCase newInstance(EnergyRepository energyRepository) {
        return new GetTradeAndHoldInfoUseCase(energyRepository);
    }
}
