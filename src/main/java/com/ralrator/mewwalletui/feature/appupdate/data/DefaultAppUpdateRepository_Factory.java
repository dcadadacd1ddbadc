/*
 * Dagger factory that assembles DefaultAppUpdateRepository from four providers: settings source,
 * store update source, debug override and environment. get pulls one value from each provider and
 * passes them to newInstance, which calls the repository constructor. create wraps a given set of
 * providers in a new factory. newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.ralrator.mewwalletui.feature.appupdate.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAppUpdateRepository_Factory implements Factory<DefaultAppUpdateRepository> {
  /**
   * Provider fields are read only in get; whether repeated calls share dependencies depends on
   * what these providers return.
   */
  private final Provider<AppUpdateSettingsSource> settingsSourceProvider;

  private final Provider<StoreUpdateSource> storeSourceProvider;

  private final Provider<AppUpdateDebugOverride> debugOverrideProvider;

  private final Provider<AppUpdateEnvironment> environmentProvider;

  public DefaultAppUpdateRepository_Factory(
      Provider<AppUpdateSettingsSource> settingsSourceProvider,
      Provider<StoreUpdateSource> storeSourceProvider,
      Provider<AppUpdateDebugOverride> debugOverrideProvider,
      Provider<AppUpdateEnvironment> environmentProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.debugOverrideProvider = debugOverrideProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DefaultAppUpdateRepository get() {
    // Calls the providers in the same order as the constructor parameters and builds a new
    // repository on every call.
    return newInstance(settingsSourceProvider.get(), storeSourceProvider.get(), debugOverrideProvider.get(), environmentProvider.get());
  }

  public static DefaultAppUpdateRepository_Factory create(
      Provider<AppUpdateSettingsSource> settingsSourceProvider,
      Provider<StoreUpdateSource> storeSourceProvider,
      Provider<AppUpdateDebugOverride> debugOverrideProvider,
      Provider<AppUpdateEnvironment> environmentProvider) {
    // Unlike the no-argument factories, this returns a new factory each call, because each one
    // keeps its own providers.
    return new DefaultAppUpdateRepository_Factory(settingsSourceProvider, storeSourceProvider, debugOverrideProvider, environmentProvider);
  }

  public static DefaultAppUpdateRepository newInstance(AppUpdateSettingsSource settingsSource,
      StoreUpdateSource storeSource, AppUpdateDebugOverride debugOverride,
      AppUpdateEnvironment environment) {
    // Argument order must match the repository constructor: settings, store, debug override,
    // environment.
    return new DefaultAppUpdateRepository(settingsSource, storeSource, debugOverride, environment);
  }
}
