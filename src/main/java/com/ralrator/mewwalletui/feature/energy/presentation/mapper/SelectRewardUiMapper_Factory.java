/*
 * Creates SelectRewardUiMapper objects for dagger: get() resolves a Context from the stored
 * provider and hands it to newInstance, which calls the mapper's constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class SelectRewardUiMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public SelectRewardUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectRewardUiMapper get() {
    // No caching: a fresh Context lookup and a new mapper on every call.
    return newInstance(contextProvider.get());
  }

  public static SelectRewardUiMapper_Factory create(Provider<Context> contextProvider) {
    return new SelectRewardUiMapper_Factory(contextProvider);
  }

  public static SelectRewardUiMapper newInstance(Context context) {
    return new SelectRewardUiMapper(context);
  }
}
