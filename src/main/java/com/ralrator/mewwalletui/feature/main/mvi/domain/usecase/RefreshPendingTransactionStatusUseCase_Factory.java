/*
 * Creates RefreshPendingTransactionStatusUseCase from a TransactionsRepository taken from a Dagger
 * provider, where get() reads the provider on each call and hands the result to newInstance, so a
 * new use case is built each time.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository;

public final class RefreshPendingTransactionStatusUseCase_Factory implements Factory<RefreshPendingTransactionStatusUseCase> {
  private final Provider<TransactionsRepository> repositoryProvider;

  public RefreshPendingTransactionStatusUseCase_Factory(
      Provider<TransactionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshPendingTransactionStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshPendingTransactionStatusUseCase_Factory create(
      Provider<TransactionsRepository> repositoryProvider) {
    return new RefreshPendingTransactionStatusUseCase_Factory(repositoryProvider);
  }

  public static RefreshPendingTransactionStatusUseCase newInstance(
      TransactionsRepository repository) {
    // Callers can use newInstance directly with a repository in hand to build the use case without
    // any provider.
    return new RefreshPendingTransactionStatusUseCase(repository);
  }
}
