package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import inject.Provider2;

/**
 * Composes the three reward sub-mappers. Each get() asks every sub-provider once, so whether
 * sub-mappers are shared between RewardUiMappers depends entirely on those providers.
 */
public final class RewardUiMapper_Factory implements Provider2 {
  private final Provider2<RewardEnergyUiMapper> energyMapperProvider;

  private final Provider2<RewardNftUiMapper> nftMapperProvider;

  private final Provider2<RewardRwaUiMapper> rwaMapperProvider;

  public RewardUiMapper_Factory(Provider2<RewardEnergyUiMapper> energyMapperProvider,
      Provider2<RewardNftUiMapper> nftMapperProvider,
      Provider2<RewardRwaUiMapper> rwaMapperProvider) {
    this.energyMapperProvider = energyMapperProvider;
    this.nftMapperProvider = nftMapperProvider;
    this.rwaMapperProvider = rwaMapperProvider;
  }

  @Override
  public RewardUiMapper get() {
    // The sub-providers are invoked in the order energy, nft, rwa, which matches the
    // RewardUiMapper constructor.
    return newInstance(energyMapperProvider.get(), nftMapperProvider.get(), rwaMapperProvider.get());
  }

  public static RewardUiMapper_Factory create(Provider2<RewardEnergyUiMapper> energyMapperProvider,
      Provider2<RewardNftUiMapper> nftMapperProvider,
      Provider2<RewardRwaUiMapper> rwaMapperProvider) {
    return new RewardUiMapper_Factory(energyMapperProvider, nftMapperProvider, rwaMapperProvider);
  }

  public static RewardUiMapper newInstance(RewardEnergyUiMapper energyMapper,
      RewardNftUiMapper nftMapper, RewardRwaUiMapper rwaMapper) {
    return new RewardUiMapper(energyMapper, nftMapper, rwaMapper);
  }
}
