/*
 * Supplies RewardNftUiMapper objects for dagger: get() reads a Context from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class RewardNftUiMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public RewardNftUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardNftUiMapper get() {
    // Each call resolves the Context again and yields a new mapper.
    return newInstance(contextProvider.get());
  }

  public static RewardNftUiMapper_Factory create(Provider<Context> contextProvider) {
    return new RewardNftUiMapper_Factory(contextProvider);
  }

  public static RewardNftUiMapper newInstance(Context context) {
    return new RewardNftUiMapper(context);
  }
}
