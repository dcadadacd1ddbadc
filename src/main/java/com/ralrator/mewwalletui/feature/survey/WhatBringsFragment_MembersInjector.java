/*
 * Dagger members injector for WhatBringsFragment's globalEventBus field. injectMembers pulls a
 * value from the provider on every call and passes it to the static setter.
 */
package com.ralrator.mewwalletui.feature.survey;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus;

public final class WhatBringsFragment_MembersInjector implements MembersInjector<WhatBringsFragment> {
    private final Provider<GlobalEventBus> globalEventBusProvider;

    public static MembersInjector<WhatBringsFragment> create(Provider<GlobalEventBus> globalEventBusProvider) {
        return new WhatBringsFragment_MembersInjector(globalEventBusProvider);
    }

    /**
     * Assigns the field directly, so globalEventBus must stay non-private and non-final in
     * WhatBringsFragment; being static, it can run without a provider.
     */
    public static void injectGlobalEventBus(WhatBringsFragment whatBringsFragment, GlobalEventBus globalEventBus) {
        whatBringsFragment.globalEventBus = globalEventBus;
    }

    public WhatBringsFragment_MembersInjector(Provider<GlobalEventBus> globalEventBusProvider) {
        this.globalEventBusProvider = globalEventBusProvider;
    }

    public void injectMembers(WhatBringsFragment whatBringsFragment) {
        injectGlobalEventBus(whatBringsFragment, this.globalEventBusProvider.get());
    }
}
