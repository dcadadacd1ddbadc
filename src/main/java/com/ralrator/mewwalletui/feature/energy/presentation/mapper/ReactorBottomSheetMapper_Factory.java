/*
 * Builds ReactorBottomSheetMapper objects for dagger: get() reads a Context from the held provider
 * and hands it to newInstance, which calls the mapper's constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class ReactorBottomSheetMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public ReactorBottomSheetMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactorBottomSheetMapper get() {
    // Resolves the Context on every call and always returns a new mapper, so any sharing has to
    // come from a scope outside this class.
    return newInstance(contextProvider.get());
  }

  public static ReactorBottomSheetMapper_Factory create(Provider<Context> contextProvider) {
    return new ReactorBottomSheetMapper_Factory(contextProvider);
  }

  public static ReactorBottomSheetMapper newInstance(Context context) {
    return new ReactorBottomSheetMapper(context);
  }
}
