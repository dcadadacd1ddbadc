/*
 * Dagger factory for DefaultAppUpdateSettingsSource, which needs no dependencies.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import dagger.internal.Factory;

public final class DefaultAppUpdateSettingsSource_Factory implements Factory<DefaultAppUpdateSettingsSource> {
  @Override
  public DefaultAppUpdateSettingsSource get() {
    // A new settings source is built on every call.
    return newInstance();
  }

  public static DefaultAppUpdateSettingsSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAppUpdateSettingsSource newInstance() {
    return new DefaultAppUpdateSettingsSource();
  }

  /**
   * Holder class loaded when create is first called, giving one lazily created factory instance.
   */
  public static final class InstanceHolder {
    static final DefaultAppUpdateSettingsSource_Factory INSTANCE = new DefaultAppUpdateSettingsSource_Factory();

    private InstanceHolder() {
    }
  }
}
