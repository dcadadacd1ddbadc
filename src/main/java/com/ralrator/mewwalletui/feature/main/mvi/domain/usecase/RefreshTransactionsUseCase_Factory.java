/*
 * Creates RefreshTransactionsUseCase from a TransactionsRepository and a
 * TransactionsRefreshCoordinator, each fetched from its own Dagger provider. get() reads both
 * providers on every call and forwards the values to newInstance, and create() wraps the
 * constructor without caching the factory.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator;

public final class RefreshTransactionsUseCase_Factory implements Factory<RefreshTransactionsUseCase> {
  private final Provider<TransactionsRepository> repositoryProvider;

  private final Provider<TransactionsRefreshCoordinator> coordinatorProvider;

  public RefreshTransactionsUseCase_Factory(Provider<TransactionsRepository> repositoryProvider,
      Provider<TransactionsRefreshCoordinator> coordinatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public RefreshTransactionsUseCase get() {
    // The repository provider is queried before the coordinator provider, following Java's
    // left-to-right argument evaluation. Whether this use case and others share one coordinator is
    // decided by the provider, not here.
    return newInstance(repositoryProvider.get(), coordinatorProvider.get());
  }

  public static RefreshTransactionsUseCase_Factory create(
      Provider<TransactionsRepository> repositoryProvider,
      Provider<TransactionsRefreshCoordinator> coordinatorProvider) {
    return new RefreshTransactionsUseCase_Factory(repositoryProvider, coordinatorProvider);
  }

  public static RefreshTransactionsUseCase newInstance(TransactionsRepository repository,
      TransactionsRefreshCoordinator coordinator) {
    return new RefreshTransactionsUseCase(repository, coordinator);
  }
}
