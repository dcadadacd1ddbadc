package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import inject.Provider2;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ClaimNftUseCase_Factory implements Provider2<ClaimNftUseCase> {
  /**
   * Bound by its EnergyPurchaseRepository type, not by the field name.
   */
  private final Provider2<EnergyPurchaseRepository> claimRepositoryProvider;

  private final Provider2<NonceUseCase> nonceUseCaseProvider;

  public ClaimNftUseCase_Factory(Provider2<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider2<NonceUseCase> nonceUseCaseProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.nonceUseCaseProvider = nonceUseCaseProvider;
  }

  @Override
  public ClaimNftUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the
    // NonceUseCase. Keep this order if either provider has side effects on resolution.
    return newInstance(claimRepositoryProvider.get(), nonceUseCaseProvider.get());
  }

  public static ClaimNftUseCase_Factory create(
      Provider2<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider2<NonceUseCase> nonceUseCaseProvider) {
    return new ClaimNftUseCase_Factory(claimRepositoryProvider, nonceUseCaseProvider);
  }

  public static ClaimNftUseCase newInstance(EnergyPurchaseRepository claimRepository,
      NonceUseCase nonceUseCase) {
    return new ClaimNftUseCase(claimRepository, nonceUseCase);
  }
}
