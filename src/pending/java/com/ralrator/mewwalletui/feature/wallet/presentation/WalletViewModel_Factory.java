package com.ralrator.mewwalletui.feature.wallet.presentation;

import Ld.d_2;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase;
import com.ralrator.mewwalletui.feature.wallet.data.AccountBalancesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository;
import com.ralrator.mewwalletui.feature.wallet.data.OverviewRepository;
import com.ralrator.mewwalletui.feature.wallet.data.WalletPreferencesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.WalletStatesGateway;

/**
 * Holds providers rather than instances, so each get() builds a new WalletViewModel.
 */
public final class WalletViewModel_Factory implements d_2<WalletViewModel> {
  private final d_2<AccountRepository> accountRepositoryProvider;

  private final d_2<OverviewRepository> overviewRepositoryProvider;

  private final d_2<AccountBalancesRepository> balancesRepositoryProvider;

  private final d_2<AnalyticsRepository> analyticsRepositoryProvider;

  private final d_2<WalletPreferencesRepository> walletPreferencesProvider;

  private final d_2<WalletStatesGateway> walletStatesProvider;

  private final d_2<GlobalEventBus> globalEventBusProvider;

  private final d_2<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider;

  private final d_2<DarkEnergyRepository> repositoryProvider;

  /**
   * Providers are stored without null checks. A null provider fails only later, when get() runs.
   */
  public WalletViewModel_Factory(d_2<AccountRepository> accountRepositoryProvider,
      d_2<OverviewRepository> overviewRepositoryProvider,
      d_2<AccountBalancesRepository> balancesRepositoryProvider,
      d_2<AnalyticsRepository> analyticsRepositoryProvider,
      d_2<WalletPreferencesRepository> walletPreferencesProvider,
      d_2<WalletStatesGateway> walletStatesProvider,
      d_2<GlobalEventBus> globalEventBusProvider,
      d_2<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider,
      d_2<DarkEnergyRepository> repositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.overviewRepositoryProvider = overviewRepositoryProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.walletPreferencesProvider = walletPreferencesProvider;
    this.walletStatesProvider = walletStatesProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.tradeAndHoldInfoProvider = tradeAndHoldInfoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // Calls each provider's get() on every invocation, in parameter order. Whether a shared or new
    // object comes back is up to that provider.
    return newInstance(accountRepositoryProvider.get(), overviewRepositoryProvider.get(), balancesRepositoryProvider.get(), analyticsRepositoryProvider.get(), walletPreferencesProvider.get(), walletStatesProvider.get(), globalEventBusProvider.get(), tradeAndHoldInfoProvider.get(), repositoryProvider.get());
  }

  public static WalletViewModel_Factory create(
      d_2<AccountRepository> accountRepositoryProvider,
      d_2<OverviewRepository> overviewRepositoryProvider,
      d_2<AccountBalancesRepository> balancesRepositoryProvider,
      d_2<AnalyticsRepository> analyticsRepositoryProvider,
      d_2<WalletPreferencesRepository> walletPreferencesProvider,
      d_2<WalletStatesGateway> walletStatesProvider,
      d_2<GlobalEventBus> globalEventBusProvider,
      d_2<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider,
      d_2<DarkEnergyRepository> repositoryProvider) {
    // Unlike the dependency-free factories, each call returns a new factory holding the given
    // providers.
    return new WalletViewModel_Factory(accountRepositoryProvider, overviewRepositoryProvider, balancesRepositoryProvider, analyticsRepositoryProvider, walletPreferencesProvider, walletStatesProvider, globalEventBusProvider, tradeAndHoldInfoProvider, repositoryProvider);
  }

  public static WalletViewModel newInstance(AccountRepository accountRepository,
      OverviewRepository overviewRepository, AccountBalancesRepository balancesRepository,
      AnalyticsRepository analyticsRepository, WalletPreferencesRepository walletPreferences,
      WalletStatesGateway walletStates, GlobalEventBus globalEventBus,
      GetTradeAndHoldInfoUseCase tradeAndHoldInfo, DarkEnergyRepository repository) {
    // Builds directly from dependencies the caller already holds, without going through any
    // provider.
    return new WalletViewModel(accountRepository, overviewRepository, balancesRepository, analyticsRepository, walletPreferences, walletStates, globalEventBus, tradeAndHoldInfo, repository);
  }
}
