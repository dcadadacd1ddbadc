/*
 * Builds ObservePendingTransactionRefreshUseCase from three use cases, each pulled from its own
 * Dagger provider: observing transactions, refreshing transactions and refreshing pending
 * transaction status. The constructor only stores the providers. get() asks each provider for a
 * value at call time and passes the values to newInstance, and create() is a static shortcut for
 * the constructor. Nothing is cached here, so each get() call returns a new use case.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshPendingTransactionStatusUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase;

public final class ObservePendingTransactionRefreshUseCase_Factory implements Factory<ObservePendingTransactionRefreshUseCase> {
  /**
   * The providers are read only inside get(), so the use case receives whatever each provider
   * returns at that moment.
   */
  private final Provider<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider;

  private final Provider<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider;

  private final Provider<RefreshPendingTransactionStatusUseCase> refreshPendingTransactionStatusUseCaseProvider;

  public ObservePendingTransactionRefreshUseCase_Factory(
      Provider<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      Provider<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      Provider<RefreshPendingTransactionStatusUseCase> refreshPendingTransactionStatusUseCaseProvider) {
    this.observeTransactionsUseCaseProvider = observeTransactionsUseCaseProvider;
    this.refreshTransactionsUseCaseProvider = refreshTransactionsUseCaseProvider;
    this.refreshPendingTransactionStatusUseCaseProvider = refreshPendingTransactionStatusUseCaseProvider;
  }

  @Override
  public ObservePendingTransactionRefreshUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order observe,
    // refresh, refresh-pending, and a provider that throws stops construction before the later
    // ones are touched.
    return newInstance(observeTransactionsUseCaseProvider.get(), refreshTransactionsUseCaseProvider.get(), refreshPendingTransactionStatusUseCaseProvider.get());
  }

  public static ObservePendingTransactionRefreshUseCase_Factory create(
      Provider<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      Provider<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      Provider<RefreshPendingTransactionStatusUseCase> refreshPendingTransactionStatusUseCaseProvider) {
    // Unlike the no-argument factories, create() returns a new factory object on every call.
    return new ObservePendingTransactionRefreshUseCase_Factory(observeTransactionsUseCaseProvider, refreshTransactionsUseCaseProvider, refreshPendingTransactionStatusUseCaseProvider);
  }

  public static ObservePendingTransactionRefreshUseCase newInstance(
      ObserveTransactionsUseCase observeTransactionsUseCase,
      RefreshTransactionsUseCase refreshTransactionsUseCase,
      RefreshPendingTransactionStatusUseCase refreshPendingTransactionStatusUseCase) {
    return new ObservePendingTransactionRefreshUseCase(observeTransactionsUseCase, refreshTransactionsUseCase, refreshPendingTransactionStatusUseCase);
  }
}
