/*
 * Builds EnergyDepositViewModel objects from five injected dependencies: an Android Context, an
 * AnalyticsRepository, the GlobalEventBus, a SelectWalletRepository and an EnergyDepositMapper.
 * The factory keeps one Provider for each and resolves them only when get() runs. create() just
 * wraps the providers, and newInstance() builds the view model straight from ready values.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;
import android.content.Context;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyDepositMapper;
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository;

public final class EnergyDepositViewModel_Factory implements Provider<EnergyDepositViewModel> {
  /**
   * Supplies the first constructor argument; which Context arrives depends entirely on how this
   * provider was built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<SelectWalletRepository> repositoryProvider;

  private final Provider<EnergyDepositMapper> mapperProvider;

  public EnergyDepositViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<SelectWalletRepository> repositoryProvider,
      Provider<EnergyDepositMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in constructor
   * order, and a new view model is built on each call. An exception from one provider stops the
   * remaining ones from being resolved and no view model is made.
   */
  @Override
  public EnergyDepositViewModel get() {
    return newInstance(contextProvider.get(), analyticsRepositoryProvider.get(), globalEventBusProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static EnergyDepositViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<SelectWalletRepository> repositoryProvider,
      Provider<EnergyDepositMapper> mapperProvider) {
    return new EnergyDepositViewModel_Factory(contextProvider, analyticsRepositoryProvider, globalEventBusProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Bypasses the providers entirely; the parameters follow the constructor's order, with context
   * first and mapper last.
   */
  public static EnergyDepositViewModel newInstance(Context context,
      AnalyticsRepository analyticsRepository, GlobalEventBus globalEventBus,
      SelectWalletRepository repository, EnergyDepositMapper mapper) {
    return new EnergyDepositViewModel(context, analyticsRepository, globalEventBus, repository, mapper);
  }
}
