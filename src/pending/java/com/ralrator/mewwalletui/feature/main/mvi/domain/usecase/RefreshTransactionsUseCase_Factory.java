package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator;

public final class RefreshTransactionsUseCase_Factory implements d_2<RefreshTransactionsUseCase> {
  private final d_2<TransactionsRepository> repositoryProvider;

  private final d_2<TransactionsRefreshCoordinator> coordinatorProvider;

  public RefreshTransactionsUseCase_Factory(d_2<TransactionsRepository> repositoryProvider,
      d_2<TransactionsRefreshCoordinator> coordinatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public RefreshTransactionsUseCase get() {
    // The repository is fetched before the coordinator, and both are fetched anew on each call. To
    // share one coordinator with the collectibles refresh, its source must keep returning the same
    // instance.
    return newInstance(repositoryProvider.get(), coordinatorProvider.get());
  }

  public static RefreshTransactionsUseCase_Factory create(
      d_2<TransactionsRepository> repositoryProvider,
      d_2<TransactionsRefreshCoordinator> coordinatorProvider) {
    return new RefreshTransactionsUseCase_Factory(repositoryProvider, coordinatorProvider);
  }

  /**
   * Builds directly from ready instances, with no factory or sources involved.
   */
  public static RefreshTransactionsUseCase newInstance(TransactionsRepository repository,
      TransactionsRefreshCoordinator coordinator) {
    return new RefreshTransactionsUseCase(repository, coordinator);
  }
}
