/*
 * Supplies SelectWalletRepository objects through Dagger's Factory interface, where get() builds a
 * new repository on every call and create() hands out one shared factory object.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectWalletRepository_Factory implements Factory<SelectWalletRepository> {
  @Override
  public SelectWalletRepository get() {
    return newInstance();
  }

  public static SelectWalletRepository_Factory create() {
    // The nested holder class is initialized on its first use, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static SelectWalletRepository newInstance() {
    return new SelectWalletRepository();
  }

  public static final class InstanceHolder {
    static final SelectWalletRepository_Factory INSTANCE = new SelectWalletRepository_Factory();

    private InstanceHolder() {}
  }
}
