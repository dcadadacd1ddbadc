/*
 * Builds AccountRepository objects for Dagger; every get() goes through newInstance() and returns
 * a new repository, never a cached one.
 */
package com.ralrator.mewwalletui.feature.wallet.data;

import dagger.internal.Factory;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return newInstance();
  }

  public static AccountRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountRepository newInstance() {
    return new AccountRepository();
  }

  /**
   * Creation of the single factory waits until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final AccountRepository_Factory INSTANCE = new AccountRepository_Factory();

    private InstanceHolder() {
    }
  }
}
