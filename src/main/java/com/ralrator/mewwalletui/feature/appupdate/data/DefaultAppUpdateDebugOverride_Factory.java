/*
 * Dagger factory that builds DefaultAppUpdateDebugOverride from a Context supplied by a provider.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class DefaultAppUpdateDebugOverride_Factory implements Factory<DefaultAppUpdateDebugOverride> {
  private final Provider<Context> contextProvider;

  public DefaultAppUpdateDebugOverride_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppUpdateDebugOverride get() {
    // Reads the context from the provider on every call and builds a new override each time.
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a fresh factory per call; the same provider is passed through unchanged.
   */
  public static DefaultAppUpdateDebugOverride_Factory create(Provider<Context> contextProvider) {
    return new DefaultAppUpdateDebugOverride_Factory(contextProvider);
  }

  public static DefaultAppUpdateDebugOverride newInstance(Context context) {
    return new DefaultAppUpdateDebugOverride(context);
  }
}
