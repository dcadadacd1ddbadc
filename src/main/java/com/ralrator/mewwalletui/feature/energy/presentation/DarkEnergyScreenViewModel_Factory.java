/*
 * Supplies DarkEnergyScreenViewModel instances from eight dependency providers. The providers are
 * stored as given, not resolved. Each get asks every provider for a value, in a fixed order, and
 * hands the values to newInstance, which calls the view model constructor. Whether two view models
 * share a repository or mapper depends on the providers' own scoping, not on this class. create is
 * the static way to build the factory, and newInstance builds a view model directly from ready
 * values.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.Provider;

import android.content.Context;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBalanceUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.UserRewardsUiMapper;

public final class DarkEnergyScreenViewModel_Factory implements Provider<DarkEnergyScreenViewModel> {
  /**
   * Held as providers so that nothing is looked up until get is called; building the factory
   * creates none of the dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<DarkEnergyRepository> repositoryProvider;

  private final Provider<MarketStatusRepository> marketStatusRepositoryProvider;

  private final Provider<EnergyBalanceUiMapper> balanceUiMapperProvider;

  private final Provider<UserRewardsUiMapper> userRewardMapperProvider;

  private final Provider<EnergyBoostUiMapper> boostUiMapperProvider;

  /**
   * Parameters come in the same order as the view model constructor, so create, get and
   * newInstance can all forward them positionally.
   */
  public DarkEnergyScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<MarketStatusRepository> marketStatusRepositoryProvider,
      Provider<EnergyBalanceUiMapper> balanceUiMapperProvider,
      Provider<UserRewardsUiMapper> userRewardMapperProvider,
      Provider<EnergyBoostUiMapper> boostUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.marketStatusRepositoryProvider = marketStatusRepositoryProvider;
    this.balanceUiMapperProvider = balanceUiMapperProvider;
    this.userRewardMapperProvider = userRewardMapperProvider;
    this.boostUiMapperProvider = boostUiMapperProvider;
  }

  @Override
  public DarkEnergyScreenViewModel get() {
    // Calls the eight providers left to right, from context to the boost mapper. If one throws,
    // the later providers are not asked and no view model is built.
    return newInstance(contextProvider.get(), analyticsRepositoryProvider.get(), globalEventBusProvider.get(), repositoryProvider.get(), marketStatusRepositoryProvider.get(), balanceUiMapperProvider.get(), userRewardMapperProvider.get(), boostUiMapperProvider.get());
  }

  public static DarkEnergyScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<MarketStatusRepository> marketStatusRepositoryProvider,
      Provider<EnergyBalanceUiMapper> balanceUiMapperProvider,
      Provider<UserRewardsUiMapper> userRewardMapperProvider,
      Provider<EnergyBoostUiMapper> boostUiMapperProvider) {
    // Adds nothing beyond the constructor; it gives callers a static way to wire the factory.
    return new DarkEnergyScreenViewModel_Factory(contextProvider, analyticsRepositoryProvider, globalEventBusProvider, repositoryProvider, marketStatusRepositoryProvider, balanceUiMapperProvider, userRewardMapperProvider, boostUiMapperProvider);
  }

  public static DarkEnergyScreenViewModel newInstance(Context context,
      AnalyticsRepository analyticsRepository, GlobalEventBus globalEventBus,
      DarkEnergyRepository repository, MarketStatusRepository marketStatusRepository,
      EnergyBalanceUiMapper balanceUiMapper, UserRewardsUiMapper userRewardMapper,
      EnergyBoostUiMapper boostUiMapper) {
    // Values go straight to the constructor with no null checks here, so any validation belongs to
    // the view model.
    return new DarkEnergyScreenViewModel(context, analyticsRepository, globalEventBus, repository, marketStatusRepository, balanceUiMapper, userRewardMapper, boostUiMapper);
  }
}
