/*
 * Adapts ClaimTradeHoldViewModel_Factory to the MyFactory interface, so callers pass only the five
 * screen values and the delegate supplies the injected dependencies.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;


import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.ralrator.mewwalletkit.bip.bip44.Address;

public final class ClaimTradeHoldViewModel_MyFactory_Impl implements ClaimTradeHoldViewModel.MyFactory {
  private final ClaimTradeHoldViewModel_Factory delegateFactory;

  public ClaimTradeHoldViewModel_MyFactory_Impl(ClaimTradeHoldViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the arguments unchanged and in the same order; the delegate resolves the repository,
   * bus and analytics on every call.
   */
  @Override
  public ClaimTradeHoldViewModel create(Address address, String tradeHoldContract,
      String minProfitValue, String errorMessageId, int tradeHoldCurrentStep) {
    return delegateFactory.get(address, tradeHoldContract, minProfitValue, errorMessageId, tradeHoldCurrentStep);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory, a provider that returns that same
   * adapter each time. They differ only in whether the return type is the javax.inject Provider or
   * the dagger.internal one.
   */
  public static javax.inject.Provider<ClaimTradeHoldViewModel.MyFactory> create(
      ClaimTradeHoldViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClaimTradeHoldViewModel_MyFactory_Impl(delegateFactory));
  }

  public static Provider<ClaimTradeHoldViewModel.MyFactory> createFactoryProvider(
      ClaimTradeHoldViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClaimTradeHoldViewModel_MyFactory_Impl(delegateFactory));
  }
}
