/*
 * Builds ReactorBottomSheetViewModel instances from three injected providers: an analytics
 * repository, a dark-energy repository and a reactor bottom-sheet mapper. The constructor stores
 * the providers once. Each get() then pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;
import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorBottomSheetMapper;

public final class ReactorBottomSheetViewModel_Factory implements Provider<ReactorBottomSheetViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DarkEnergyRepository> repositoryProvider;

  private final Provider<ReactorBottomSheetMapper> mapperProvider;

  public ReactorBottomSheetViewModel_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<ReactorBottomSheetMapper> mapperProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReactorBottomSheetViewModel get() {
    // Java evaluates arguments left to right, so the analytics provider is queried first, then the
    // repository, then the mapper. Each get() builds a new view model.
    return newInstance(analyticsRepositoryProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static ReactorBottomSheetViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<ReactorBottomSheetMapper> mapperProvider) {
    return new ReactorBottomSheetViewModel_Factory(analyticsRepositoryProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static ReactorBottomSheetViewModel newInstance(AnalyticsRepository analyticsRepository,
      DarkEnergyRepository repository, ReactorBottomSheetMapper mapper) {
    return new ReactorBottomSheetViewModel(analyticsRepository, repository, mapper);
  }
}
