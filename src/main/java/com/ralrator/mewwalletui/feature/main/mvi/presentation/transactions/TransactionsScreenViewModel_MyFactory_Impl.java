/*
 * Adapts TransactionsScreenViewModel_Factory to the MyFactory interface so callers can build a
 * view model by passing only a chain id. create(chainId) forwards to the delegate's get, which
 * resolves the injected dependencies. The two static helpers each wrap a new adapter in an
 * InstanceFactory, one typed as javax.inject.Provider and one as dagger.internal.Provider.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;


import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TransactionsScreenViewModel_MyFactory_Impl implements TransactionsScreenViewModel.MyFactory {
  private final TransactionsScreenViewModel_Factory delegateFactory;

  public TransactionsScreenViewModel_MyFactory_Impl(
      TransactionsScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransactionsScreenViewModel create(long chainId) {
    // The chain id goes to the delegate unchanged, and each call produces a new view model from
    // the delegate's newInstance.
    return delegateFactory.get(chainId);
  }

  public static javax.inject.Provider<TransactionsScreenViewModel.MyFactory> create(
      TransactionsScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionsScreenViewModel_MyFactory_Impl(delegateFactory));
  }

  public static Provider<TransactionsScreenViewModel.MyFactory> createFactoryProvider(
      TransactionsScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransactionsScreenViewModel_MyFactory_Impl(delegateFactory));
  }
}
