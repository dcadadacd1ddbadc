package com.ralrator.mewwalletui.feature.appupdate.data;

import Ld.d_2;

import android.content.Context;

public final class PlayStoreUpdateSource_Factory implements d_2<PlayStoreUpdateSource> {
  private final d_2<Context> contextProvider;

  public PlayStoreUpdateSource_Factory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreUpdateSource get() {
    // Asks the provider for a context on each call and returns a new source every time.
    return newInstance(contextProvider.get());
  }

  public static PlayStoreUpdateSource_Factory create(d_2<Context> contextProvider) {
    return new PlayStoreUpdateSource_Factory(contextProvider);
  }

  public static PlayStoreUpdateSource newInstance(Context context) {
    return new PlayStoreUpdateSource(context);
  }
}
