/*
 * Implements the assisted MyFactory interface by passing create(type, currentPrice) to
 * EthFeeTypeViewModel_Factory.get, which supplies the gas price use case itself. The two static
 * methods each wrap a new implementation in an InstanceFactory. They differ only in whether the
 * returned provider is typed as javax.inject.Provider or dagger.internal.Provider.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.data.EthFeeType;

import java.math.BigInteger;

public final class EthFeeTypeViewModel_MyFactory_Impl implements EthFeeTypeViewModel.MyFactory {
  private final EthFeeTypeViewModel_Factory delegateFactory;

  public EthFeeTypeViewModel_MyFactory_Impl(EthFeeTypeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EthFeeTypeViewModel create(EthFeeType type, BigInteger currentPrice) {
    return delegateFactory.get(type, currentPrice);
  }

  public static javax.inject.Provider<EthFeeTypeViewModel.MyFactory> create(
      EthFeeTypeViewModel_Factory delegateFactory) {
    // Each static call builds its own implementation over the given delegate, and nothing is
    // cached between calls.
    EthFeeTypeViewModel_MyFactory_Impl impl = new EthFeeTypeViewModel_MyFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider<EthFeeTypeViewModel.MyFactory> createFactoryProvider(
      EthFeeTypeViewModel_Factory delegateFactory) {
    EthFeeTypeViewModel_MyFactory_Impl impl = new EthFeeTypeViewModel_MyFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
