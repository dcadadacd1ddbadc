/*
 * Produces UserRewardsUiMapper objects for dagger by reading a Context from the held provider and
 * passing it to the mapper's constructor through newInstance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class UserRewardsUiMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public UserRewardsUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRewardsUiMapper get() {
    // Each call resolves the Context again and returns a new mapper.
    return newInstance(contextProvider.get());
  }

  public static UserRewardsUiMapper_Factory create(Provider<Context> contextProvider) {
    return new UserRewardsUiMapper_Factory(contextProvider);
  }

  public static UserRewardsUiMapper newInstance(Context context) {
    return new UserRewardsUiMapper(context);
  }
}
