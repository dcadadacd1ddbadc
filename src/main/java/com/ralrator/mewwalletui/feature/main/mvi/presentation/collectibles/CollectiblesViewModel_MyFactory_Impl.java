/*
 * Implements CollectiblesViewModel.MyFactory by forwarding create(symbol) to a
 * CollectiblesViewModel_Factory, which supplies the injected dependencies. The two static methods
 * differ only in return type: javax.inject.Provider versus dagger.internal.Provider. Each wraps a
 * new Impl in an InstanceFactory, so the returned provider yields that same Impl on every get.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectiblesViewModel_MyFactory_Impl implements CollectiblesViewModel.MyFactory {
  private final CollectiblesViewModel_Factory delegateFactory;

  public CollectiblesViewModel_MyFactory_Impl(CollectiblesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CollectiblesViewModel create(String symbol) {
    return delegateFactory.get(symbol);
  }

  public static javax.inject.Provider<CollectiblesViewModel.MyFactory> create(
      CollectiblesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectiblesViewModel_MyFactory_Impl(delegateFactory));
  }

  public static Provider<CollectiblesViewModel.MyFactory> createFactoryProvider(
      CollectiblesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CollectiblesViewModel_MyFactory_Impl(delegateFactory));
  }
}
