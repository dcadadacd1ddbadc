/*
 * Declares one abstract component type per Hilt scope and the interfaces each one must satisfy.
 * The builder entry points chain the types: SingletonC hands out the builders for
 * ActivityRetainedC and ServiceC, ActivityRetainedC the one for ActivityC, ActivityC those for
 * FragmentC and ViewC, and FragmentC the one for ViewWithFragmentC. An injector interface listed
 * on a type lets code cast that component and inject one entry-point class, so a class missing
 * from these lists can't be injected by it.
 */
package com.ralrator.mewwallet;

import com.ralrator.mewwalletui.feature.earn.fragment.EarnFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.energy.fragment.ClaimTradeHoldRewardFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.energy.fragment.DarkEnergyIntroFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.energy.fragment.TradeHoldIntroFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.survey.WhatBringsFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment_GeneratedInjector;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types that DaggerMewApplication_HiltComponents_SingletonC implements: each one
 * joins Hilt's entry points with the injectors of the app's entry-point classes.
 */
public final class MewApplication_HiltComponents {
    /**
     * Never instantiated; the class only groups the nested types.
     */
    private MewApplication_HiltComponents() {
    }

    /**
     * Implements MewApplication_GeneratedInjector, which Hilt_MewApplication casts to; the
     * fragment getContext fix entry point lets Hilt read whether that flag is on.
     */
    public abstract static class SingletonC implements MewApplication_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Lives across an activity's configuration changes and exposes the retained lifecycle and the
     * activity component builder.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        /**
         * Each nested Builder only adopts Hilt's builder interface for its scope and adds no
         * methods of its own.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Lists no injector, so no service class is injected through this component.
     */
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * MainActivity_GeneratedInjector is the only activity injector; the view-model entry points
     * give the activity Hilt's default factory.
     */
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * ViewModelFactoriesEntryPoint lets HiltViewModelFactory find the view models this component
     * can create.
     */
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Lists nine fragment injectors, one per injectable fragment class;
     * DefaultViewModelFactories.FragmentEntryPoint gives each fragment the default view-model
     * factory.
     */
    public abstract static class FragmentC implements EarnFragment_GeneratedInjector,
            ClaimTradeHoldRewardFragment_GeneratedInjector, DarkEnergyIntroFragment_GeneratedInjector,
            EnergyScreenFragment_GeneratedInjector, TradeHoldIntroFragment_GeneratedInjector,
            MainParentFragment_GeneratedInjector, WhatBringsFragment_GeneratedInjector,
            WalletFragment_GeneratedInjector, WalletAllTokensFragment_GeneratedInjector,
            FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Like ServiceC, it lists no injector, so no view is injected from here.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Serves views created with a fragment context; it also lists no injectors.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
