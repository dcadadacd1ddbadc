/*
 * Produces TransactionItemUiMapper objects from a Context provider: get() fetches a Context on
 * every call and passes it to newInstance, which constructs a new mapper. create only stores the
 * provider, so a failing Context binding shows up at get time, not at creation.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class TransactionItemUiMapper_Factory implements Provider<TransactionItemUiMapper> {
  private final Provider<Context> contextProvider;

  public TransactionItemUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionItemUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TransactionItemUiMapper_Factory create(Provider<Context> contextProvider) {
    return new TransactionItemUiMapper_Factory(contextProvider);
  }

  public static TransactionItemUiMapper newInstance(Context context) {
    return new TransactionItemUiMapper(context);
  }
}
