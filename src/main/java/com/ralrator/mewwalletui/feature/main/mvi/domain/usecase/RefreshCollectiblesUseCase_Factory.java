/*
 * Creates RefreshCollectiblesUseCase from a CollectiblesRepository and a
 * TransactionsRefreshCoordinator, each fetched from its own Dagger provider. get() reads both
 * providers on every call and forwards the values to newInstance, and create() wraps the
 * constructor without caching the factory.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator;

public final class RefreshCollectiblesUseCase_Factory implements Factory<RefreshCollectiblesUseCase> {
  private final Provider<CollectiblesRepository> repositoryProvider;

  private final Provider<TransactionsRefreshCoordinator> coordinatorProvider;

  public RefreshCollectiblesUseCase_Factory(Provider<CollectiblesRepository> repositoryProvider,
      Provider<TransactionsRefreshCoordinator> coordinatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public RefreshCollectiblesUseCase get() {
    // The repository provider is queried before the coordinator provider, following Java's
    // left-to-right argument evaluation. Whether this use case and others share one coordinator is
    // decided by the provider, not here.
    return newInstance(repositoryProvider.get(), coordinatorProvider.get());
  }

  public static RefreshCollectiblesUseCase_Factory create(
      Provider<CollectiblesRepository> repositoryProvider,
      Provider<TransactionsRefreshCoordinator> coordinatorProvider) {
    return new RefreshCollectiblesUseCase_Factory(repositoryProvider, coordinatorProvider);
  }

  public static RefreshCollectiblesUseCase newInstance(CollectiblesRepository repository,
      TransactionsRefreshCoordinator coordinator) {
    return new RefreshCollectiblesUseCase(repository, coordinator);
  }
}
