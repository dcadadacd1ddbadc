/*
 * Builds RewardReviewViewModel instances that need a caller-chosen reward ID besides injected
 * values. Context and repository come from providers at each get, while rewardId is passed
 * straight through. So this class is not a Provider itself and is reached through MyFactory.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.Provider;

import android.content.Context;

import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;

public final class RewardReviewViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DarkEnergyRepository> repositoryProvider;

  public RewardReviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<DarkEnergyRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No check is made on rewardId; a null or empty value goes on to the view model as is.
   */
  public RewardReviewViewModel get(String rewardId) {
    return newInstance(contextProvider.get(), repositoryProvider.get(), rewardId);
  }

  public static RewardReviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DarkEnergyRepository> repositoryProvider) {
    return new RewardReviewViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static RewardReviewViewModel newInstance(Context context, DarkEnergyRepository repository,
      String rewardId) {
    return new RewardReviewViewModel(context, repository, rewardId);
  }
}
