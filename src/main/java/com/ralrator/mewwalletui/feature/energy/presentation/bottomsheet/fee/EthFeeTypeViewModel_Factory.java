/*
 * Builds EthFeeTypeViewModel instances from one injected GasPriceUseCase plus two runtime
 * arguments, the fee type and the current price. The static create wraps a provider in a factory.
 * get asks that provider for a use case and forwards everything to newInstance, which just calls
 * the constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.data.EthFeeType;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.GasPriceUseCase;

import java.math.BigInteger;

public final class EthFeeTypeViewModel_Factory {
  private final Provider<GasPriceUseCase> gasPriceUseCaseProvider;

  public EthFeeTypeViewModel_Factory(Provider<GasPriceUseCase> gasPriceUseCaseProvider) {
    this.gasPriceUseCaseProvider = gasPriceUseCaseProvider;
  }

  /**
   * The provider is called on every get, so whether two view models share one use case depends on
   * the provider's scoping, not on this class.
   */
  public EthFeeTypeViewModel get(EthFeeType type, BigInteger currentPrice) {
    return newInstance(gasPriceUseCaseProvider.get(), type, currentPrice);
  }

  public static EthFeeTypeViewModel_Factory create(
      Provider<GasPriceUseCase> gasPriceUseCaseProvider) {
    return new EthFeeTypeViewModel_Factory(gasPriceUseCaseProvider);
  }

  public static EthFeeTypeViewModel newInstance(GasPriceUseCase gasPriceUseCase, EthFeeType type,
      BigInteger currentPrice) {
    return new EthFeeTypeViewModel(gasPriceUseCase, type, currentPrice);
  }
}
