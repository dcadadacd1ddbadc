package com.ralrator.mewwalletui.feature.appupdate.data;

import Ld.d_2;

/**
 * Builds DefaultAppUpdateRepository from four providers typed by interface, so the repository gets
 * whatever implementation each provider supplies.
 */
public final class DefaultAppUpdateRepository_Factory implements d_2<DefaultAppUpdateRepository> {
  private final d_2<AppUpdateSettingsSource> settingsSourceProvider;

  private final d_2<StoreUpdateSource> storeSourceProvider;

  private final d_2<AppUpdateDebugOverride> debugOverrideProvider;

  private final d_2<AppUpdateEnvironment> environmentProvider;

  public DefaultAppUpdateRepository_Factory(
      d_2<AppUpdateSettingsSource> settingsSourceProvider,
      d_2<StoreUpdateSource> storeSourceProvider,
      d_2<AppUpdateDebugOverride> debugOverrideProvider,
      d_2<AppUpdateEnvironment> environmentProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.debugOverrideProvider = debugOverrideProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DefaultAppUpdateRepository get() {
    // Every provider is asked again on each call, left to right, and a new repository is built.
    // Argument order must match the constructor: settings, store, debug override, environment.
    return newInstance(settingsSourceProvider.get(), storeSourceProvider.get(), debugOverrideProvider.get(), environmentProvider.get());
  }

  public static DefaultAppUpdateRepository_Factory create(
      d_2<AppUpdateSettingsSource> settingsSourceProvider,
      d_2<StoreUpdateSource> storeSourceProvider,
      d_2<AppUpdateDebugOverride> debugOverrideProvider,
      d_2<AppUpdateEnvironment> environmentProvider) {
    return new DefaultAppUpdateRepository_Factory(settingsSourceProvider, storeSourceProvider, debugOverrideProvider, environmentProvider);
  }

  public static DefaultAppUpdateRepository newInstance(AppUpdateSettingsSource settingsSource,
      StoreUpdateSource storeSource, AppUpdateDebugOverride debugOverride,
      AppUpdateEnvironment environment) {
    return new DefaultAppUpdateRepository(settingsSource, storeSource, debugOverride, environment);
  }
}
