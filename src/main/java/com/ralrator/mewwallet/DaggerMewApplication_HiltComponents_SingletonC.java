/*
 * Builds and connects the app's dependency-injection containers with Hilt and Dagger runtime
 * helpers. A caller gets the application-level component from builder() and must supply an
 * ApplicationContextModule. That component creates shared services lazily and hands out builders
 * for retained-activity and service components; these lead on to activity, fragment, view and
 * ViewModel components. Each child keeps references to its parents and reads shared services from
 * the application component's provider fields. Objects are built on demand by SwitchingProvider
 * classes that switch on an integer id, and the ViewModel component exposes class-keyed maps that
 * Hilt's ViewModel factory uses to find providers or assisted factories.
 */
package com.ralrator.mewwallet;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;


import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.core.data.EthFeeType;
import com.ralrator.mewwalletui.core.di.AnalyticsRepository;
import com.ralrator.mewwalletui.core.di.EventBusModule_ProvideGlobalEventBusFactory;
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel;
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel_HiltModules;
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;
import com.ralrator.mewwalletui.feature.appupdate.data.AccessRestrictionSource;
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateDebugOverride;
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateEnvironment;
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateSettingsSource;
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAccessRestrictionSource;
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateDebugOverride;
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateEnvironment;
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateRepository;
import com.ralrator.mewwalletui.feature.appupdate.data.DefaultAppUpdateSettingsSource;
import com.ralrator.mewwalletui.feature.appupdate.data.PlayStoreUpdateSource;
import com.ralrator.mewwalletui.feature.appupdate.data.StoreUpdateSource;
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel;
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel;
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.earn.data.EarnRepository;
import com.ralrator.mewwalletui.feature.earn.fragment.EarnFragment;
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreenViewModel;
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreenViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel;
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.fragment.ClaimTradeHoldRewardFragment;
import com.ralrator.mewwalletui.feature.energy.fragment.ClaimTradeHoldRewardFragment_MembersInjector;
import com.ralrator.mewwalletui.feature.energy.fragment.DarkEnergyIntroFragment;
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment;
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment_MembersInjector;
import com.ralrator.mewwalletui.feature.energy.fragment.TradeHoldIntroFragment;
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmNonUsViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmNonUsViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmNonUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmNonUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.data.ClaimRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyBoostAnalytics;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyReminderScheduler;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.DefaultDarkEnergyReminderScheduler;
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyStore;
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusRepository;
import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusStore;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimNftUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaEnergyUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimRwaUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ConvertRewardUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.GasPriceUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.IntegrityTokenUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.NonceUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertUseCase;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ConfirmClaimMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBalanceUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyBoostUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EnergyDepositMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.EthFeeMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorBottomSheetMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorChancesMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.RewardEnergyUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.RewardNftUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.RewardRwaUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.RewardUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.SelectRewardUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.UserRewardsUiMapper;
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroViewModel;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.energy.presentation.usecase.GetTradeAndHoldInfoUseCase;
import com.ralrator.mewwalletui.feature.main.application.MewWalletApplication_MembersInjector;
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment;
import com.ralrator.mewwalletui.feature.main.mvi.domain.CollectiblesRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.ObservePendingTransactionRefreshUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.SelectWalletRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.TransactionsRepository;
import com.ralrator.mewwalletui.feature.main.mvi.domain.transactions.TransactionsRefreshCoordinator;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveCollectiblesUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.ObserveTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshCollectiblesUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshPendingTransactionStatusUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.domain.usecase.RefreshTransactionsUseCase;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesReducer;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper.CollectiblesUiMapper;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.mapper.SelectWalletUiMapper;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsReducer;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionItemUiMapper;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionsUiMapper;
import com.ralrator.mewwalletui.feature.survey.WhatBringsFragment;
import com.ralrator.mewwalletui.feature.survey.WhatBringsFragment_MembersInjector;
import com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel;
import com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.wallet.data.AccountBalancesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.AccountRepository;
import com.ralrator.mewwalletui.feature.wallet.data.DefaultWalletPreferencesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.DefaultWalletStatesGateway;
import com.ralrator.mewwalletui.feature.wallet.data.OverviewRepository;
import com.ralrator.mewwalletui.feature.wallet.data.WalletPreferencesRepository;
import com.ralrator.mewwalletui.feature.wallet.data.WalletStatesGateway;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensFragment;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel_HiltModules;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel_HiltModules_KeyModule_Provide_LazyMapKey;


import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holder for the component tree: the outer class has no state and only nests the builder and the
 * component implementations. Every nested component gets its dependencies from the single
 * SingletonCImpl passed down to it.
 */
public final class DaggerMewApplication_HiltComponents_SingletonC {
    /**
     * Private so that the only way in is builder(), which makes callers supply the required module
     * before any component exists.
     */
    private DaggerMewApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder on each call. Nothing is shared between builders, so two builds give
     * two independent application graphs, each with its own set of cached shared services.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one module the application component needs. build() rejects a missing module,
     * so the graph can't exist without a source of Context.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Rejects null straight away through Objects.requireNonNull, which throws
         * NullPointerException here rather than later inside a provider. Calling it twice keeps
         * only the last module passed in.
         */
        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if applicationContextModule was
         * never set. Otherwise each call makes a new SingletonCImpl, and with it a new set of
         * cached providers.
         */
        public MewApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Application-wide component. Its provider fields hold the shared services. The fields that
     * are wrapped in DoubleCheck give one instance per component, and every child component and
     * SwitchingProvider reads them through its singletonCImpl reference.
     */
    public static final class SingletonCImpl extends MewApplication_HiltComponents.SingletonC {
        private final ApplicationContextModule applicationContextModule;

        /**
         * Self-reference handed to SwitchingProviders and child builders, so that they all resolve
         * dependencies against this same instance.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The provider fields are package-private and non-final because initialize() and
         * initialize2() assign them after construction starts. The SwitchingProviders read them
         * only when get() runs, by which time the constructor has finished.
         */
        Provider<AccountBalancesRepository> accountBalancesRepositoryProvider;

        Provider<AccountRepository> accountRepositoryProvider;

        Provider<AnalyticsRepository> analyticsRepositoryProvider;

