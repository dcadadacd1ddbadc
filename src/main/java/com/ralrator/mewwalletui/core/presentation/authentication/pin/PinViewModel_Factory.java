/*
 * Builds PinViewModel instances on request: get() pulls a Context from the stored provider and
 * hands it to newInstance, which constructs a new view model each time, so no instance is cached
 * here.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinViewModel_Factory implements Factory<PinViewModel> {
    private final Provider<Context> contextProvider;

    public PinViewModel_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PinViewModel_Factory create(Provider<Context> contextProvider) {
        return new PinViewModel_Factory(contextProvider);
    }

    public static PinViewModel newInstance(Context context) {
        return new PinViewModel(context);
    }

    @Override
    public PinViewModel get() {
        return newInstance(contextProvider.get());
    }
}
