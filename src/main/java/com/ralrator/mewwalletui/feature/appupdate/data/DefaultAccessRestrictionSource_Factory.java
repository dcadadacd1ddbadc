/*
 * Dagger factory for DefaultAccessRestrictionSource, which needs no dependencies.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import dagger.internal.Factory;

public final class DefaultAccessRestrictionSource_Factory implements Factory<DefaultAccessRestrictionSource> {
  @Override
  public DefaultAccessRestrictionSource get() {
    // Builds a new instance on every call; only the factory is shared.
    return newInstance();
  }

  public static DefaultAccessRestrictionSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAccessRestrictionSource newInstance() {
    return new DefaultAccessRestrictionSource();
  }

  /**
   * Holder class loaded on first use of create, which gives a lazily created shared factory
   * instance.
   */
  public static final class InstanceHolder {
    static final DefaultAccessRestrictionSource_Factory INSTANCE = new DefaultAccessRestrictionSource_Factory();

    private InstanceHolder() {
    }
  }
}
