/*
 * Builds EarnYieldScreenViewModel for Dagger. The factory keeps an AnalyticsRepository provider,
 * and each get asks it for a repository and passes that to a new view model.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;

public final class EarnYieldScreenViewModel_Factory implements Factory {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public EarnYieldScreenViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public EarnYieldScreenViewModel get() {
    // A new view model is built on every call. Whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static EarnYieldScreenViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new EarnYieldScreenViewModel_Factory(analyticsRepositoryProvider);
  }

  public static EarnYieldScreenViewModel newInstance(AnalyticsRepository analyticsRepository) {
    return new EarnYieldScreenViewModel(analyticsRepository);
  }
}
