/*
 * Supplies CollectiblesReducer objects through Dagger's Provider interface. One shared factory
 * lives in a lazily loaded holder, while each get or newInstance call builds a fresh reducer that
 * takes no dependencies.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectiblesReducer_Factory implements Provider<CollectiblesReducer> {
  @Override
  public CollectiblesReducer get() {
    return newInstance();
  }

  public static CollectiblesReducer_Factory create() {
    // The JVM initializes InstanceHolder once, on first access, so every create call returns the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CollectiblesReducer newInstance() {
    return new CollectiblesReducer();
  }

  public static final class InstanceHolder {
    static final CollectiblesReducer_Factory INSTANCE = new CollectiblesReducer_Factory();

    private InstanceHolder() {
    }
  }
}
