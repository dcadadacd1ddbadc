/*
 * Builds ObserveBalanceUseCase objects from a DarkEnergyRepository, which in turn wraps an
 * EnergyStore through DarkEnergyRepository_Factory. get() resolves the repository through
 * repositoryProvider and passes it to newInstance() for construction.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;

public final class ObserveBalanceUseCase_Factory implements Provider<ObserveBalanceUseCase> {
  private final Provider<DarkEnergyRepository> repositoryProvider;

  public ObserveBalanceUseCase_Factory(Provider<DarkEnergyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBalanceUseCase get() {
    // Each call yields a new use case. The repository is whatever repositoryProvider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBalanceUseCase_Factory create(
      Provider<DarkEnergyRepository> repositoryProvider) {
    return new ObserveBalanceUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts an existing repository directly, for callers that build the chain without Dagger.
   */
  public static ObserveBalanceUseCase newInstance(DarkEnergyRepository repository) {
    return new ObserveBalanceUseCase(repository);
  }
}
