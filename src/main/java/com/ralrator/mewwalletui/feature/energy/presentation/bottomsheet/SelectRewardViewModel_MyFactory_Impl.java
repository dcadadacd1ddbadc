/*
 * Implements SelectRewardViewModel.MyFactory by forwarding each create call to a
 * SelectRewardViewModel_Factory, which adds the injected repository and mapper. The static methods
 * wrap a new implementation in an InstanceFactory, whose provider returns that same object on
 * every get().
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SelectRewardViewModel_MyFactory_Impl implements SelectRewardViewModel.MyFactory {
  private final SelectRewardViewModel_Factory delegateFactory;

  public SelectRewardViewModel_MyFactory_Impl(SelectRewardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectRewardViewModel create(String convertibleId, String activeCap) {
    // convertibleId is passed as the factory's convertibleIdStr parameter. Each call yields a new
    // view model.
    return delegateFactory.get(convertibleId, activeCap);
  }

  public static javax.inject.Provider<SelectRewardViewModel.MyFactory> create(
      SelectRewardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectRewardViewModel_MyFactory_Impl(delegateFactory));
  }

  /**
   * Same as the javax.inject variant above but typed to Dagger's Provider. Each call creates a
   * separate implementation around the given delegate.
   */
  public static Provider<SelectRewardViewModel.MyFactory> createFactoryProvider(
      SelectRewardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectRewardViewModel_MyFactory_Impl(delegateFactory));
  }
}
