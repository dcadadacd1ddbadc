/*
 * Supplies CollectiblesRepository objects through Dagger's Factory interface, where get() builds a
 * new repository on every call and create() hands out one shared factory object.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectiblesRepository_Factory implements Factory<CollectiblesRepository> {
  @Override
  public CollectiblesRepository get() {
    return newInstance();
  }

  public static CollectiblesRepository_Factory create() {
    // The nested holder class is initialized on its first use, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static CollectiblesRepository newInstance() {
    return new CollectiblesRepository();
  }

  public static final class InstanceHolder {
    static final CollectiblesRepository_Factory INSTANCE = new CollectiblesRepository_Factory();

    private InstanceHolder() {}
  }
}
