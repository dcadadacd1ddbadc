/*
 * Builds RewardScreenViewModel from eleven injected dependencies plus a RewardScreenMode chosen by
 * the caller. The constructor only stores the providers. Each get(mode) resolves all eleven in a
 * fixed order and passes them, with mode appended last, to newInstance, which calls the view model
 * constructor. Because of the mode argument the class is not itself a Provider and needs a mode on
 * every call. Whether repositories, use cases and mappers are shared between view models is
 * decided by the providers' scopes.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.Provider;

import android.content.Context;

import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyReminderScheduler;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaEnergyUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ConvertRewardUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.RewardUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode;
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository;

public final class RewardScreenViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DarkEnergyRepository> repositoryProvider;

  private final Provider<MarketStatusRepository> marketStatusRepositoryProvider;

  /**
   * The reminder scheduler and the wallet repository are dependencies that
   * DarkEnergyScreenViewModel_Factory does not take. That factory's event bus and balance mapper
   * are absent here.
   */
  private final Provider<DarkEnergyReminderScheduler> reminderSchedulerProvider;

  private final Provider<SelectWalletRepository> walletRepositoryProvider;

  private final Provider<ConvertRewardUseCase> convertUseCaseProvider;

  private final Provider<ClaimDailyUseCase> claimDailyUseCaseProvider;

  private final Provider<ClaimRwaEnergyUseCase> claimRwaEnergyUseCaseProvider;

  /**
   * Two mappers are injected: RewardUiMapper, and the EnergyBoostUiMapper that
   * DarkEnergyScreenViewModel also receives.
   */
  private final Provider<RewardUiMapper> uiMapperProvider;

  private final Provider<EnergyBoostUiMapper> boostUiMapperProvider;

  /**
   * Takes the providers in the view model constructor's order, without mode, so create and get can
   * forward them positionally.
   */
  public RewardScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<MarketStatusRepository> marketStatusRepositoryProvider,
      Provider<DarkEnergyReminderScheduler> reminderSchedulerProvider,
      Provider<SelectWalletRepository> walletRepositoryProvider,
      Provider<ConvertRewardUseCase> convertUseCaseProvider,
      Provider<ClaimDailyUseCase> claimDailyUseCaseProvider,
      Provider<ClaimRwaEnergyUseCase> claimRwaEnergyUseCaseProvider,
      Provider<RewardUiMapper> uiMapperProvider,
      Provider<EnergyBoostUiMapper> boostUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.marketStatusRepositoryProvider = marketStatusRepositoryProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.convertUseCaseProvider = convertUseCaseProvider;
    this.claimDailyUseCaseProvider = claimDailyUseCaseProvider;
    this.claimRwaEnergyUseCaseProvider = claimRwaEnergyUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.boostUiMapperProvider = boostUiMapperProvider;
  }

  public RewardScreenViewModel get(RewardScreenMode mode) {
    // Resolves the providers left to right; if one throws, none after it is called and no view
    // model is built. For example, get(someMode) yields a view model whose last constructor
    // argument is that same mode object.
    return newInstance(contextProvider.get(), analyticsRepositoryProvider.get(), repositoryProvider.get(), marketStatusRepositoryProvider.get(), reminderSchedulerProvider.get(), walletRepositoryProvider.get(), convertUseCaseProvider.get(), claimDailyUseCaseProvider.get(), claimRwaEnergyUseCaseProvider.get(), uiMapperProvider.get(), boostUiMapperProvider.get(), mode);
  }

  public static RewardScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DarkEnergyRepository> repositoryProvider,
      Provider<MarketStatusRepository> marketStatusRepositoryProvider,
      Provider<DarkEnergyReminderScheduler> reminderSchedulerProvider,
      Provider<SelectWalletRepository> walletRepositoryProvider,
      Provider<ConvertRewardUseCase> convertUseCaseProvider,
      Provider<ClaimDailyUseCase> claimDailyUseCaseProvider,
      Provider<ClaimRwaEnergyUseCase> claimRwaEnergyUseCaseProvider,
      Provider<RewardUiMapper> uiMapperProvider,
      Provider<EnergyBoostUiMapper> boostUiMapperProvider) {
    // Same as the constructor; it is the static way callers wire the factory.
    return new RewardScreenViewModel_Factory(contextProvider, analyticsRepositoryProvider, repositoryProvider, marketStatusRepositoryProvider, reminderSchedulerProvider, walletRepositoryProvider, convertUseCaseProvider, claimDailyUseCaseProvider, claimRwaEnergyUseCaseProvider, uiMapperProvider, boostUiMapperProvider);
  }

  public static RewardScreenViewModel newInstance(Context context,
      AnalyticsRepository analyticsRepository, DarkEnergyRepository repository,
      MarketStatusRepository marketStatusRepository, DarkEnergyReminderScheduler reminderScheduler,
      SelectWalletRepository walletRepository, ConvertRewardUseCase convertUseCase,
      ClaimDailyUseCase claimDailyUseCase, ClaimRwaEnergyUseCase claimRwaEnergyUseCase,
      RewardUiMapper uiMapper, EnergyBoostUiMapper boostUiMapper, RewardScreenMode mode) {
    // mode is forwarded unchecked, so a null mode reaches the view model unchanged.
    return new RewardScreenViewModel(context, analyticsRepository, repository, marketStatusRepository, reminderScheduler, walletRepository, convertUseCase, claimDailyUseCase, claimRwaEnergyUseCase, uiMapper, boostUiMapper, mode);
  }
}
