/*
 * Implements MyFactory by forwarding create(rewardId) to RewardReviewViewModel_Factory.get, so
 * each call yields a new view model built from the delegate's providers. The two static methods
 * each wrap a fresh implementation in an InstanceFactory. One returns it as a javax.inject
 * Provider and the other as a dagger.internal Provider.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class RewardReviewViewModel_MyFactory_Impl implements RewardReviewViewModel.MyFactory {
  private final RewardReviewViewModel_Factory delegateFactory;

  public RewardReviewViewModel_MyFactory_Impl(RewardReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RewardReviewViewModel create(String rewardId) {
    return delegateFactory.get(rewardId);
  }

  public static Provider<RewardReviewViewModel.MyFactory> create(
      RewardReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RewardReviewViewModel_MyFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RewardReviewViewModel.MyFactory> createFactoryProvider(
      RewardReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RewardReviewViewModel_MyFactory_Impl(delegateFactory));
  }
}
