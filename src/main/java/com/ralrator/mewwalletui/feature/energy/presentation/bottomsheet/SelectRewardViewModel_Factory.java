/*
 * Builds SelectRewardViewModel instances by joining two injected providers, a dark-energy
 * repository and a select-reward UI mapper, with two strings given on each call. Unlike the other
 * factories, it does not implement Provider, because get() needs the convertible id and active cap
 * from its caller. SelectRewardViewModel_MyFactory_Impl is the caller that supplies them.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.SelectRewardUiMapper;

public final class SelectRewardViewModel_Factory {
  private final Provider<DarkEnergyRepository> repositoryProvider;

  private final Provider<SelectRewardUiMapper> mapperProvider;

  public SelectRewardViewModel_Factory(Provider<DarkEnergyRepository> repositoryProvider,
      Provider<SelectRewardUiMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public SelectRewardViewModel get(String convertibleIdStr, String activeCap) {
    // Both strings reach the constructor unchanged; nothing here checks them for null or format.
    // Each call builds a new view model.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), convertibleIdStr, activeCap);
  }

  public static SelectRewardViewModel_Factory create(
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<SelectRewardUiMapper> mapperProvider) {
    return new SelectRewardViewModel_Factory(repositoryProvider, mapperProvider);
  }

  public static SelectRewardViewModel newInstance(DarkEnergyRepository repository,
      SelectRewardUiMapper mapper, String convertibleIdStr, String activeCap) {
    return new SelectRewardViewModel(repository, mapper, convertibleIdStr, activeCap);
  }
}
