/*
 * Builds SelectWalletUiMapper objects from a supplied Context provider. get() fetches a Context on
 * each call and hands it to newInstance, which constructs a new mapper every time; create only
 * wraps the provider and resolves nothing.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class SelectWalletUiMapper_Factory implements Provider<SelectWalletUiMapper> {
  private final Provider<Context> contextProvider;

  public SelectWalletUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectWalletUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SelectWalletUiMapper_Factory create(Provider<Context> contextProvider) {
    return new SelectWalletUiMapper_Factory(contextProvider);
  }

  public static SelectWalletUiMapper newInstance(Context context) {
    return new SelectWalletUiMapper(context);
  }
}