        /**
         * The bind* fields expose an interface type. Each one wraps a Default* or concrete
         * provider in DoubleCheck, so whoever asks for the interface gets one shared
         * implementation instance.
         */
        Provider<AccessRestrictionSource> bindAccessRestrictionSourceProvider;

        Provider<AppUpdateDebugOverride> bindAppUpdateDebugOverrideProvider;

        Provider<AppUpdateEnvironment> bindAppUpdateEnvironmentProvider;

        Provider<AppUpdateSettingsSource> bindAppUpdateSettingsSourceProvider;

        Provider<DarkEnergyReminderScheduler> bindDarkEnergyReminderSchedulerProvider;

        Provider<StoreUpdateSource> bindStoreUpdateSourceProvider;

        Provider<WalletPreferencesRepository> bindWalletPreferencesRepositoryProvider;

        Provider<WalletStatesGateway> bindWalletStatesGatewayProvider;

        Provider<DarkEnergyBoostAnalytics> darkEnergyBoostAnalyticsProvider;

        Provider<DarkEnergyRepository> darkEnergyRepositoryProvider;

        /**
         * Unscoped providers for the concrete implementations. Calling get() on one of them
         * directly would build a new object each time; the shared instance exists only through the
         * matching bind* wrapper.
         */
        Provider<DefaultAccessRestrictionSource> defaultAccessRestrictionSourceProvider;

        Provider<DefaultAppUpdateDebugOverride> defaultAppUpdateDebugOverrideProvider;

        Provider<DefaultAppUpdateEnvironment> defaultAppUpdateEnvironmentProvider;

        Provider<DefaultAppUpdateRepository> defaultAppUpdateRepositoryProvider;

        Provider<DefaultAppUpdateSettingsSource> defaultAppUpdateSettingsSourceProvider;

        Provider<DefaultDarkEnergyReminderScheduler> defaultDarkEnergyReminderSchedulerProvider;

        Provider<DefaultWalletPreferencesRepository> defaultWalletPreferencesRepositoryProvider;

        Provider<DefaultWalletStatesGateway> defaultWalletStatesGatewayProvider;

        Provider<EarnRepository> earnRepositoryProvider;

        Provider<EnergyStore> energyStoreProvider;

        Provider<MarketStatusStore> marketStatusStoreProvider;

        Provider<OverviewRepository> overviewRepositoryProvider;

        Provider<PlayStoreUpdateSource> playStoreUpdateSourceProvider;

        Provider<GlobalEventBus> provideGlobalEventBusProvider;

        Provider<TransactionsRefreshCoordinator> transactionsRefreshCoordinatorProvider;

        /**
         * The module is stored before the initialize calls, because case 7, case 8 and case 19 of
         * the SwitchingProvider read applicationContextModule when they run. Splitting the setup
         * into two methods keeps each method smaller; the second only adds the last three
         * providers.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
            initialize2(applicationContextModuleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // The ids don't follow assignment order; EnergyStore is id 1 and is assigned first.
            // DoubleCheck caches the first get() result, so DarkEnergyBoostAnalytics (id 0) and
            // DarkEnergyRepository (id 3) both receive the same EnergyStore.
            this.energyStoreProvider = DoubleCheck.provider(new SwitchingProvider<EnergyStore>(singletonCImpl, 1));
            this.darkEnergyBoostAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<DarkEnergyBoostAnalytics>(singletonCImpl, 0));
            this.provideGlobalEventBusProvider = DoubleCheck.provider(new SwitchingProvider<GlobalEventBus>(singletonCImpl, 2));
            this.darkEnergyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DarkEnergyRepository>(singletonCImpl, 3));
            this.analyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(singletonCImpl, 4));
            // Each Default* or concrete provider must be assigned before the line that wraps it.
            // DoubleCheck.provider captures the reference it is given at that moment, so reversing
            // the pair would pass null and fail during construction.
            this.defaultAppUpdateSettingsSourceProvider = new SwitchingProvider<>(singletonCImpl, 6);
            // The raw Provider cast lets DoubleCheck wrap a provider of the implementation type as
            // a provider of the interface type.
            this.bindAppUpdateSettingsSourceProvider = DoubleCheck.provider((Provider) defaultAppUpdateSettingsSourceProvider);
            this.playStoreUpdateSourceProvider = new SwitchingProvider<>(singletonCImpl, 7);
            this.bindStoreUpdateSourceProvider = DoubleCheck.provider((Provider) playStoreUpdateSourceProvider);
            this.defaultAppUpdateDebugOverrideProvider = new SwitchingProvider<>(singletonCImpl, 8);
            this.bindAppUpdateDebugOverrideProvider = DoubleCheck.provider((Provider) defaultAppUpdateDebugOverrideProvider);
            this.defaultAppUpdateEnvironmentProvider = new SwitchingProvider<>(singletonCImpl, 9);
            this.bindAppUpdateEnvironmentProvider = DoubleCheck.provider((Provider) defaultAppUpdateEnvironmentProvider);
            // Case 5 reads four bind* fields that are assigned above. The order doesn't matter
            // here, though, because the read happens only when get() is first called, not when
            // this wrapper is created.
            this.defaultAppUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultAppUpdateRepository>(singletonCImpl, 5));
            // MarketStatusStore is cached so that MarketStatusRepository and RewardRwaUiMapper in
            // the ViewModel component work on one store.
            this.marketStatusStoreProvider = DoubleCheck.provider(new SwitchingProvider<MarketStatusStore>(singletonCImpl, 10));
            this.earnRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EarnRepository>(singletonCImpl, 11));
            this.defaultAccessRestrictionSourceProvider = new SwitchingProvider<>(singletonCImpl, 12);
            this.bindAccessRestrictionSourceProvider = DoubleCheck.provider((Provider) defaultAccessRestrictionSourceProvider);
            this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 13));
            this.accountBalancesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountBalancesRepository>(singletonCImpl, 14));
            this.overviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OverviewRepository>(singletonCImpl, 15));
            this.defaultWalletPreferencesRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 16);
            this.bindWalletPreferencesRepositoryProvider = DoubleCheck.provider((Provider) defaultWalletPreferencesRepositoryProvider);
            this.defaultWalletStatesGatewayProvider = new SwitchingProvider<>(singletonCImpl, 17);
            this.bindWalletStatesGatewayProvider = DoubleCheck.provider((Provider) defaultWalletStatesGatewayProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
            // TransactionsRefreshCoordinator is cached, so every RefreshTransactionsUseCase and
            // RefreshCollectiblesUseCase built by any ViewModel component shares this single
            // coordinator.
            this.transactionsRefreshCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<TransactionsRefreshCoordinator>(singletonCImpl, 18));
            // Same ordering rule as in initialize(): the unscoped provider is assigned first, then
            // wrapped on the next line.
            this.defaultDarkEnergyReminderSchedulerProvider = new SwitchingProvider<>(singletonCImpl, 19);
            this.bindDarkEnergyReminderSchedulerProvider = DoubleCheck.provider((Provider) defaultDarkEnergyReminderSchedulerProvider);
        }

        /**
         * Returns an empty set, so no binding supplies a value for this option. Hilt then uses its
         * default handling of fragment getContext.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        /**
         * Entry point that sets the application's injected fields. It delegates to
         * injectMewApplication2, which does the work.
         */
        @Override
        public void injectMewApplication(MewApplication mewApplication) {
            injectMewApplication2(mewApplication);
        }

