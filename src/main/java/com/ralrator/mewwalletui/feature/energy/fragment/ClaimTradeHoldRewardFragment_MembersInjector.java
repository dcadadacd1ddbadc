/*
 * Fills the globalEventBus field of a ClaimTradeHoldRewardFragment. The constructor and create
 * store one provider. Each injectMembers call pulls one GlobalEventBus from that provider and
 * hands it to the static setter, which writes the field.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;

import dagger.MembersInjector;

public final class ClaimTradeHoldRewardFragment_MembersInjector implements MembersInjector<ClaimTradeHoldRewardFragment> {
    private final Provider<GlobalEventBus> globalEventBusProvider;

    public ClaimTradeHoldRewardFragment_MembersInjector(Provider<GlobalEventBus> globalEventBusProvider) {
        this.globalEventBusProvider = globalEventBusProvider;
    }

    public static MembersInjector<ClaimTradeHoldRewardFragment> create(Provider<GlobalEventBus> globalEventBusProvider)  {
        return new ClaimTradeHoldRewardFragment_MembersInjector(globalEventBusProvider);
    }

    public void injectMembers(ClaimTradeHoldRewardFragment instance) {
        // The provider is read on every call, so injecting twice may assign a different bus if the
        // provider is unscoped.
        injectGlobalEventBus(instance, globalEventBusProvider.get());
    }

    public static void injectGlobalEventBus(ClaimTradeHoldRewardFragment instance, GlobalEventBus globalEventBus) {
        // Assigns the field directly with no null check, so the field cannot be private.
        instance.globalEventBus = globalEventBus;
    }
}
