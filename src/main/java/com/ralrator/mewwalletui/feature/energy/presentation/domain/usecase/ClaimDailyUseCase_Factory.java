/*
 * Creates ClaimDailyUseCase objects for Dagger from an EnergyPurchaseRepository. get() resolves
 * the repository through purchaseRepositoryProvider and passes it to newInstance(), which builds
 * the use case.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ClaimDailyUseCase_Factory implements Provider<ClaimDailyUseCase> {
  private final Provider<EnergyPurchaseRepository> purchaseRepositoryProvider;

  public ClaimDailyUseCase_Factory(Provider<EnergyPurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public ClaimDailyUseCase get() {
    // Each call yields a new use case, but the repository may be shared if its provider is scoped.
    return newInstance(purchaseRepositoryProvider.get());
  }

  public static ClaimDailyUseCase_Factory create(
      Provider<EnergyPurchaseRepository> purchaseRepositoryProvider) {
    return new ClaimDailyUseCase_Factory(purchaseRepositoryProvider);
  }

  /**
   * Callable directly with a repository already in hand, which skips the provider, for example
   * when wiring a use case by hand.
   */
  public static ClaimDailyUseCase newInstance(EnergyPurchaseRepository purchaseRepository) {
    return new ClaimDailyUseCase(purchaseRepository);
  }
}
