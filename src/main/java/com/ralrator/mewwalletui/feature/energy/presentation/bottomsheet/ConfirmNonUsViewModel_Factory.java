/*
 * Creates ConfirmNonUsViewModel from a single AnalyticsRepository provider. This factory
 * implements Provider itself, because the view model needs no call-time arguments. Its get
 * resolves the repository on every call and passes it to newInstance, which runs the constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;

import dagger.internal.Provider;

public final class ConfirmNonUsViewModel_Factory implements Provider<ConfirmNonUsViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ConfirmNonUsViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ConfirmNonUsViewModel get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ConfirmNonUsViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ConfirmNonUsViewModel_Factory(analyticsRepositoryProvider);
  }

  public static ConfirmNonUsViewModel newInstance(AnalyticsRepository analyticsRepository) {
    return new ConfirmNonUsViewModel(analyticsRepository);
  }
}
