package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator;

public final class RefreshCollectiblesUseCase_Factory implements d_2<RefreshCollectiblesUseCase> {
  private final d_2<CollectiblesRepository> repositoryProvider;

  private final d_2<TransactionsRefreshCoordinator> coordinatorProvider;

  public RefreshCollectiblesUseCase_Factory(d_2<CollectiblesRepository> repositoryProvider,
      d_2<TransactionsRefreshCoordinator> coordinatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public RefreshCollectiblesUseCase get() {
    // The repository is fetched before the coordinator, and both are fetched anew on each call. To
    // share one coordinator with the transactions refresh, its source must keep returning the same
    // instance.
    return newInstance(repositoryProvider.get(), coordinatorProvider.get());
  }

  public static RefreshCollectiblesUseCase_Factory create(
      d_2<CollectiblesRepository> repositoryProvider,
      d_2<TransactionsRefreshCoordinator> coordinatorProvider) {
    return new RefreshCollectiblesUseCase_Factory(repositoryProvider, coordinatorProvider);
  }

  /**
   * Builds directly from ready instances, with no factory or sources involved.
   */
  public static RefreshCollectiblesUseCase newInstance(CollectiblesRepository repository,
      TransactionsRefreshCoordinator coordinator) {
    return new RefreshCollectiblesUseCase(repository, coordinator);
  }
}
