/*
 * Creates ConvertRewardUseCase objects around an EnergyPurchaseRepository. get() pulls the
 * repository from purchaseRepositoryProvider and passes it to newInstance(), which calls the
 * constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ConvertRewardUseCase_Factory implements Provider<ConvertRewardUseCase> {
  private final Provider<EnergyPurchaseRepository> purchaseRepositoryProvider;

  public ConvertRewardUseCase_Factory(Provider<EnergyPurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public ConvertRewardUseCase get() {
    // Each call builds a new use case. The repository is fetched again from its provider every
    // time.
    return newInstance(purchaseRepositoryProvider.get());
  }

  public static ConvertRewardUseCase_Factory create(
      Provider<EnergyPurchaseRepository> purchaseRepositoryProvider) {
    return new ConvertRewardUseCase_Factory(purchaseRepositoryProvider);
  }

  /**
   * Usable without Dagger by passing a repository directly.
   */
  public static ConvertRewardUseCase newInstance(EnergyPurchaseRepository purchaseRepository) {
    return new ConvertRewardUseCase(purchaseRepository);
  }
}
