package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

import di.Provider2;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.ObservePendingTransactionRefreshUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionsUiMapper;

/**
 * Not a Provider2, because get needs a chainId from the caller. The other six dependencies come
 * from providers.
 */
public final class TransactionsScreenViewModel_Factory {
  private final Provider2<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider;

  private final Provider2<ObservePendingTransactionRefreshUseCase> observePendingTransactionRefreshUseCaseProvider;

  private final Provider2<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider;

  private final Provider2<TransactionsUiMapper> mapperProvider;

  private final Provider2<TransactionsReducer> reducerProvider;

  private final Provider2<AnalyticsRepository> analyticsRepositoryProvider;

  public TransactionsScreenViewModel_Factory(
      Provider2<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      Provider2<ObservePendingTransactionRefreshUseCase> observePendingTransactionRefreshUseCaseProvider,
      Provider2<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      Provider2<TransactionsUiMapper> mapperProvider, Provider2<TransactionsReducer> reducerProvider,
      Provider2<AnalyticsRepository> analyticsRepositoryProvider) {
    this.observeTransactionsUseCaseProvider = observeTransactionsUseCaseProvider;
    this.observePendingTransactionRefreshUseCaseProvider = observePendingTransactionRefreshUseCaseProvider;
    this.refreshTransactionsUseCaseProvider = refreshTransactionsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Every provider is queried afresh on each call, so whether view models share dependencies
   * depends on how those providers are scoped. chainId is passed through unchanged.
   */
  public TransactionsScreenViewModel get(long chainId) {
    return newInstance(observeTransactionsUseCaseProvider.get(), observePendingTransactionRefreshUseCaseProvider.get(), refreshTransactionsUseCaseProvider.get(), mapperProvider.get(), reducerProvider.get(), analyticsRepositoryProvider.get(), chainId);
  }

  /**
   * This only stores the providers. None is queried until get is called, so a provider that cannot
   * yet supply a value does not fail here.
   */
  public static TransactionsScreenViewModel_Factory create(
      Provider2<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      Provider2<ObservePendingTransactionRefreshUseCase> observePendingTransactionRefreshUseCaseProvider,
      Provider2<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      Provider2<TransactionsUiMapper> mapperProvider, Provider2<TransactionsReducer> reducerProvider,
      Provider2<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TransactionsScreenViewModel_Factory(observeTransactionsUseCaseProvider, observePendingTransactionRefreshUseCaseProvider, refreshTransactionsUseCaseProvider, mapperProvider, reducerProvider, analyticsRepositoryProvider);
  }

  /**
   * Argument order must match the TransactionsScreenViewModel constructor, with chainId last. It
   * can be called without providers, for example with hand-built dependencies.
   */
  public static TransactionsScreenViewModel newInstance(
      ObserveTransactionsUseCase observeTransactionsUseCase,
      ObservePendingTransactionRefreshUseCase observePendingTransactionRefreshUseCase,
      RefreshTransactionsUseCase refreshTransactionsUseCase, TransactionsUiMapper mapper,
      TransactionsReducer reducer, AnalyticsRepository analyticsRepository, long chainId) {
    return new TransactionsScreenViewModel(observeTransactionsUseCase, observePendingTransactionRefreshUseCase, refreshTransactionsUseCase, mapper, reducer, analyticsRepository, chainId);
  }
}
