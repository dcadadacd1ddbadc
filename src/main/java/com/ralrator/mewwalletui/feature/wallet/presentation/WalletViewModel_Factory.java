/*
 * Creates WalletViewModel objects for Dagger from nine providers: the account, overview, balances,
 * analytics, preferences, wallet-states, event-bus, trade-and-hold and dark-energy sources. The
 * constructor or create() stores the providers. Each get() then pulls one value from every
 * provider and passes them to newInstance(), which calls the view model constructor. Nothing is
 * cached here, so every get() builds a new view model.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase;
import com.ralrator.mewwalletui.feature.wallet.data.AccountBalancesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository;
import com.ralrator.mewwalletui.feature.wallet.data.OverviewRepository;
import com.ralrator.mewwalletui.feature.wallet.data.WalletPreferencesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.WalletStatesGateway;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Providers are kept instead of values so each get() fetches its dependencies at that moment;
   * whether those come back shared or new depends on how each provider was bound.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OverviewRepository> overviewRepositoryProvider;

  private final Provider<AccountBalancesRepository> balancesRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<WalletPreferencesRepository> walletPreferencesProvider;

  private final Provider<WalletStatesGateway> walletStatesProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider;

  /**
   * Supplies the DarkEnergyRepository, which becomes the last constructor argument under the plain
   * name repository.
   */
  private final Provider<DarkEnergyRepository> repositoryProvider;

  /**
   * Only stores the providers; none of them is called until get(), so building the factory creates
   * no dependencies.
   */
  public WalletViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<OverviewRepository> overviewRepositoryProvider,
      Provider<AccountBalancesRepository> balancesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<WalletPreferencesRepository> walletPreferencesProvider,
      Provider<WalletStatesGateway> walletStatesProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider,
      Provider<DarkEnergyRepository> repositoryProvider) {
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
    // Providers are called left to right in constructor order; if any provider throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(accountRepositoryProvider.get(), overviewRepositoryProvider.get(), balancesRepositoryProvider.get(), analyticsRepositoryProvider.get(), walletPreferencesProvider.get(), walletStatesProvider.get(), globalEventBusProvider.get(), tradeAndHoldInfoProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; unlike the argument-free factories, it returns a
   * new factory on each call.
   */
  public static WalletViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OverviewRepository> overviewRepositoryProvider,
      Provider<AccountBalancesRepository> balancesRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<WalletPreferencesRepository> walletPreferencesProvider,
      Provider<WalletStatesGateway> walletStatesProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<GetTradeAndHoldInfoUseCase> tradeAndHoldInfoProvider,
      Provider<DarkEnergyRepository> repositoryProvider) {
    return new WalletViewModel_Factory(accountRepositoryProvider, overviewRepositoryProvider, balancesRepositoryProvider, analyticsRepositoryProvider, walletPreferencesProvider, walletStatesProvider, globalEventBusProvider, tradeAndHoldInfoProvider, repositoryProvider);
  }

  /**
   * Argument order must match the WalletViewModel constructor; every parameter has a distinct
   * type, so swapping two of them fails to compile.
   */
  public static WalletViewModel newInstance(AccountRepository accountRepository,
      OverviewRepository overviewRepository, AccountBalancesRepository balancesRepository,
      AnalyticsRepository analyticsRepository, WalletPreferencesRepository walletPreferences,
      WalletStatesGateway walletStates, GlobalEventBus globalEventBus,
      GetTradeAndHoldInfoUseCase tradeAndHoldInfo, DarkEnergyRepository repository) {
    return new WalletViewModel(accountRepository, overviewRepository, balancesRepository, analyticsRepository, walletPreferences, walletStates, globalEventBus, tradeAndHoldInfo, repository);
  }
}
