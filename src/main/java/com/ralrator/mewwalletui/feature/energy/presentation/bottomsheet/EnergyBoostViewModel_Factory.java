/*
 * Builds EnergyBoostViewModel objects for the dependency-injection graph. It holds one Provider
 * for each constructor dependency. get() resolves all three providers and hands the values to
 * newInstance, which calls the constructor. create() only wraps the providers and fetches nothing,
 * so no dependency is fetched until get() runs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;
import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper;

public final class EnergyBoostViewModel_Factory implements Provider<EnergyBoostViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DarkEnergyRepository> repositoryProvider;

  private final Provider<EnergyBoostUiMapper> boostUiMapperProvider;

  public EnergyBoostViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<EnergyBoostUiMapper> boostUiMapperProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.boostUiMapperProvider = boostUiMapperProvider;
  }

  /**
   * Each call resolves every provider again and constructs a new view model, so two calls give two
   * distinct view models. If a provider throws, the exception leaves get() and nothing is built.
   */
  @Override
  public EnergyBoostViewModel get() {
    return newInstance(analyticsRepositoryProvider.get(), repositoryProvider.get(), boostUiMapperProvider.get());
  }

  public static EnergyBoostViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<EnergyBoostUiMapper> boostUiMapperProvider) {
    return new EnergyBoostViewModel_Factory(analyticsRepositoryProvider, repositoryProvider, boostUiMapperProvider);
  }

  /**
   * Lets a caller that already holds the resolved dependencies skip the providers; the argument
   * order matches the view model constructor.
   */
  public static EnergyBoostViewModel newInstance(AnalyticsRepository analyticsRepository,
      DarkEnergyRepository repository, EnergyBoostUiMapper boostUiMapper) {
    return new EnergyBoostViewModel(analyticsRepository, repository, boostUiMapper);
  }
}
