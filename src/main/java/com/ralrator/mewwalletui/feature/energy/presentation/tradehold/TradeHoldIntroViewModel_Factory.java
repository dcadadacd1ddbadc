/*
 * Creates TradeHoldIntroViewModel from its single dependency, an analytics repository fetched from
 * the stored provider. Each get call fetches the repository again and builds a new view model.
 * newInstance builds the view model from a repository the caller already holds.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;

public final class TradeHoldIntroViewModel_Factory implements Provider<TradeHoldIntroViewModel> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TradeHoldIntroViewModel_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public TradeHoldIntroViewModel get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static TradeHoldIntroViewModel_Factory create(
        Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TradeHoldIntroViewModel_Factory(analyticsRepositoryProvider);
  }

  public static TradeHoldIntroViewModel newInstance(AnalyticsRepository analyticsRepository) {
    return new TradeHoldIntroViewModel(analyticsRepository);
  }
}
