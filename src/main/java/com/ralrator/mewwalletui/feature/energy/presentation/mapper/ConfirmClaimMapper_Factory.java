/*
 * Builds ConfirmClaimMapper objects for dagger: get() reads a Context from the stored provider and
 * passes it to newInstance, which calls the mapper's constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class ConfirmClaimMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public ConfirmClaimMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmClaimMapper get() {
    // The Context is fetched on every call, not at construction, and a new mapper is returned each
    // time.
    return newInstance(contextProvider.get());
  }

  public static ConfirmClaimMapper_Factory create(Provider<Context> contextProvider) {
    return new ConfirmClaimMapper_Factory(contextProvider);
  }

  public static ConfirmClaimMapper newInstance(Context context) {
    return new ConfirmClaimMapper(context);
  }
}