        /**
         * A new builder per call. Each retained component built from it shares this application
         * component's cached services but gets its own retained lifecycle.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * A new builder per call. The resulting service component holds only the application
         * component reference.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * The get() here is the first use for most apps, so it creates DarkEnergyBoostAnalytics
         * and, through case 0, the shared EnergyStore. The instance is returned for chaining.
         */
        private MewApplication injectMewApplication2(MewApplication instance) {
            MewWalletApplication_MembersInjector.injectDarkEnergyBoostAnalytics(instance, darkEnergyBoostAnalyticsProvider.get());
            return instance;
        }

        /**
         * One class serves all application-scoped bindings, and the id chosen at construction
         * selects which object get() builds. It holds the owning component rather than copies of
         * dependencies, so it sees provider fields that were assigned after it was created.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case builds a new object every time it runs. Caching comes only from the
                // DoubleCheck wrappers around these providers.
                switch (id) {
                    case 0:
                    // Dependencies are pulled through the component's cached providers, so the
                    // EnergyStore passed here is the shared one, not a new EnergyStore.
                    return (T) new DarkEnergyBoostAnalytics(singletonCImpl.energyStoreProvider.get());
                    case 1:
                    return (T) new EnergyStore();
                    case 2:
                    return (T) EventBusModule_ProvideGlobalEventBusFactory.provideGlobalEventBus();
                    case 3:
                    return (T) new DarkEnergyRepository(singletonCImpl.energyStoreProvider.get());
                    case 4:
                    return (T) new AnalyticsRepository();
                    case 5:
                    // Calling this resolves all four app-update bind* providers. Any of them not
                    // yet created is built and cached through ids 6 to 9, so the repository and
                    // any other consumer share those sources.
                    return (T) new DefaultAppUpdateRepository(singletonCImpl.bindAppUpdateSettingsSourceProvider.get(), singletonCImpl.bindStoreUpdateSourceProvider.get(), singletonCImpl.bindAppUpdateDebugOverrideProvider.get(), singletonCImpl.bindAppUpdateEnvironmentProvider.get());
                    case 6:
                    return (T) new DefaultAppUpdateSettingsSource();
                    case 7: {
                        // The Context comes from the stored module on every call.
                        // checkNotNullFromProvides throws NullPointerException if the module
                        // yields null, so a missing Context fails here and not inside
                        // PlayStoreUpdateSource.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new PlayStoreUpdateSource(context);
                    }
                    case 8: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new DefaultAppUpdateDebugOverride(context);
                    }
                    case 9:
                    return (T) new DefaultAppUpdateEnvironment();
                    case 10:
                    return (T) new MarketStatusStore();
                    case 11:
                    return (T) new EarnRepository();
                    case 12:
                    return (T) new DefaultAccessRestrictionSource();
                    case 13:
                    return (T) new AccountRepository();
                    case 14:
                    return (T) new AccountBalancesRepository();
                    case 15:
                    return (T) new OverviewRepository();
                    case 16:
                    return (T) new DefaultWalletPreferencesRepository();
                    case 17:
                    return (T) new DefaultWalletStatesGateway();
                    case 18:
                    return (T) new TransactionsRefreshCoordinator();
                    // DefaultDarkEnergyReminderScheduler is created here, but the cached instance
                    // callers get comes from bindDarkEnergyReminderSchedulerProvider.
                    case 19: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new DefaultDarkEnergyReminderScheduler(context);
                    }
                    default:
                    // Reached only if a SwitchingProvider was built with an id outside 0 to 19.
                    // AssertionError carries that id, so a provider added to initialize() without
                    // a matching case fails with the bad number.
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Collects the SavedStateHandleHolder that Hilt requires when it creates a retained component.
     * The holder is checked in build() but is not kept by ActivityRetainedCImpl.
     */
    public static final class ActivityRetainedCBuilder implements MewApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            // Rejects null immediately. Omitting this call makes build() throw
            // IllegalStateException instead.
            this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.ActivityRetainedC build() {
            // Each successful build creates a separate ActivityRetainedCImpl, each with its own
            // cached RetainedLifecycleImpl.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Collects the Service that a service component is created for. build() fails with
     * IllegalStateException if service() was never called.
     */
    public static final class ServiceCBuilder implements MewApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Service-level component with nothing to inject. It only keeps the application component, and
     * the Service argument is accepted but not stored.
     */
    public static final class ServiceCImpl extends MewApplication_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Component that outlives configuration changes of one activity. It owns a cached retained
     * lifecycle and passes itself, with the application component, to every activity component it
     * creates.
     */
    public static final class ActivityRetainedCImpl extends MewApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck makes getActivityRetainedLifecycle return the same RetainedLifecycleImpl
            // on every call for this component. Code that registers with it and code that clears
            // it therefore use one object.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity component made here shares this retained component and therefore its
            // lifecycle object.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Has only id 0; any other id throws AssertionError. It keeps both parent references so
         * that later ids could use retained-scope objects.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    return (T) new RetainedLifecycleImpl();
                    default:
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Requires an Activity before build(). The resulting ActivityCImpl is tied to the retained
     * component that created this builder.
     */
    public static final class ActivityCBuilder implements MewApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Collects the two inputs Hilt supplies for each ViewModel. build() checks both, so a missing
     * SavedStateHandle or ViewModelLifecycle throws IllegalStateException before any ViewModel is
     * created.
     */
    public static final class ViewModelCBuilder implements MewApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Every build makes a new ViewModelCImpl. Its SingleCheck factory caches therefore
            // last only as long as that component.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Activity-level component. It injects no fields itself; it creates fragment, view and
     * ViewModel builders bound to this activity and its retained parent.
     */
    public static final class ActivityCImpl extends MewApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * MainActivity has no injected members, so the body is empty. The method still has to
         * exist to satisfy the component type.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Passes the set of known ViewModel keys and a new ViewModelCBuilder to Hilt's
            // factory. That factory uses the keys to decide which ViewModel classes it handles and
            // uses the builder to create a ViewModel component for them.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * The key map must list every ViewModel that appears in either getHiltViewModelMap or
         * getHiltViewModelAssistedMap. Its 25 entries are exactly those 16 plain ones plus those 9
         * assisted ones, so a new ViewModel has to be added here as well as to one of those maps.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // 25 is the exact entry count below and presizes the builder; a wrong size would still
            // work, with only a resizing cost.
            MapBuilder builder = MapBuilder.newMapBuilder(25);
            builder.put(AppUpdatePillViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppUpdatePillViewModel_HiltModules.KeyModule.provide());
            builder.put(ClaimTradeHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ClaimTradeHoldViewModel_HiltModules.KeyModule.provide());
            builder.put(CollectiblesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CollectiblesViewModel_HiltModules.KeyModule.provide());
            builder.put(ConfirmClaimViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmClaimViewModel_HiltModules.KeyModule.provide());
            builder.put(ConfirmNonUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmNonUsViewModel_HiltModules.KeyModule.provide());
            builder.put(DarkEnergyIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DarkEnergyIntroViewModel_HiltModules.KeyModule.provide());
            builder.put(DarkEnergyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DarkEnergyScreenViewModel_HiltModules.KeyModule.provide());
            builder.put(EarnMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EarnMviViewModel_HiltModules.KeyModule.provide());
            builder.put(EarnYieldScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EarnYieldScreenViewModel_HiltModules.KeyModule.provide());
            builder.put(EnergyBoostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnergyBoostViewModel_HiltModules.KeyModule.provide());
            builder.put(EnergyDepositViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnergyDepositViewModel_HiltModules.KeyModule.provide());
            builder.put(EthFeeTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EthFeeTypeViewModel_HiltModules.KeyModule.provide());
            builder.put(PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinViewModel_HiltModules.KeyModule.provide());
            builder.put(ReactorBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReactorBottomSheetViewModel_HiltModules.KeyModule.provide());
            builder.put(ReactorChancesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReactorChancesViewModel_HiltModules.KeyModule.provide());
            builder.put(RewardReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardReviewViewModel_HiltModules.KeyModule.provide());
            builder.put(RewardScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardScreenViewModel_HiltModules.KeyModule.provide());
            builder.put(SelectRewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectRewardViewModel_HiltModules.KeyModule.provide());
            builder.put(SelectWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectWalletViewModel_HiltModules.KeyModule.provide());
            builder.put(TradeHoldIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TradeHoldIntroViewModel_HiltModules.KeyModule.provide());
            builder.put(TransactionsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionsScreenViewModel_HiltModules.KeyModule.provide());
            builder.put(UpdateRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UpdateRequiredViewModel_HiltModules.KeyModule.provide());
            builder.put(WalletAllTokensViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletAllTokensViewModel_HiltModules.KeyModule.provide());
            builder.put(WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletViewModel_HiltModules.KeyModule.provide());
            builder.put(WhatBringsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WhatBringsViewModel_HiltModules.KeyModule.provide());
            // LazyClassKeyMap keeps the keys as class-name strings and resolves them to Class
            // objects on lookup, so building this map doesn't load the 25 ViewModel classes.
            Map map = builder.build();
            return LazyClassKeyMap.of(map);
        }
    }

