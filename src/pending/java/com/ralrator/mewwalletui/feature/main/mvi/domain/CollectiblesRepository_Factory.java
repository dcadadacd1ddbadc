package com.ralrator.mewwalletui.feature.main.mvi.domain;

import Ld.d_2;

public final class CollectiblesRepository_Factory implements d_2<CollectiblesRepository> {
  @Override
  public CollectiblesRepository get() {
    // Each call builds a new repository, because the factory itself keeps no instance.
    return newInstance();
  }

  public static CollectiblesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectiblesRepository newInstance() {
    return new CollectiblesRepository();
  }

  /**
   * Holder class: the JVM creates INSTANCE lazily and thread-safely on first use of create().
   */
  public static final class InstanceHolder {
    static final CollectiblesRepository_Factory INSTANCE = new CollectiblesRepository_Factory();

    private InstanceHolder() {}
  }
}
