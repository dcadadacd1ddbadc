package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import inject.Provider2;

import android.content.Context;

/**
 * Every get() creates a new SelectRewardUiMapper from the Context the provider returns at that
 * call. No mapper instance is retained.
 */
public final class SelectRewardUiMapper_Factory implements Provider2 {
  private final Provider2<Context> contextProvider;

  public SelectRewardUiMapper_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectRewardUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SelectRewardUiMapper_Factory create(Provider2<Context> contextProvider) {
    return new SelectRewardUiMapper_Factory(contextProvider);
  }

  public static SelectRewardUiMapper newInstance(Context context) {
    return new SelectRewardUiMapper(context);
  }
}