    /**
     * Requires a Fragment before build(). The fragment component it creates is tied to the given
     * activity, retained and application components.
     */
    public static final class FragmentCBuilder implements MewApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Per-ViewModel component. Its helper methods build a fresh use case or mapper on each call,
     * mixing new objects with application singletons. The SwitchingProvider below assembles
     * ViewModels from these helpers.
     */
    public static final class ViewModelCImpl extends MewApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Fields typed as a ViewModel are unscoped and build a new ViewModel on each get(). Fields
         * typed as MyFactory hold assisted factories, cached per component, that build a ViewModel
         * from runtime arguments passed to create().
         */
        Provider<AppUpdatePillViewModel> appUpdatePillViewModelProvider;

        Provider<ClaimTradeHoldViewModel.MyFactory> myFactoryProvider;

        Provider<CollectiblesViewModel.MyFactory> myFactoryProvider2;

        Provider<ConfirmClaimViewModel.MyFactory> myFactoryProvider3;

        Provider<ConfirmNonUsViewModel> confirmNonUsViewModelProvider;

        Provider<DarkEnergyIntroViewModel> darkEnergyIntroViewModelProvider;

        Provider<DarkEnergyScreenViewModel> darkEnergyScreenViewModelProvider;

        Provider<EarnMviViewModel> earnMviViewModelProvider;

        Provider<EarnYieldScreenViewModel> earnYieldScreenViewModelProvider;

        Provider<EnergyBoostViewModel> energyBoostViewModelProvider;

        Provider<EnergyDepositViewModel> energyDepositViewModelProvider;

        Provider<EthFeeTypeViewModel.MyFactory> myFactoryProvider4;

        Provider<PinViewModel> pinViewModelProvider;

        Provider<ReactorBottomSheetViewModel> reactorBottomSheetViewModelProvider;

        Provider<ReactorChancesViewModel> reactorChancesViewModelProvider;

        Provider<RewardReviewViewModel.MyFactory> myFactoryProvider5;

