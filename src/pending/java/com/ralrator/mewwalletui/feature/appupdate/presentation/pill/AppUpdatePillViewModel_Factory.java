package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateRepository;

import Ld.d_2;

/**
 * Builds AppUpdatePillViewModel from a repository supplier. Every get() call creates a new view
 * model instance.
 */
public final class AppUpdatePillViewModel_Factory implements d_2<AppUpdatePillViewModel> {
  private final d_2<AppUpdateRepository> appUpdateRepositoryProvider;

  public AppUpdatePillViewModel_Factory(d_2<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public AppUpdatePillViewModel get() {
    // The repository is fetched from its supplier on each call and is not cached here.
    return newInstance(appUpdateRepositoryProvider.get());
  }

  public static AppUpdatePillViewModel_Factory create(
      d_2<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new AppUpdatePillViewModel_Factory(appUpdateRepositoryProvider);
  }

  public static AppUpdatePillViewModel newInstance(AppUpdateRepository appUpdateRepository) {
    return new AppUpdatePillViewModel(appUpdateRepository);
  }
}
