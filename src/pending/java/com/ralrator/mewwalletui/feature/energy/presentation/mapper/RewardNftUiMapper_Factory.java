package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import inject.Provider2;

import android.content.Context;

/**
 * Builds a new RewardNftUiMapper per get(). The Context is fetched from the provider at that
 * moment and is not kept by the factory.
 */
public final class RewardNftUiMapper_Factory implements Provider2 {
  private final Provider2<Context> contextProvider;

  public RewardNftUiMapper_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardNftUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static RewardNftUiMapper_Factory create(Provider2<Context> contextProvider) {
    return new RewardNftUiMapper_Factory(contextProvider);
  }

  public static RewardNftUiMapper newInstance(Context context) {
    return new RewardNftUiMapper(context);
  }
}
