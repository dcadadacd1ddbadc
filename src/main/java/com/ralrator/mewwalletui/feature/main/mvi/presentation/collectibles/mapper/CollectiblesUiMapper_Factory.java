/*
 * Builds CollectiblesUiMapper objects from an Android Context. The factory keeps a Context
 * provider and queries it on every get, so each call returns a new mapper. newInstance lets
 * callers that already hold a Context skip the provider.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper;

import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectiblesUiMapper_Factory implements Provider<CollectiblesUiMapper> {
  private final Provider<Context> contextProvider;

  public CollectiblesUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectiblesUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static CollectiblesUiMapper_Factory create(Provider<Context> contextProvider) {
    return new CollectiblesUiMapper_Factory(contextProvider);
  }

  public static CollectiblesUiMapper newInstance(Context context) {
    return new CollectiblesUiMapper(context);
  }
}
