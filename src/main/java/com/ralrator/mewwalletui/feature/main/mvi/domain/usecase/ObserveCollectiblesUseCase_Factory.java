/*
 * Creates ObserveCollectiblesUseCase from a CollectiblesRepository obtained through a Dagger
 * provider, where get() reads the provider on each call and passes its value to newInstance, so
 * every call yields a new use case.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository;

public final class ObserveCollectiblesUseCase_Factory implements Factory<ObserveCollectiblesUseCase> {
  private final Provider<CollectiblesRepository> repositoryProvider;

  public ObserveCollectiblesUseCase_Factory(
      Provider<CollectiblesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCollectiblesUseCase get() {
    // Whether successive use cases share one repository depends on the provider passed in, not on
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCollectiblesUseCase_Factory create(
      Provider<CollectiblesRepository> repositoryProvider) {
    return new ObserveCollectiblesUseCase_Factory(repositoryProvider);
  }

  public static ObserveCollectiblesUseCase newInstance(CollectiblesRepository repository) {
    return new ObserveCollectiblesUseCase(repository);
  }
}
