package com.ralrator.mewwalletui.feature.main.mvi.domain;

import Ld.d_2;

import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshPendingTransactionStatusUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase;

public final class ObservePendingTransactionRefreshUseCase_Factory implements d_2<ObservePendingTransactionRefreshUseCase> {
  private final d_2<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider;

  private final d_2<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider;

  private final d_2<RefreshPendingTransactionStatusUseCase> refreshPendingTransactionStatusUseCaseProvider;

  /**
   * Stores the three sources without calling them, so nothing is built until get() runs.
   */
  public ObservePendingTransactionRefreshUseCase_Factory(
      d_2<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      d_2<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      d_2<RefreshPendingTransactionStatusUseCase> refreshPendingTransactionStatusUseCaseProvider) {
    this.observeTransactionsUseCaseProvider = observeTransactionsUseCaseProvider;
    this.refreshTransactionsUseCaseProvider = refreshTransactionsUseCaseProvider;
    this.refreshPendingTransactionStatusUseCaseProvider = refreshPendingTransactionStatusUseCaseProvider;
  }

  @Override
  public ObservePendingTransactionRefreshUseCase get() {
    // Every get() pulls a fresh value from all three sources in constructor order. Whether
    // instances are shared between calls depends on those sources, not this factory.
    return newInstance(observeTransactionsUseCaseProvider.get(), refreshTransactionsUseCaseProvider.get(), refreshPendingTransactionStatusUseCaseProvider.get());
  }

  public static ObservePendingTransactionRefreshUseCase_Factory create(
      d_2<ObserveTransactionsUseCase> observeTransactionsUseCaseProvider,
      d_2<RefreshTransactionsUseCase> refreshTransactionsUseCaseProvider,
      d_2<RefreshPendingTransactionStatusUseCase> refreshPendingTransactionStatusUseCaseProvider) {
    // This factory holds sources, so unlike the stateless ones, each create() returns a new
    // factory.
    return new ObservePendingTransactionRefreshUseCase_Factory(observeTransactionsUseCaseProvider, refreshTransactionsUseCaseProvider, refreshPendingTransactionStatusUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances and skips the stored sources entirely.
   */
  public static ObservePendingTransactionRefreshUseCase newInstance(
      ObserveTransactionsUseCase observeTransactionsUseCase,
      RefreshTransactionsUseCase refreshTransactionsUseCase,
      RefreshPendingTransactionStatusUseCase refreshPendingTransactionStatusUseCase) {
    return new ObservePendingTransactionRefreshUseCase(observeTransactionsUseCase, refreshTransactionsUseCase, refreshPendingTransactionStatusUseCase);
  }
}
