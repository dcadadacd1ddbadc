/*
 * Creates ClaimRwaUseCase objects from the same two inputs as ClaimRwaEnergyUseCase_Factory, an
 * EnergyPurchaseRepository and an IntegrityTokenUseCase, but builds a different type. get()
 * resolves both providers in order and hands the results to newInstance().
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ClaimRwaUseCase_Factory implements Provider<ClaimRwaUseCase> {
  private final Provider<EnergyPurchaseRepository> claimRepositoryProvider;

  private final Provider<IntegrityTokenUseCase> integrityTokenUseCaseProvider;

  public ClaimRwaUseCase_Factory(Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<IntegrityTokenUseCase> integrityTokenUseCaseProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.integrityTokenUseCaseProvider = integrityTokenUseCaseProvider;
  }

  @Override
  public ClaimRwaUseCase get() {
    // Both providers are queried on every call, so each new ClaimRwaUseCase may receive new or
    // shared dependencies depending on provider scoping.
    return newInstance(claimRepositoryProvider.get(), integrityTokenUseCaseProvider.get());
  }

  public static ClaimRwaUseCase_Factory create(
      Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<IntegrityTokenUseCase> integrityTokenUseCaseProvider) {
    return new ClaimRwaUseCase_Factory(claimRepositoryProvider, integrityTokenUseCaseProvider);
  }

  /**
   * Lets callers build the use case directly, bypassing both providers, when the repository and
   * integrity use case are already available.
   */
  public static ClaimRwaUseCase newInstance(EnergyPurchaseRepository claimRepository,
      IntegrityTokenUseCase integrityTokenUseCase) {
    return new ClaimRwaUseCase(claimRepository, integrityTokenUseCase);
  }
}
