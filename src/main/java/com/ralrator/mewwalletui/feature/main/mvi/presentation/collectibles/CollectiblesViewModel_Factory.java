/*
 * Builds CollectiblesViewModel objects that need a runtime symbol string alongside six injected
 * dependencies. The factory stores one provider per dependency. get(symbol) pulls a value from
 * each provider and passes them, with the symbol, to newInstance, which calls the view model
 * constructor. The class is not itself a Provider, because a symbol must be supplied on each call.
 * CollectiblesViewModel_MyFactory_Impl wraps it to expose create(symbol).
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveCollectiblesUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshCollectiblesUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper.CollectiblesUiMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectiblesViewModel_Factory {
  private final Provider<GlobalEventBus> eventBusProvider;

  private final Provider<ObserveCollectiblesUseCase> observeCollectiblesProvider;

  private final Provider<RefreshCollectiblesUseCase> refreshCollectiblesUseCaseProvider;

  private final Provider<CollectiblesUiMapper> mapperProvider;

  private final Provider<CollectiblesReducer> reducerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public CollectiblesViewModel_Factory(Provider<GlobalEventBus> eventBusProvider,
      Provider<ObserveCollectiblesUseCase> observeCollectiblesProvider,
      Provider<RefreshCollectiblesUseCase> refreshCollectiblesUseCaseProvider,
      Provider<CollectiblesUiMapper> mapperProvider, Provider<CollectiblesReducer> reducerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Only stores the providers and resolves nothing, so building the factory never triggers
    // creation of any dependency.
    this.eventBusProvider = eventBusProvider;
    this.observeCollectiblesProvider = observeCollectiblesProvider;
    this.refreshCollectiblesUseCaseProvider = refreshCollectiblesUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static CollectiblesViewModel_Factory create(Provider<GlobalEventBus> eventBusProvider,
      Provider<ObserveCollectiblesUseCase> observeCollectiblesProvider,
      Provider<RefreshCollectiblesUseCase> refreshCollectiblesUseCaseProvider,
      Provider<CollectiblesUiMapper> mapperProvider, Provider<CollectiblesReducer> reducerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new CollectiblesViewModel_Factory(eventBusProvider, observeCollectiblesProvider, refreshCollectiblesUseCaseProvider, mapperProvider, reducerProvider, analyticsRepositoryProvider);
  }

  // Passes its arguments straight through in constructor order, with symbol last. It adds no
  // checks, so a null symbol reaches the constructor unchanged.
  public static CollectiblesViewModel newInstance(GlobalEventBus eventBus,
      ObserveCollectiblesUseCase observeCollectibles,
      RefreshCollectiblesUseCase refreshCollectiblesUseCase, CollectiblesUiMapper mapper,
      CollectiblesReducer reducer, AnalyticsRepository analyticsRepository, String symbol) {
    return new CollectiblesViewModel(eventBus, observeCollectibles, refreshCollectiblesUseCase, mapper, reducer, analyticsRepository, symbol);
  }

  // Calls get on each of the six providers once per invocation. Whether two view models share an
  // event bus or a reducer depends on how those providers behave, not on this code.
  public CollectiblesViewModel get(String symbol) {
    return newInstance(eventBusProvider.get(), observeCollectiblesProvider.get(), refreshCollectiblesUseCaseProvider.get(), mapperProvider.get(), reducerProvider.get(), analyticsRepositoryProvider.get(), symbol);
  }
}
