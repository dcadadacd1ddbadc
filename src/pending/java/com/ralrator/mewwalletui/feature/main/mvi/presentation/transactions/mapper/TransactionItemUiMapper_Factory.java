package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper;

import di.Provider2;

import android.content.Context;

public final class TransactionItemUiMapper_Factory implements Provider2<TransactionItemUiMapper> {
  private final Provider2<Context> contextProvider;

  public TransactionItemUiMapper_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionItemUiMapper get() {
    // The context provider is queried on every call and a new mapper is built each time. Nothing
    // is cached here.
    return newInstance(contextProvider.get());
  }

  public static TransactionItemUiMapper_Factory create(Provider2<Context> contextProvider) {
    return new TransactionItemUiMapper_Factory(contextProvider);
  }

  public static TransactionItemUiMapper newInstance(Context context) {
    return new TransactionItemUiMapper(context);
  }
}
