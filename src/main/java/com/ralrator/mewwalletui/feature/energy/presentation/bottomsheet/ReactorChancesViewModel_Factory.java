/*
 * Builds ReactorChancesViewModel instances from three injected providers: an analytics repository,
 * a dark-energy repository and a reactor-chances mapper. The constructor stores the providers
 * once. Each get() pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;
import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorChancesMapper;

public final class ReactorChancesViewModel_Factory implements Provider<ReactorChancesViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DarkEnergyRepository> repositoryProvider;

  private final Provider<ReactorChancesMapper> mapperProvider;

  public ReactorChancesViewModel_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<ReactorChancesMapper> mapperProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReactorChancesViewModel get() {
    // Arguments are evaluated left to right, so analytics comes first, then the repository, then
    // the mapper. Each call builds a new view model.
    return newInstance(analyticsRepositoryProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static ReactorChancesViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<ReactorChancesMapper> mapperProvider) {
    return new ReactorChancesViewModel_Factory(analyticsRepositoryProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the view model without
   * providers.
   */
  public static ReactorChancesViewModel newInstance(AnalyticsRepository analyticsRepository,
      DarkEnergyRepository repository, ReactorChancesMapper mapper) {
    return new ReactorChancesViewModel(analyticsRepository, repository, mapper);
  }
}
