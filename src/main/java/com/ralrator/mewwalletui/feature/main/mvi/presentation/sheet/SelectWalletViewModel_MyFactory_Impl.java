/*
 * Implements the view model's MyFactory interface by forwarding each create call to a
 * SelectWalletViewModel_Factory, which supplies the injected dependencies. Both static methods
 * wrap one new instance in InstanceFactory, so the returned provider hands back that same factory
 * object each time.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode;

public final class SelectWalletViewModel_MyFactory_Impl implements SelectWalletViewModel.MyFactory {
  private final SelectWalletViewModel_Factory delegateFactory;

  public SelectWalletViewModel_MyFactory_Impl(SelectWalletViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectWalletViewModel create(SelectWalletMode mode, Address address, Blockchain blockchain) {
    return delegateFactory.get(mode, address, blockchain);
  }

  /**
   * Differs from createFactoryProvider only in returning the javax.inject Provider type rather
   * than the dagger.internal one.
   */
  public static javax.inject.Provider<SelectWalletViewModel.MyFactory> create(
      SelectWalletViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectWalletViewModel_MyFactory_Impl(delegateFactory));
  }

  public static Provider<SelectWalletViewModel.MyFactory> createFactoryProvider(
      SelectWalletViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectWalletViewModel_MyFactory_Impl(delegateFactory));
  }
}
