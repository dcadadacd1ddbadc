package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import inject.Provider2;

import android.content.Context;

/**
 * Creates a fresh UserRewardsUiMapper on each get(). The Context is fetched per call from the
 * provider, not captured at construction.
 */
public final class UserRewardsUiMapper_Factory implements Provider2 {
  private final Provider2<Context> contextProvider;

  public UserRewardsUiMapper_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRewardsUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static UserRewardsUiMapper_Factory create(Provider2<Context> contextProvider) {
    return new UserRewardsUiMapper_Factory(contextProvider);
  }

  public static UserRewardsUiMapper newInstance(Context context) {
    return new UserRewardsUiMapper(context);
  }
}
