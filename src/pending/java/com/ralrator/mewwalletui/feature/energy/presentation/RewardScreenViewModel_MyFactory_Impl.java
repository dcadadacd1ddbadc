/*
 * Implements RewardScreenViewModel.MyFactory by handing each requested RewardScreenMode to
 * RewardScreenViewModel_Factory.get. Callers supply only the mode, and the delegate builds the
 * view model.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode;

public final class RewardScreenViewModel_MyFactory_Impl implements RewardScreenViewModel.MyFactory {
  private final RewardScreenViewModel_Factory delegateFactory;

  public RewardScreenViewModel_MyFactory_Impl(RewardScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RewardScreenViewModel create(RewardScreenMode mode) {
    return delegateFactory.get(mode);
  }

  /**
   * Both static methods wrap a new Impl around the given delegate in an InstanceFactory. They
   * differ only in the Provider interface returned: javax.inject here, dagger.internal below.
   */
  public static javax.inject.Provider<RewardScreenViewModel.MyFactory> create(
      RewardScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RewardScreenViewModel_MyFactory_Impl(delegateFactory));
  }

  public static Provider<RewardScreenViewModel.MyFactory> createFactoryProvider(
      RewardScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RewardScreenViewModel_MyFactory_Impl(delegateFactory));
  }
}