        Provider<RewardScreenViewModel.MyFactory> myFactoryProvider6;

        Provider<SelectRewardViewModel.MyFactory> myFactoryProvider7;

        Provider<SelectWalletViewModel.MyFactory> myFactoryProvider8;

        Provider<TradeHoldIntroViewModel> tradeHoldIntroViewModelProvider;

        Provider<TransactionsScreenViewModel.MyFactory> myFactoryProvider9;

        Provider<UpdateRequiredViewModel> updateRequiredViewModelProvider;

        Provider<WalletAllTokensViewModel> walletAllTokensViewModelProvider;

        Provider<WalletViewModel> walletViewModelProvider;

        Provider<WhatBringsViewModel> whatBringsViewModelProvider;

        public ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            // Only the parent components are kept; the SavedStateHandle and ViewModelLifecycle are
            // given to initialize() and not stored, since no binding here uses them.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        public ClaimRwaUseCase claimRwaUseCase() {
            // Each call makes its own EnergyPurchaseRepository and IntegrityTokenUseCase; nothing
            // is shared with other use cases built here.
            return new ClaimRwaUseCase(new EnergyPurchaseRepository(), integrityTokenUseCase());
        }

        public IntegrityTokenUseCase integrityTokenUseCase() {
            // A new IntegrityTokenUseCase per call, built from the module's Context. It is used by
            // both ClaimRwaUseCase and ClaimRwaEnergyUseCase, each of which gets its own instance.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new IntegrityTokenUseCase(context);
        }

        public ClaimRwaEnergyUseCase claimRwaEnergyUseCase() {
            return new ClaimRwaEnergyUseCase(new EnergyPurchaseRepository(), integrityTokenUseCase());
        }

        public ClaimNftUseCase claimNftUseCase() {
            // NonceUseCase is created inline, so each ClaimNftUseCase has its own nonce helper.
            return new ClaimNftUseCase(new EnergyPurchaseRepository(), new NonceUseCase());
        }

        public ClaimDailyUseCase claimDailyUseCase() {
            return new ClaimDailyUseCase(new EnergyPurchaseRepository());
        }

        public ConvertRewardUseCase convertRewardUseCase() {
            return new ConvertRewardUseCase(new EnergyPurchaseRepository());
        }

        public DarkEnergyConvertUseCase darkEnergyConvertUseCase() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Combines a per-call Context lookup with the shared DarkEnergyRepository, so the use
            // case works on the same energy data as the other energy screens.
            return new DarkEnergyConvertUseCase(context, singletonCImpl.darkEnergyRepositoryProvider.get());
        }

        public EnergyBoostUiMapper energyBoostUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new EnergyBoostUiMapper(context);
        }

        public MarketStatusRepository marketStatusRepository() {
            // A new repository per call that wraps the one shared MarketStatusStore, so all
            // MarketStatusRepository instances see the same state.
            return new MarketStatusRepository(singletonCImpl.marketStatusStoreProvider.get());
        }

        public EnergyBalanceUiMapper energyBalanceUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new EnergyBalanceUiMapper(context);
        }

        public UserRewardsUiMapper userRewardsUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new UserRewardsUiMapper(context);
        }

        public EnergyDepositMapper energyDepositMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new EnergyDepositMapper(context);
        }

        public GetTradeAndHoldInfoUseCase getTradeAndHoldInfoUseCase() {
            // Builds its own EnergyRepository each time. EarnMviViewModel and WalletViewModel
            // therefore each get a separate one.
            return new GetTradeAndHoldInfoUseCase(new EnergyRepository());
        }

        public ReactorBottomSheetMapper reactorBottomSheetMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new ReactorBottomSheetMapper(context);
        }

        public ReactorChancesMapper reactorChancesMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new ReactorChancesMapper(context);
        }

        public ConfirmClaimMapper confirmClaimMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new ConfirmClaimMapper(context);
        }

        public EthFeeMapper ethFeeMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new EthFeeMapper(context);
        }

        public ObserveTransactionsUseCase observeTransactionsUseCase() {
            // A new TransactionsRepository per call, not shared with the refresh use cases built
            // alongside it.
            return new ObserveTransactionsUseCase(new TransactionsRepository());
        }

        public RefreshPendingTransactionStatusUseCase refreshPendingTransactionStatusUseCase() {
            return new RefreshPendingTransactionStatusUseCase(new TransactionsRepository());
        }

        public ObservePendingTransactionRefreshUseCase observePendingTransactionRefreshUseCase() {
            // Builds three nested use cases, each holding its own TransactionsRepository. For
            // example, one TransactionsScreenViewModel ends up with five TransactionsRepository
            // objects: one from observeTransactionsUseCase, three from here and one from
            // refreshTransactionsUseCase. All its refresh paths still share one
            // TransactionsRefreshCoordinator.
            return new ObservePendingTransactionRefreshUseCase(observeTransactionsUseCase(), refreshTransactionsUseCase(), refreshPendingTransactionStatusUseCase());
        }

        public RefreshTransactionsUseCase refreshTransactionsUseCase() {
            // Pairs a new repository with the shared coordinator, so refreshes started from
            // different ViewModels meet at one coordinator object.
            return new RefreshTransactionsUseCase(new TransactionsRepository(), singletonCImpl.transactionsRefreshCoordinatorProvider.get());
        }

        public TransactionItemUiMapper transactionItemUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new TransactionItemUiMapper(context);
        }

        public TransactionsUiMapper transactionsUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The item mapper is built separately and passed in, so each TransactionsUiMapper gets
            // its own TransactionItemUiMapper with the same Context.
            return new TransactionsUiMapper(context, transactionItemUiMapper());
        }

        public ObserveCollectiblesUseCase observeCollectiblesUseCase() {
            return new ObserveCollectiblesUseCase(new CollectiblesRepository());
        }

        public RefreshCollectiblesUseCase refreshCollectiblesUseCase() {
            // Uses the same TransactionsRefreshCoordinator as the transaction refresh use cases,
            // so collectible and transaction refreshes go through one shared coordinator.
            return new RefreshCollectiblesUseCase(new CollectiblesRepository(), singletonCImpl.transactionsRefreshCoordinatorProvider.get());
        }

        public CollectiblesUiMapper collectiblesUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new CollectiblesUiMapper(context);
        }

        public RewardNftUiMapper rewardNftUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new RewardNftUiMapper(context);
        }

        public RewardRwaUiMapper rewardRwaUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Gets the shared MarketStatusStore, so reward RWA mapping reads the same market state
            // as MarketStatusRepository.
            return new RewardRwaUiMapper(context, singletonCImpl.marketStatusStoreProvider.get());
        }

        public RewardUiMapper rewardUiMapper() {
            // Composes three reward mappers. Only RewardEnergyUiMapper needs no Context; the NFT
            // and RWA mappers each look up the Context themselves.
            return new RewardUiMapper(new RewardEnergyUiMapper(), rewardNftUiMapper(), rewardRwaUiMapper());
        }

        public SelectRewardUiMapper selectRewardUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new SelectRewardUiMapper(context);
        }

        public SelectWalletUiMapper selectWalletUiMapper() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return new SelectWalletUiMapper(context);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Ids 0 to 15 are left unwrapped, so each lookup through getHiltViewModelMap builds a
            // new ViewModel instance.
            this.appUpdatePillViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.confirmNonUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.darkEnergyIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.darkEnergyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.earnMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.earnYieldScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.energyBoostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.energyDepositViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.pinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.reactorBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.reactorChancesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.tradeHoldIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.updateRequiredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.walletAllTokensViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.whatBringsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            // SingleCheck memoizes without locking, so within one ViewModelCImpl each factory is
            // normally built once and reused. Ids 16 to 24 must match the cases that return
            // MyFactory objects.
            this.myFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
            this.myFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
            this.myFactoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
            this.myFactoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
            this.myFactoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
            this.myFactoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
            this.myFactoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
            this.myFactoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
            this.myFactoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Maps each plain ViewModel's class key to its provider, not to an instance, so a
            // ViewModel is built only when Hilt asks for that key. The 16 entries match ids 0 to
            // 15.
            MapBuilder builder = MapBuilder.newMapBuilder(16);
            builder.put(AppUpdatePillViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appUpdatePillViewModelProvider);
            builder.put(ConfirmNonUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmNonUsViewModelProvider);
            builder.put(DarkEnergyIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, darkEnergyIntroViewModelProvider);
            builder.put(DarkEnergyScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, darkEnergyScreenViewModelProvider);
            builder.put(EarnMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, earnMviViewModelProvider);
            builder.put(EarnYieldScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, earnYieldScreenViewModelProvider);
            builder.put(EnergyBoostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, energyBoostViewModelProvider);
            builder.put(EnergyDepositViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, energyDepositViewModelProvider);
            builder.put(PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pinViewModelProvider);
            builder.put(ReactorBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reactorBottomSheetViewModelProvider);
            builder.put(ReactorChancesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reactorChancesViewModelProvider);
            builder.put(TradeHoldIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tradeHoldIntroViewModelProvider);
            builder.put(UpdateRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, updateRequiredViewModelProvider);
            builder.put(WalletAllTokensViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletAllTokensViewModelProvider);
            builder.put(WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletViewModelProvider);
            builder.put(WhatBringsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, whatBringsViewModelProvider);
            Map map = builder.build();
            // LazyClassKeyMap resolves the string keys to classes on lookup, which keeps this map
            // cheap to build.
            return LazyClassKeyMap.of(map);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Unlike the plain map, this one calls get() on every factory provider. All nine
            // factories are therefore created when the map is built, though a ViewModel is created
            // only when a factory's create() is called.
            MapBuilder builder = MapBuilder.newMapBuilder(9);
            builder.put(ClaimTradeHoldViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider.get());
            builder.put(CollectiblesViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider2.get());
            builder.put(ConfirmClaimViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider3.get());
            builder.put(EthFeeTypeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider4.get());
            builder.put(RewardReviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider5.get());
            builder.put(RewardScreenViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider6.get());
            builder.put(SelectRewardViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider7.get());
            builder.put(SelectWalletViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider8.get());
            builder.put(TransactionsScreenViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, myFactoryProvider9.get());
            Map map = builder.build();
            return LazyClassKeyMap.of(map);
        }

        /**
         * Dispatches on id to build either a ViewModel (ids 0 to 15) or an assisted MyFactory (ids
         * 16 to 24). It reads singletons through singletonCImpl and per-call helpers through
         * viewModelCImpl.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    // Shares the cached DefaultAppUpdateRepository with UpdateRequiredViewModel,
                    // so both screens observe one app-update repository.
                    return (T) new AppUpdatePillViewModel(singletonCImpl.defaultAppUpdateRepositoryProvider.get());
                    case 1:
                    return (T) new ConfirmNonUsViewModel(singletonCImpl.analyticsRepositoryProvider.get());
                    case 2: {
                        // The Context is fetched per construction; checkNotNullFromProvides throws
                        // NullPointerException if the module returns null, before the ViewModel
                        // constructor runs.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new DarkEnergyIntroViewModel(context, singletonCImpl.darkEnergyRepositoryProvider.get(), singletonCImpl.energyStoreProvider.get(), viewModelCImpl.darkEnergyConvertUseCase(), singletonCImpl.analyticsRepositoryProvider.get());
                    }
                    case 3: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        // Combines singletons (analytics, event bus, energy repository) with four
                        // helpers made fresh for this ViewModel. The mappers and
                        // MarketStatusRepository are new objects, but the store underneath
                        // MarketStatusRepository is shared.
                        return (T) new DarkEnergyScreenViewModel(context, singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.provideGlobalEventBusProvider.get(), singletonCImpl.darkEnergyRepositoryProvider.get(), viewModelCImpl.marketStatusRepository(), viewModelCImpl.energyBalanceUiMapper(), viewModelCImpl.userRewardsUiMapper(), viewModelCImpl.energyBoostUiMapper());
                    }
                    case 4:
                    return (T) new EarnMviViewModel(singletonCImpl.earnRepositoryProvider.get(), singletonCImpl.analyticsRepositoryProvider.get(), viewModelCImpl.getTradeAndHoldInfoUseCase());
                    case 5:
                    return (T) new EarnYieldScreenViewModel(singletonCImpl.analyticsRepositoryProvider.get());
                    case 6:
                    return (T) new EnergyBoostViewModel(singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.darkEnergyRepositoryProvider.get(), viewModelCImpl.energyBoostUiMapper());
                    case 7: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        // SelectWalletRepository is constructed inline, so each
                        // EnergyDepositViewModel gets its own instance.
                        return (T) new EnergyDepositViewModel(context, singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.provideGlobalEventBusProvider.get(), new SelectWalletRepository(), viewModelCImpl.energyDepositMapper());
                    }
                    case 8: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new PinViewModel(context);
                    }
                    case 9:
                    return (T) new ReactorBottomSheetViewModel(singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.darkEnergyRepositoryProvider.get(), viewModelCImpl.reactorBottomSheetMapper());
                    case 10:
                    return (T) new ReactorChancesViewModel(singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.darkEnergyRepositoryProvider.get(), viewModelCImpl.reactorChancesMapper());
                    case 11:
                    return (T) new TradeHoldIntroViewModel(singletonCImpl.analyticsRepositoryProvider.get());
                    case 12:
                    // Reads the concrete repository provider and the access-restriction interface
                    // provider. Both are DoubleCheck-wrapped, so repeated constructions share
                    // those two objects.
                    return (T) new UpdateRequiredViewModel(singletonCImpl.defaultAppUpdateRepositoryProvider.get(), singletonCImpl.bindAccessRestrictionSourceProvider.get());
                    case 13:
                    return (T) new WalletAllTokensViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.accountBalancesRepositoryProvider.get(), singletonCImpl.analyticsRepositoryProvider.get());
                    case 14:
                    // The widest ViewModel in this switch: nine dependencies, all shared
                    // application objects except GetTradeAndHoldInfoUseCase, which brings its own
                    // EnergyRepository.
                    return (T) new WalletViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.overviewRepositoryProvider.get(), singletonCImpl.accountBalancesRepositoryProvider.get(), singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.bindWalletPreferencesRepositoryProvider.get(), singletonCImpl.bindWalletStatesGatewayProvider.get(), singletonCImpl.provideGlobalEventBusProvider.get(), viewModelCImpl.getTradeAndHoldInfoUseCase(), singletonCImpl.darkEnergyRepositoryProvider.get());
                    case 15:
                    return (T) new WhatBringsViewModel(singletonCImpl.provideGlobalEventBusProvider.get(), singletonCImpl.analyticsRepositoryProvider.get());
                    case 16:
                    // An anonymous factory. It holds no ViewModel; each create() call builds a new
                    // ClaimTradeHoldViewModel from the caller's arguments plus a new
                    // ClaimRepository and the shared event bus and analytics.
                    return (T) new ClaimTradeHoldViewModel.MyFactory() {
                        @Override
                        public ClaimTradeHoldViewModel create(Address address, String contractNetwork,
                                String energyNetwork, String contractAddress, int energy) {
                            return new ClaimTradeHoldViewModel(
                                        new ClaimRepository(),
                                        singletonCImpl.provideGlobalEventBusProvider.get(),
                                        singletonCImpl.analyticsRepositoryProvider.get(),
                                        address,
                                        contractNetwork,
                                        energyNetwork,
                                        contractAddress,
                                        energy);
                        }
                    };
                    case 17:
                    // Each create() builds fresh use cases, mapper and reducer. The refresh use
                    // case among them brings the shared TransactionsRefreshCoordinator into every
                    // CollectiblesViewModel.
                    return (T) new CollectiblesViewModel.MyFactory() {
                        @Override
                        public CollectiblesViewModel create(String address) {
                            return new CollectiblesViewModel(
                                        singletonCImpl.provideGlobalEventBusProvider.get(),
                                        viewModelCImpl.observeCollectiblesUseCase(),
                                        viewModelCImpl.refreshCollectiblesUseCase(),
                                        viewModelCImpl.collectiblesUiMapper(),
                                        new CollectiblesReducer(),
                                        singletonCImpl.analyticsRepositoryProvider.get(),
                                        address);
                        }
                    };
                    case 18:
                    // Each create() gives the ViewModel three separate EnergyPurchaseRepository
                    // objects: one passed directly and one inside each of claimRwaUseCase and
                    // claimNftUseCase.
                    return (T) new ConfirmClaimViewModel.MyFactory() {
                        @Override
                        public ConfirmClaimViewModel create(Address address, String network, String from) {
                            return new ConfirmClaimViewModel(
                                        singletonCImpl.analyticsRepositoryProvider.get(),
                                        singletonCImpl.darkEnergyRepositoryProvider.get(),
                                        new SelectWalletRepository(),
                                        new EnergyPurchaseRepository(),
                                        viewModelCImpl.claimRwaUseCase(),
                                        viewModelCImpl.claimNftUseCase(),
                                        new GasPriceUseCase(),
                                        viewModelCImpl.confirmClaimMapper(),
                                        viewModelCImpl.ethFeeMapper(),
                                        address,
                                        network,
                                        from);
                        }
                    };
                    case 19:
                    // The only factory that uses no application singleton. Each create() pairs a
                    // new GasPriceUseCase with the given fee type and gas limit.
                    return (T) new EthFeeTypeViewModel.MyFactory() {
                        @Override
                        public EthFeeTypeViewModel create(EthFeeType type, BigInteger fixedGasLimit) {
                            return new EthFeeTypeViewModel(new GasPriceUseCase(), type, fixedGasLimit);
                        }
                    };
                    case 20:
                    return (T) new RewardReviewViewModel.MyFactory() {
                        @Override
                        public RewardReviewViewModel create(String address) {
                            // The Context lookup happens inside create(), so it runs each time a
                            // RewardReviewViewModel is built, not when the factory is made.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            return new RewardReviewViewModel(context, singletonCImpl.darkEnergyRepositoryProvider.get(), address);
                        }
                    };
                    case 21:
                    return (T) new RewardScreenViewModel.MyFactory() {
                        @Override
                        public RewardScreenViewModel create(RewardScreenMode mode) {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            // Uses the shared reminder scheduler through its interface provider,
                            // so every RewardScreenViewModel schedules through one
                            // DefaultDarkEnergyReminderScheduler. The use cases and mappers are
                            // new for each create() call.
                            return new RewardScreenViewModel(context, singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.darkEnergyRepositoryProvider.get(), viewModelCImpl.marketStatusRepository(), singletonCImpl.bindDarkEnergyReminderSchedulerProvider.get(), new SelectWalletRepository(), viewModelCImpl.convertRewardUseCase(), viewModelCImpl.claimDailyUseCase(), viewModelCImpl.claimRwaEnergyUseCase(), viewModelCImpl.rewardUiMapper(), viewModelCImpl.energyBoostUiMapper(), mode);
                        }
                    };
                    case 22:
                    return (T) new SelectRewardViewModel.MyFactory() {
                        @Override
                        public SelectRewardViewModel create(String address, String type) {
                            return new SelectRewardViewModel(singletonCImpl.darkEnergyRepositoryProvider.get(), viewModelCImpl.selectRewardUiMapper(), address, type);
                        }
                    };
                    case 23:
                    // Each create() gets a new SelectWalletRepository but the shared
                    // AccountRepository, so wallet selection reads the same account data as
                    // WalletViewModel.
                    return (T) new SelectWalletViewModel.MyFactory() {
                        @Override
                        public SelectWalletViewModel create(SelectWalletMode mode, Address address,
                                Blockchain blockchain) {
                            return new SelectWalletViewModel(new SelectWalletRepository(), singletonCImpl.accountRepositoryProvider.get(), viewModelCImpl.selectWalletUiMapper(), mode, address, blockchain);
                        }
                    };
                    case 24:
                    return (T) new TransactionsScreenViewModel.MyFactory() {
                        @Override
                        public TransactionsScreenViewModel create(long address) {
                            // The arguments run from the use cases through the mapper and reducer
                            // to the caller's address; the refresh paths share one coordinator, as
                            // traced in observePendingTransactionRefreshUseCase.
                            return new TransactionsScreenViewModel(viewModelCImpl.observeTransactionsUseCase(), viewModelCImpl.observePendingTransactionRefreshUseCase(), viewModelCImpl.refreshTransactionsUseCase(), viewModelCImpl.transactionsUiMapper(), new TransactionsReducer(), singletonCImpl.analyticsRepositoryProvider.get(), address);
                        }
                    };
                    default:
                    // Thrown for any id outside 0 to 24, so a new provider field in initialize()
                    // needs a matching case above.
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fragment-level component. Three fragments receive field injection from application
     * singletons; the others have empty inject methods. Its ViewModel factory comes from the
     * owning activity component.
     */
    public static final class FragmentCImpl extends MewApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public void injectEnergyScreenFragment(EnergyScreenFragment energyScreenFragment) {
            // Delegates to injectEnergyScreenFragment2, which sets the event bus, energy
            // repository and analytics fields.
            injectEnergyScreenFragment2(energyScreenFragment);
        }

        @Override
        public void injectClaimTradeHoldRewardFragment(
                ClaimTradeHoldRewardFragment claimTradeHoldRewardFragment) {
            // Delegates to injectClaimTradeHoldRewardFragment2, which sets only the event bus.
            injectClaimTradeHoldRewardFragment2(claimTradeHoldRewardFragment);
        }

        @Override
        public void injectWhatBringsFragment(WhatBringsFragment whatBringsFragment) {
            injectWhatBringsFragment2(whatBringsFragment);
        }

        /**
         * These fragments have no injected fields, so the bodies are empty; Hilt still calls them
         * when it attaches the fragment.
         */
        @Override
        public void injectMainParentFragment(MainParentFragment mainParentFragment) {
        }

        @Override
        public void injectEarnFragment(EarnFragment earnFragment) {
        }

        @Override
        public void injectDarkEnergyIntroFragment(DarkEnergyIntroFragment darkEnergyIntroFragment) {
        }

        @Override
        public void injectTradeHoldIntroFragment(TradeHoldIntroFragment tradeHoldIntroFragment) {
        }

        @Override
        public void injectWalletFragment(WalletFragment walletFragment) {
        }

        @Override
        public void injectWalletAllTokensFragment(WalletAllTokensFragment walletAllTokensFragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Each call builds a view component that carries this fragment component and all its
            // parents.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so fragments use the same 25 ViewModel keys. Each call
            // still gets a new ViewModelCBuilder from that activity method.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        private ClaimTradeHoldRewardFragment injectClaimTradeHoldRewardFragment2(
                ClaimTradeHoldRewardFragment instance) {
            // The event bus given here is the same cached instance that the ViewModels receive, so
            // events posted by one reach the other.
            ClaimTradeHoldRewardFragment_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.provideGlobalEventBusProvider.get());
            return instance;
        }

        private EnergyScreenFragment injectEnergyScreenFragment2(EnergyScreenFragment instance) {
            // All three values come from DoubleCheck providers, so this fragment shares them with
            // ViewModels such as DarkEnergyScreenViewModel.
            EnergyScreenFragment_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.provideGlobalEventBusProvider.get());
            EnergyScreenFragment_MembersInjector.injectDarkEnergyRepository(instance, singletonCImpl.darkEnergyRepositoryProvider.get());
            EnergyScreenFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.analyticsRepositoryProvider.get());
            return instance;
        }

        private WhatBringsFragment injectWhatBringsFragment2(WhatBringsFragment instance) {
            // Same shared event bus as WhatBringsViewModel case 15, which lets the fragment and
            // its ViewModel communicate through it.
            WhatBringsFragment_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.provideGlobalEventBusProvider.get());
            return instance;
        }
    }

    /**
     * Requires a View before build(); a missing view throws IllegalStateException. The resulting
     * component is tied to one fragment component.
     */
    public static final class ViewWithFragmentCBuilder implements MewApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * View component for views attached directly to an activity. It keeps the parent references
     * and has no bindings of its own.
     */
    public static final class ViewCImpl extends MewApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        public ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Requires a View, rejecting null in view() and an unset value in build(). Each build makes a
     * new ViewCImpl tied to the same activity.
     */
    public static final class ViewCBuilder implements MewApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public MewApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * View component for views inside a fragment. It keeps all four parent references, has no
     * bindings, and doesn't store the View it is built for.
     */
    public static final class ViewWithFragmentCImpl extends MewApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }
}
