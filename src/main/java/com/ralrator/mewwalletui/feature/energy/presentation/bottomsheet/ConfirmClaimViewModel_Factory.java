/*
 * Builds ConfirmClaimViewModel instances that need nine injected dependencies plus three values
 * known only at call time: an owner Address, an offer id and a contract address. The constructor,
 * or the static create, stores one Dagger Provider per dependency. Each call to get asks every
 * provider for its value and passes those values, with the call-time arguments, to newInstance,
 * which runs the view-model constructor. The class does not implement Provider itself, so callers
 * reach it through ConfirmClaimViewModel_MyFactory_Impl, which forwards its create call to get.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimNftUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.GasPriceUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ConfirmClaimMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EthFeeMapper;
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository;

import dagger.internal.Provider;

public final class ConfirmClaimViewModel_Factory {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until get runs.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DarkEnergyRepository> energyRepositoryProvider;

  private final Provider<SelectWalletRepository> walletRepositoryProvider;

  private final Provider<EnergyPurchaseRepository> claimRepositoryProvider;

  private final Provider<ClaimRwaUseCase> claimRwaUseCaseProvider;

  private final Provider<ClaimNftUseCase> claimNftUseCaseProvider;

  private final Provider<GasPriceUseCase> gasPriceUseCaseProvider;

  private final Provider<ConfirmClaimMapper> mapperProvider;

  private final Provider<EthFeeMapper> ethFeeMapperProvider;

  public ConfirmClaimViewModel_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> energyRepositoryProvider,
      Provider<SelectWalletRepository> walletRepositoryProvider,
      Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<ClaimRwaUseCase> claimRwaUseCaseProvider,
      Provider<ClaimNftUseCase> claimNftUseCaseProvider,
      Provider<GasPriceUseCase> gasPriceUseCaseProvider,
      Provider<ConfirmClaimMapper> mapperProvider,
      Provider<EthFeeMapper> ethFeeMapperProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.energyRepositoryProvider = energyRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.claimRwaUseCaseProvider = claimRwaUseCaseProvider;
    this.claimNftUseCaseProvider = claimNftUseCaseProvider;
    this.gasPriceUseCaseProvider = gasPriceUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.ethFeeMapperProvider = ethFeeMapperProvider;
  }

  /**
   * Every provider is queried again on each call, so whether two view models share a dependency
   * depends on how that provider is scoped. The three call-time values are passed straight through
   * in the order address, offerId, contractAddress.
   */
  public ConfirmClaimViewModel get(Address address, String offerId, String contractAddress) {
    return newInstance(analyticsRepositoryProvider.get(), energyRepositoryProvider.get(), walletRepositoryProvider.get(), claimRepositoryProvider.get(), claimRwaUseCaseProvider.get(), claimNftUseCaseProvider.get(), gasPriceUseCaseProvider.get(), mapperProvider.get(), ethFeeMapperProvider.get(), address, offerId, contractAddress);
  }

  /**
   * Takes the same parameters in the same order as the constructor and checks none of them, so a
   * null provider only fails later, with a NullPointerException inside get.
   */
  public static ConfirmClaimViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> energyRepositoryProvider,
      Provider<SelectWalletRepository> walletRepositoryProvider,
      Provider<EnergyPurchaseRepository> claimRepositoryProvider,
      Provider<ClaimRwaUseCase> claimRwaUseCaseProvider,
      Provider<ClaimNftUseCase> claimNftUseCaseProvider,
      Provider<GasPriceUseCase> gasPriceUseCaseProvider,
      Provider<ConfirmClaimMapper> mapperProvider,
      Provider<EthFeeMapper> ethFeeMapperProvider) {
    return new ConfirmClaimViewModel_Factory(analyticsRepositoryProvider, energyRepositoryProvider, walletRepositoryProvider, claimRepositoryProvider, claimRwaUseCaseProvider, claimNftUseCaseProvider, gasPriceUseCaseProvider, mapperProvider, ethFeeMapperProvider);
  }

  /**
   * Argument order must match the ConfirmClaimViewModel constructor exactly, and the address
   * parameter becomes ownerWalletAddress. Swapping the two String parameters would still compile
   * but would exchange the offer id and the contract address.
   */
  public static ConfirmClaimViewModel newInstance(AnalyticsRepository analyticsRepository,
      DarkEnergyRepository energyRepository, SelectWalletRepository walletRepository,
      EnergyPurchaseRepository claimRepository, ClaimRwaUseCase claimRwaUseCase,
      ClaimNftUseCase claimNftUseCase, GasPriceUseCase gasPriceUseCase, ConfirmClaimMapper mapper,
      EthFeeMapper ethFeeMapper, Address ownerWalletAddress, String offerId,
      String contractAddress) {
    return new ConfirmClaimViewModel(analyticsRepository, energyRepository, walletRepository, claimRepository, claimRwaUseCase, claimNftUseCase, gasPriceUseCase, mapper, ethFeeMapper, ownerWalletAddress, offerId, contractAddress);
  }
}
