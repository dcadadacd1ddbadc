package com.ralrator.mewwalletui.feature.appupdate.data;

import Ld.d_2;

import android.content.Context;

public final class DefaultAppUpdateDebugOverride_Factory implements d_2<DefaultAppUpdateDebugOverride> {
  private final d_2<Context> contextProvider;

  public DefaultAppUpdateDebugOverride_Factory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppUpdateDebugOverride get() {
    // The context is fetched from the provider on every get, and each call builds a new override;
    // nothing is cached.
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the argument-free factories that share one instance.
   */
  public static DefaultAppUpdateDebugOverride_Factory create(d_2<Context> contextProvider) {
    return new DefaultAppUpdateDebugOverride_Factory(contextProvider);
  }

  public static DefaultAppUpdateDebugOverride newInstance(Context context) {
    return new DefaultAppUpdateDebugOverride(context);
  }
}
