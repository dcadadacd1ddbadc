/*
 * Dagger factory that builds PlayStoreUpdateSource from a Context provider.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class PlayStoreUpdateSource_Factory implements Factory<PlayStoreUpdateSource> {
  private final Provider<Context> contextProvider;

  public PlayStoreUpdateSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreUpdateSource get() {
    // Takes the context from the provider at call time, so each get creates a new source.
    return newInstance(contextProvider.get());
  }

  public static PlayStoreUpdateSource_Factory create(Provider<Context> contextProvider) {
    // Each call returns a new factory around the given provider.
    return new PlayStoreUpdateSource_Factory(contextProvider);
  }

  public static PlayStoreUpdateSource newInstance(Context context) {
    return new PlayStoreUpdateSource(context);
  }
}
