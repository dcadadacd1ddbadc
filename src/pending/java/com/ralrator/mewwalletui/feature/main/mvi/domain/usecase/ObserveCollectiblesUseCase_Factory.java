package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository;

public final class ObserveCollectiblesUseCase_Factory implements d_2<ObserveCollectiblesUseCase> {
  private final d_2<CollectiblesRepository> repositoryProvider;

  /**
   * Only keeps the source; the repository is fetched later, in get().
   */
  public ObserveCollectiblesUseCase_Factory(
      d_2<CollectiblesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCollectiblesUseCase get() {
    // Asks the source for a repository on every call, so sharing between use cases depends on that
    // source.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCollectiblesUseCase_Factory create(
      d_2<CollectiblesRepository> repositoryProvider) {
    return new ObserveCollectiblesUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a given repository, without going through a factory.
   */
  public static ObserveCollectiblesUseCase newInstance(CollectiblesRepository repository) {
    return new ObserveCollectiblesUseCase(repository);
  }
}
