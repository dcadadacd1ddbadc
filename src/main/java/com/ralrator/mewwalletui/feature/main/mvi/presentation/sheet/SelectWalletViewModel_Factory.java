/*
 * Builds SelectWalletViewModel instances by combining three dependencies taken from providers with
 * three values supplied per call: mode, address and blockchain. The providers are stored once at
 * construction and are queried again on every get call, so each view model receives whatever the
 * providers return at that moment. The static newInstance does the actual construction and can be
 * called directly when the dependencies are already at hand.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

import dagger.internal.Provider;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.mapper.SelectWalletUiMapper;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode;
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository;

public final class SelectWalletViewModel_Factory {
  private final Provider<SelectWalletRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SelectWalletUiMapper> mapperProvider;

  public SelectWalletViewModel_Factory(Provider<SelectWalletRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SelectWalletUiMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves all three providers at call time and passes the caller's mode, address and blockchain
   * through unchanged, in the order newInstance expects.
   */
  public SelectWalletViewModel get(SelectWalletMode mode, Address address, Blockchain blockchain) {
    return newInstance(repositoryProvider.get(), accountRepositoryProvider.get(), mapperProvider.get(), mode, address, blockchain);
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three providers.
   */
  public static SelectWalletViewModel_Factory create(Provider<SelectWalletRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SelectWalletUiMapper> mapperProvider) {
    return new SelectWalletViewModel_Factory(repositoryProvider, accountRepositoryProvider, mapperProvider);
  }

  /**
   * Performs no provider lookups, so it is the path to use when the repository, account repository
   * and mapper already exist.
   */
  public static SelectWalletViewModel newInstance(SelectWalletRepository repository,
      AccountRepository accountRepository, SelectWalletUiMapper mapper, SelectWalletMode mode,
      Address address, Blockchain blockchain) {
    return new SelectWalletViewModel(repository, accountRepository, mapper, mode, address, blockchain);
  }
}
