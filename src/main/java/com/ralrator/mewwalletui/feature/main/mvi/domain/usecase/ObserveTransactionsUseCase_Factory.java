/*
 * Creates ObserveTransactionsUseCase from a TransactionsRepository obtained through a Dagger
 * provider, where get() reads the provider on each call and passes its value to newInstance, so
 * every call yields a new use case.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository;

public final class ObserveTransactionsUseCase_Factory implements Factory<ObserveTransactionsUseCase> {
  private final Provider<TransactionsRepository> repositoryProvider;

  public ObserveTransactionsUseCase_Factory(
      Provider<TransactionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTransactionsUseCase get() {
    // Whether successive use cases share one repository depends on the provider passed in, not on
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveTransactionsUseCase_Factory create(
      Provider<TransactionsRepository> repositoryProvider) {
    return new ObserveTransactionsUseCase_Factory(repositoryProvider);
  }

  public static ObserveTransactionsUseCase newInstance(TransactionsRepository repository) {
    return new ObserveTransactionsUseCase(repository);
  }
}
