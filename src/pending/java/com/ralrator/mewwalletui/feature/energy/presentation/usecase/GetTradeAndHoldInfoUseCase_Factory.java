package com.ralrator.mewwalletui.feature.energy.presentation.usecase;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository;

/**
 * Builds a GetTradeAndHoldInfoUseCase. The repository is fetched from the provider on every get(),
 * and each call returns a new use case.
 */
public final class GetTradeAndHoldInfoUseCase_Factory implements d_2 {
    private final d_2<EnergyRepository> repositoryProvider;

    public GetTradeAndHoldInfoUseCase_Factory(d_2<EnergyRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetTradeAndHoldInfoUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetTradeAndHoldInfoUseCase_Factory create(d_2<EnergyRepository> provider) {
        return new GetTradeAndHoldInfoUseCase_Factory(provider);
    }

    public static GetTradeAndHoldInfoUseCase newInstance(EnergyRepository energyRepository) {
        return new GetTradeAndHoldInfoUseCase(energyRepository);
    }
}
