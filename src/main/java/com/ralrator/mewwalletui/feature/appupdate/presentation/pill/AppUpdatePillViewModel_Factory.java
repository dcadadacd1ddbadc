/*
 * Builds AppUpdatePillViewModel instances for Dagger. The factory holds a provider of
 * AppUpdateRepository. Each get() pulls a repository from it and passes it to newInstance, which
 * calls the constructor. create() wraps a provider, and newInstance can take a ready repository
 * directly.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdatePillViewModel_Factory implements Factory<AppUpdatePillViewModel> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public AppUpdatePillViewModel_Factory(Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public AppUpdatePillViewModel get() {
    // The provider is queried on every call and nothing is cached here, so whether instances share
    // a repository depends on that provider.
    return newInstance(appUpdateRepositoryProvider.get());
  }

  public static AppUpdatePillViewModel_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new AppUpdatePillViewModel_Factory(appUpdateRepositoryProvider);
  }

  public static AppUpdatePillViewModel newInstance(AppUpdateRepository appUpdateRepository) {
    return new AppUpdatePillViewModel(appUpdateRepository);
  }
}
