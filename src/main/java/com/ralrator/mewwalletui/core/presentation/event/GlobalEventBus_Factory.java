/*
 * Supplies GlobalEventBus objects for Dagger. The factory itself is a single shared object created
 * the first time InstanceHolder is loaded, but each get call builds a new bus.
 */
package com.ralrator.mewwalletui.core.presentation.event;

import dagger.internal.Factory;

public final class GlobalEventBus_Factory implements Factory<GlobalEventBus> {
  @Override
  public GlobalEventBus get() {
    return newInstance();
  }

  public static GlobalEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventBus newInstance() {
    return new GlobalEventBus();
  }

  public static final class InstanceHolder {
    static final GlobalEventBus_Factory INSTANCE = new GlobalEventBus_Factory();

    private InstanceHolder() {}
  }
}
