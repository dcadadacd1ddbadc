/*
 * Assembles RewardUiMapper from three sub-mappers, the RewardEnergyUiMapper, RewardNftUiMapper and
 * RewardRwaUiMapper, each held as a provider. Nothing is resolved at construction. get() asks each
 * provider for its mapper and passes the three to newInstance, which calls the RewardUiMapper
 * constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

public final class RewardUiMapper_Factory implements Provider {
  private final Provider<RewardEnergyUiMapper> energyMapperProvider;

  private final Provider<RewardNftUiMapper> nftMapperProvider;

  private final Provider<RewardRwaUiMapper> rwaMapperProvider;

  public RewardUiMapper_Factory(Provider<RewardEnergyUiMapper> energyMapperProvider,
      Provider<RewardNftUiMapper> nftMapperProvider,
      Provider<RewardRwaUiMapper> rwaMapperProvider) {
    this.energyMapperProvider = energyMapperProvider;
    this.nftMapperProvider = nftMapperProvider;
    this.rwaMapperProvider = rwaMapperProvider;
  }

  @Override
  public RewardUiMapper get() {
    // The sub-mappers are resolved in argument order (energy, Nft, Rwa) on each call. Whether they
    // are new or shared instances depends on the providers given to create().
    return newInstance(energyMapperProvider.get(), nftMapperProvider.get(), rwaMapperProvider.get());
  }

  public static RewardUiMapper_Factory create(Provider<RewardEnergyUiMapper> energyMapperProvider,
      Provider<RewardNftUiMapper> nftMapperProvider,
      Provider<RewardRwaUiMapper> rwaMapperProvider) {
    return new RewardUiMapper_Factory(energyMapperProvider, nftMapperProvider, rwaMapperProvider);
  }

  /**
   * The constructor's parameter order must match the providers' order here, because all three are
   * distinct types passed by position.
   */
  public static RewardUiMapper newInstance(RewardEnergyUiMapper energyMapper,
      RewardNftUiMapper nftMapper, RewardRwaUiMapper rwaMapper) {
    return new RewardUiMapper(energyMapper, nftMapper, rwaMapper);
  }
}
