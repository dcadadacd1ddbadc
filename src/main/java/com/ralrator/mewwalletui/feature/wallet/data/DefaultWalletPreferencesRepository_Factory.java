/*
 * Hands Dagger DefaultWalletPreferencesRepository objects: each get() or newInstance() call
 * constructs a new repository with no arguments, while create() returns the one shared factory
 * object.
 */
package com.ralrator.mewwalletui.feature.wallet.data;

import dagger.internal.Factory;

public final class DefaultWalletPreferencesRepository_Factory implements Factory<DefaultWalletPreferencesRepository> {
  @Override
  public DefaultWalletPreferencesRepository get() {
    return newInstance();
  }

  /**
   * The factory has no fields, so a single instance can serve every caller.
   */
  public static DefaultWalletPreferencesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultWalletPreferencesRepository newInstance() {
    return new DefaultWalletPreferencesRepository();
  }

  public static final class InstanceHolder {
    static final DefaultWalletPreferencesRepository_Factory INSTANCE = new DefaultWalletPreferencesRepository_Factory();

    private InstanceHolder() {
    }
  }
}
