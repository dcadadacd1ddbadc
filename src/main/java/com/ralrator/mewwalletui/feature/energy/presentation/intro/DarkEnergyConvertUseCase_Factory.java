/*
 * Builds DarkEnergyConvertUseCase instances for Dagger from a Context provider and a
 * DarkEnergyRepository provider. The constructor and create only store the providers, and nothing
 * is resolved until get runs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import dagger.internal.Provider;
import android.content.Context;

import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;

public final class DarkEnergyConvertUseCase_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<DarkEnergyRepository> repositoryProvider;

    public DarkEnergyConvertUseCase_Factory(Provider<Context> contextProvider, Provider<DarkEnergyRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DarkEnergyConvertUseCase_Factory create(Provider<Context> contextProvider, Provider<DarkEnergyRepository> repositoryProvider) {
        return new DarkEnergyConvertUseCase_Factory(contextProvider, repositoryProvider);
    }

    /**
     * Takes dependencies that are already resolved. get delegates here after resolving both
     * providers, so construction lives in one place.
     */
    public static DarkEnergyConvertUseCase newInstance(Context context, DarkEnergyRepository darkEnergyRepository) {
        return new DarkEnergyConvertUseCase(context, darkEnergyRepository);
    }

    @Override
    public DarkEnergyConvertUseCase get() {
        // Each call resolves both providers again, context first and then repository, and
        // constructs a new use case.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    }
}
