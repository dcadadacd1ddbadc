/*
 * Produces ReactorChancesMapper objects for dagger: get() resolves a Context from the stored
 * provider and delegates construction to newInstance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class ReactorChancesMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  /**
   * The provider is stored as given, and the factory calls it only from get().
   */
  public ReactorChancesMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactorChancesMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ReactorChancesMapper_Factory create(Provider<Context> contextProvider) {
    return new ReactorChancesMapper_Factory(contextProvider);
  }

  public static ReactorChancesMapper newInstance(Context context) {
    return new ReactorChancesMapper(context);
  }
}
