/*
 * Builds ClaimRwaEnergyUseCase from an EnergyPurchaseRepository and an IntegrityTokenUseCase, both
 * taken from providers each time get() runs. When IntegrityTokenUseCase_Factory supplies the
 * second input, resolving it also pulls an Android Context from that factory's provider.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;

public final class ClaimRwaEnergyUseCase_Factory implements Provider<ClaimRwaEnergyUseCase> {
  private final Provider<EnergyPurchaseRepository> claimRepositoryProvider;

  private final Provider<IntegrityTokenUseCase> integrityTokenUseCaseProvider;

  public ClaimRwaEnergyUseCase_Factory(Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<IntegrityTokenUseCase> integrityTokenUseCaseProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.integrityTokenUseCaseProvider = integrityTokenUseCaseProvider;
  }

  @Override
  public ClaimRwaEnergyUseCase get() {
    // The repository is resolved before the integrity use case, because arguments are evaluated
    // left to right. A failure in the first provider skips the second.
    return newInstance(claimRepositoryProvider.get(), integrityTokenUseCaseProvider.get());
  }

  public static ClaimRwaEnergyUseCase_Factory create(
      Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<IntegrityTokenUseCase> integrityTokenUseCaseProvider) {
    return new ClaimRwaEnergyUseCase_Factory(claimRepositoryProvider, integrityTokenUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then the integrity use case.
   * Swapping them would not compile because the types differ.
   */
  public static ClaimRwaEnergyUseCase newInstance(EnergyPurchaseRepository claimRepository,
      IntegrityTokenUseCase integrityTokenUseCase) {
    return new ClaimRwaEnergyUseCase(claimRepository, integrityTokenUseCase);
  }
}
