/*
 * Supplies DefaultWalletStatesGateway objects to Dagger; get() delegates to newInstance(), so each
 * request yields a new gateway built with no arguments.
 */
package com.ralrator.mewwalletui.feature.wallet.data;

import dagger.internal.Factory;

public final class DefaultWalletStatesGateway_Factory implements Factory<DefaultWalletStatesGateway> {
  @Override
  public DefaultWalletStatesGateway get() {
    return newInstance();
  }

  public static DefaultWalletStatesGateway_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable directly, without a factory, when a caller needs one gateway.
   */
  public static DefaultWalletStatesGateway newInstance() {
    return new DefaultWalletStatesGateway();
  }

  public static final class InstanceHolder {
    static final DefaultWalletStatesGateway_Factory INSTANCE = new DefaultWalletStatesGateway_Factory();

    private InstanceHolder() {
    }
  }
}
