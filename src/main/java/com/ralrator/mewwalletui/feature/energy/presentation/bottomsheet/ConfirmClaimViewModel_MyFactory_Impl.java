/*
 * Implements ConfirmClaimViewModel.MyFactory by forwarding create(address, offerId,
 * contractAddress) unchanged to a ConfirmClaimViewModel_Factory. Each static method wraps a new
 * instance in an InstanceFactory, so the provider it returns always yields that one wrapper. The
 * two methods differ only in whether they return the javax or the dagger Provider type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletkit.bip.bip44.Address;

import dagger.internal.InstanceFactory;

public final class ConfirmClaimViewModel_MyFactory_Impl implements ConfirmClaimViewModel.MyFactory {
  private final ConfirmClaimViewModel_Factory delegateFactory;

  public ConfirmClaimViewModel_MyFactory_Impl(ConfirmClaimViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmClaimViewModel create(Address address, String offerId, String contractAddress) {
    return delegateFactory.get(address, offerId, contractAddress);
  }

  public static javax.inject.Provider<ConfirmClaimViewModel.MyFactory> create(
      ConfirmClaimViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmClaimViewModel_MyFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConfirmClaimViewModel.MyFactory> createFactoryProvider(
      ConfirmClaimViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmClaimViewModel_MyFactory_Impl(delegateFactory));
  }
}
