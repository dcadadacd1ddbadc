/*
 * Builds ClaimTradeHoldViewModel instances by combining three dependencies drawn from stored
 * providers with five per-screen values that the caller supplies. The constructor only keeps the
 * providers, and create is a static shortcut to it. get resolves each provider, then hands
 * everything to newInstance, which calls the view model constructor directly. Unlike the other
 * factories here there is no argument-free get, so a caller must always pass the address,
 * contract, profit value, message id and step.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import dagger.internal.Provider;

import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.energy.presentation.data.ClaimRepository;

public final class ClaimTradeHoldViewModel_Factory {
  private final Provider<ClaimRepository> repositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ClaimTradeHoldViewModel_Factory(Provider<ClaimRepository> repositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static ClaimTradeHoldViewModel_Factory create(Provider<ClaimRepository> repositoryProvider,
        Provider<GlobalEventBus> globalEventBusProvider,
        Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ClaimTradeHoldViewModel_Factory(repositoryProvider, globalEventBusProvider, analyticsRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers that hold them can skip the providers
   * entirely.
   */
  public static ClaimTradeHoldViewModel newInstance(ClaimRepository repository,
        GlobalEventBus globalEventBus, AnalyticsRepository analyticsRepository, Address address,
        String tradeHoldContract, String minProfitValue, String errorMessageId,
        int tradeHoldCurrentStep) {
    return new ClaimTradeHoldViewModel(repository, globalEventBus, analyticsRepository, address, tradeHoldContract, minProfitValue, errorMessageId, tradeHoldCurrentStep);
  }

  /**
   * Each call asks every provider again, so whether two view models share a repository, bus or
   * analytics object depends on how those providers are scoped.
   */
  public ClaimTradeHoldViewModel get(Address address, String tradeHoldContract,
      String minProfitValue, String errorMessageId, int tradeHoldCurrentStep) {
    return newInstance(repositoryProvider.get(), globalEventBusProvider.get(), analyticsRepositoryProvider.get(), address, tradeHoldContract, minProfitValue, errorMessageId, tradeHoldCurrentStep)
        ;
  }
}
