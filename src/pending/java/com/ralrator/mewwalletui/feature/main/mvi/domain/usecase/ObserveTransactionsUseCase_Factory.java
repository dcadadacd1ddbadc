package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository;

public final class ObserveTransactionsUseCase_Factory implements d_2<ObserveTransactionsUseCase> {
  private final d_2<TransactionsRepository> repositoryProvider;

  /**
   * Only keeps the source; the repository is fetched later, in get().
   */
  public ObserveTransactionsUseCase_Factory(
      d_2<TransactionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTransactionsUseCase get() {
    // Asks the source for a repository on every call, so sharing between use cases depends on that
    // source.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveTransactionsUseCase_Factory create(
      d_2<TransactionsRepository> repositoryProvider) {
    return new ObserveTransactionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a given repository, without going through a factory.
   */
  public static ObserveTransactionsUseCase newInstance(TransactionsRepository repository) {
    return new ObserveTransactionsUseCase(repository);
  }
}
