package com.ralrator.mewwalletui.feature.earn.ui;

import Ld.d_2;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;

public final class EarnYieldScreenViewModel_Factory implements d_2 {
  private final d_2<AnalyticsRepository> analyticsRepositoryProvider;

  public EarnYieldScreenViewModel_Factory(d_2<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public EarnYieldScreenViewModel get() {
    // The repository is fetched from its provider on every get call, so that provider decides
    // whether instances are shared.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static EarnYieldScreenViewModel_Factory create(
      d_2<AnalyticsRepository> analyticsRepositoryProvider) {
    return new EarnYieldScreenViewModel_Factory(analyticsRepositoryProvider);
  }

  public static EarnYieldScreenViewModel newInstance(AnalyticsRepository analyticsRepository) {
    return new EarnYieldScreenViewModel(analyticsRepository);
  }
}
