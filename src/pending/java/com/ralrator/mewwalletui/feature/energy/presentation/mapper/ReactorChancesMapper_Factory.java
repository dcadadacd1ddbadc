package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import inject.Provider2;

import android.content.Context;

/**
 * Each get() yields a new ReactorChancesMapper built from the provider's current Context. The
 * factory stores only the provider, never a mapper instance.
 */
public final class ReactorChancesMapper_Factory implements Provider2 {
  private final Provider2<Context> contextProvider;

  public ReactorChancesMapper_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactorChancesMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ReactorChancesMapper_Factory create(Provider2<Context> contextProvider) {
    return new ReactorChancesMapper_Factory(contextProvider);
  }

  public static ReactorChancesMapper newInstance(Context context) {
    return new ReactorChancesMapper(context);
  }
}
