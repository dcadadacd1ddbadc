package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import inject.Provider2;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ClaimDailyUseCase_Factory implements Provider2<ClaimDailyUseCase> {
  /**
   * Resolved on each get(), not at construction, so a null or failing provider only shows up when
   * the first use case is built.
   */
  private final Provider2<EnergyPurchaseRepository> purchaseRepositoryProvider;

  public ClaimDailyUseCase_Factory(Provider2<EnergyPurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public ClaimDailyUseCase get() {
    return newInstance(purchaseRepositoryProvider.get());
  }

  public static ClaimDailyUseCase_Factory create(
      Provider2<EnergyPurchaseRepository> purchaseRepositoryProvider) {
    return new ClaimDailyUseCase_Factory(purchaseRepositoryProvider);
  }

  public static ClaimDailyUseCase newInstance(EnergyPurchaseRepository purchaseRepository) {
    return new ClaimDailyUseCase(purchaseRepository);
  }
}
