/*
 * Supplies AccountBalancesRepository objects to Dagger: get() and newInstance() each build a fresh
 * repository through its no-argument constructor, and create() always returns one shared factory.
 */
package com.ralrator.mewwalletui.feature.wallet.data;

import dagger.internal.Factory;

public final class AccountBalancesRepository_Factory implements Factory<AccountBalancesRepository> {
  @Override
  public AccountBalancesRepository get() {
    return newInstance();
  }

  public static AccountBalancesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountBalancesRepository newInstance() {
    return new AccountBalancesRepository();
  }

  /**
   * Java initializes this holder only when INSTANCE is first read, so the shared factory is built
   * on the first create() call.
   */
  public static final class InstanceHolder {
    static final AccountBalancesRepository_Factory INSTANCE = new AccountBalancesRepository_Factory();

    private InstanceHolder() {
    }
  }
}
