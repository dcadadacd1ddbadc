/*
 * Assembles ClaimNftUseCase from two inputs: an EnergyPurchaseRepository and a NonceUseCase. Each
 * is resolved through its own provider every time get() runs. newInstance() takes them in
 * constructor order, repository first and nonce use case second.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ClaimNftUseCase_Factory implements Provider<ClaimNftUseCase> {
  private final Provider<EnergyPurchaseRepository> claimRepositoryProvider;

  private final Provider<NonceUseCase> nonceUseCaseProvider;

  public ClaimNftUseCase_Factory(Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<NonceUseCase> nonceUseCaseProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.nonceUseCaseProvider = nonceUseCaseProvider;
  }

  @Override
  public ClaimNftUseCase get() {
    // Java evaluates these arguments left to right. If the repository provider throws, the nonce
    // provider is never queried and no use case is built.
    return newInstance(claimRepositoryProvider.get(), nonceUseCaseProvider.get());
  }

  public static ClaimNftUseCase_Factory create(
      Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<NonceUseCase> nonceUseCaseProvider) {
    // Each call returns a new factory bound to these two providers.
    return new ClaimNftUseCase_Factory(claimRepositoryProvider, nonceUseCaseProvider);
  }

  public static ClaimNftUseCase newInstance(EnergyPurchaseRepository claimRepository,
      NonceUseCase nonceUseCase) {
    return new ClaimNftUseCase(claimRepository, nonceUseCase);
  }
}
