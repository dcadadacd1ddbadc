/*
 * Assembles TransactionsScreenViewModel instances from six injected dependencies plus a chain id
 * known only at call time. The six providers are stored once at construction; get(chainId)
 * resolves each of them and forwards everything to newInstance, which calls the view model
 * constructor. Because chainId is a runtime argument rather than a provider, this class does not
 * implement Provider. TransactionsScreenViewModel_MyFactory_Impl wraps it and forwards its
 * create(chainId) here.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.ObservePendingTransactionRefreshUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionsUiMapper;

/**
 * Keeps providers rather than resolved objects so each get call fetches dependencies afresh;
 * whether that yields new or shared objects depends on how each provider was bound.
 */
public final class TransactionsScreenViewModel_Factory {
  private final Provider<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider;

  private final Provider<ObservePendingTransactionRefreshUseCase> observePendingTransactionRefreshUseCaseProvider;

  private final Provider<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider;

  private final Provider<TransactionsUiMapper> mapperProvider;

  private final Provider<TransactionsReducer> reducerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TransactionsScreenViewModel_Factory(
      Provider<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      Provider<ObservePendingTransactionRefreshUseCase> observePendingTransactionRefreshUseCaseProvider,
      Provider<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      Provider<TransactionsUiMapper> mapperProvider, Provider<TransactionsReducer> reducerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.observeTransactionsUseCaseProvider = observeTransactionsUseCaseProvider;
    this.observePendingTransactionRefreshUseCaseProvider = observePendingTransactionRefreshUseCaseProvider;
    this.refreshTransactionsUseCaseProvider = refreshTransactionsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Resolves the providers in the order the constructor expects and appends chainId last; a
   * chainId such as 1 is passed through unchanged, with no check or range limit applied here.
   */
  public TransactionsScreenViewModel get(long chainId) {
    return newInstance(observeTransactionsUseCaseProvider.get(), observePendingTransactionRefreshUseCaseProvider.get(), refreshTransactionsUseCaseProvider.get(), mapperProvider.get(), reducerProvider.get(), analyticsRepositoryProvider.get(), chainId);
  }

  /**
   * Only captures the six providers; nothing is resolved until get is called, so a provider that
   * fails surfaces only at that point.
   */
  public static TransactionsScreenViewModel_Factory create(
      Provider<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      Provider<ObservePendingTransactionRefreshUseCase> observePendingTransactionRefreshUseCaseProvider,
      Provider<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      Provider<TransactionsUiMapper> mapperProvider, Provider<TransactionsReducer> reducerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TransactionsScreenViewModel_Factory(observeTransactionsUseCaseProvider, observePendingTransactionRefreshUseCaseProvider, refreshTransactionsUseCaseProvider, mapperProvider, reducerProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved objects; this parameter order fixes the order get
   * must use, with chainId always last.
   */
  public static TransactionsScreenViewModel newInstance(
      ObserveTransactionsUseCase observeTransactionsUseCase,
      ObservePendingTransactionRefreshUseCase observePendingTransactionRefreshUseCase,
      RefreshTransactionsUseCase refreshTransactionsUseCase, TransactionsUiMapper mapper,
      TransactionsReducer reducer, AnalyticsRepository analyticsRepository, long chainId) {
    return new TransactionsScreenViewModel(observeTransactionsUseCase, observePendingTransactionRefreshUseCase, refreshTransactionsUseCase, mapper, reducer, analyticsRepository, chainId);
  }
}
