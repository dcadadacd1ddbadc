/*
 * Dagger factory for DefaultAppUpdateEnvironment, which takes no dependencies.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import dagger.internal.Factory;

public final class DefaultAppUpdateEnvironment_Factory implements Factory<DefaultAppUpdateEnvironment> {
  @Override
  public DefaultAppUpdateEnvironment get() {
    // Each get returns a new environment object.
    return newInstance();
  }

  public static DefaultAppUpdateEnvironment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAppUpdateEnvironment newInstance() {
    return new DefaultAppUpdateEnvironment();
  }

  /**
   * Lazily loaded holder that keeps the single factory instance returned by create.
   */
  public static final class InstanceHolder {
    static final DefaultAppUpdateEnvironment_Factory INSTANCE = new DefaultAppUpdateEnvironment_Factory();

    private InstanceHolder() {
    }
  }
}
