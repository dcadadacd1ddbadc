package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import android.content.Context;

import Ld.d_2;

/**
 * Builds a fresh PinViewModel on every get(), reading the Context from the provider each time.
 */
public final class PinViewModel_Factory implements d_2 {
    private final d_2<Context> contextProvider;

    public PinViewModel_Factory(d_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PinViewModel_Factory create(d_2<Context> contextProvider) {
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
