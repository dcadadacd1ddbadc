/*
 * Produces TransactionsUiMapper objects that need both a Context and a TransactionItemUiMapper.
 * Both providers are kept from construction; get() resolves them, Context first, and passes them
 * to newInstance, which calls the mapper's constructor. create is a static wrapper around the
 * constructor.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class TransactionsUiMapper_Factory implements Provider<TransactionsUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<TransactionItemUiMapper> itemMapperProvider;

  public TransactionsUiMapper_Factory(Provider<Context> contextProvider,
      Provider<TransactionItemUiMapper> itemMapperProvider) {
    this.contextProvider = contextProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public TransactionsUiMapper get() {
    // The item mapper provider is resolved again on each call, so whether mappers share one item
    // mapper depends on that provider's binding.
    return newInstance(contextProvider.get(), itemMapperProvider.get());
  }

  public static TransactionsUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<TransactionItemUiMapper> itemMapperProvider) {
    return new TransactionsUiMapper_Factory(contextProvider, itemMapperProvider);
  }

  public static TransactionsUiMapper newInstance(Context context, TransactionItemUiMapper itemMapper) {
    return new TransactionsUiMapper(context, itemMapper);
  }
}
