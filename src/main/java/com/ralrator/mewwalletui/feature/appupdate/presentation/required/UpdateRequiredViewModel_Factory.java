/*
 * Builds UpdateRequiredViewModel instances for Dagger from two providers, one for
 * AppUpdateRepository and one for AccessRestrictionSource. get() reads both and hands them to
 * newInstance, which calls the constructor. create() is the static way to wrap the providers.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.feature.appupdate.data.AccessRestrictionSource;
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateRepository;

public final class UpdateRequiredViewModel_Factory implements Factory<UpdateRequiredViewModel> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  private final Provider<AccessRestrictionSource> accessRestrictionProvider;

  public UpdateRequiredViewModel_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<AccessRestrictionSource> accessRestrictionProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.accessRestrictionProvider = accessRestrictionProvider;
  }

  @Override
  public UpdateRequiredViewModel get() {
    // Both providers are read afresh on every call, repository first, then the access restriction
    // source. They are passed in the order the constructor declares them, and no value is cached
    // between calls.
    return newInstance(appUpdateRepositoryProvider.get(), accessRestrictionProvider.get());
  }

  public static UpdateRequiredViewModel_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<AccessRestrictionSource> accessRestrictionProvider) {
    return new UpdateRequiredViewModel_Factory(appUpdateRepositoryProvider, accessRestrictionProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static UpdateRequiredViewModel newInstance(AppUpdateRepository appUpdateRepository,
      AccessRestrictionSource accessRestrictionSource) {
    return new UpdateRequiredViewModel(appUpdateRepository, accessRestrictionSource);
  }
}
