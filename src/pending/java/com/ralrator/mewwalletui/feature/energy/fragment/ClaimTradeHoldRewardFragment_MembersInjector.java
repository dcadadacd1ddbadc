package com.ralrator.mewwalletui.feature.energy.fragment;

import Ld.d_2;

import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;

import zd.a_2;

public final class ClaimTradeHoldRewardFragment_MembersInjector implements a_2<ClaimTradeHoldRewardFragment> {
    private final d_2<GlobalEventBus> globalEventBusProvider;

    public ClaimTradeHoldRewardFragment_MembersInjector(d_2<GlobalEventBus> globalEventBusProvider) {
        this.globalEventBusProvider = globalEventBusProvider;
    }

    public static a_2<ClaimTradeHoldRewardFragment> create(d_2<GlobalEventBus> globalEventBusProvider)  {
        return new ClaimTradeHoldRewardFragment_MembersInjector(globalEventBusProvider);
    }

    /**
     * Asks the provider for a GlobalEventBus on every call and overwrites the fragment's field
     * with it.
     */
    public void injectMembers(ClaimTradeHoldRewardFragment instance) {
        injectGlobalEventBus(instance, globalEventBusProvider.get());
    }

    /**
     * Assigns the field directly, so globalEventBus must stay visible to this package.
     */
    public static void injectGlobalEventBus(ClaimTradeHoldRewardFragment instance, GlobalEventBus globalEventBus) {
        instance.globalEventBus = globalEventBus;
    }
}
