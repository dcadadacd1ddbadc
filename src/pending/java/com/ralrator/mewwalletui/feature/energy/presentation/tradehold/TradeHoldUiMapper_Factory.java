package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import internal.Provider2;

import android.content.Context;

/**
 * Calls get() on the context provider for each mapper, so every get() builds a new
 * TradeHoldUiMapper.
 */
public final class TradeHoldUiMapper_Factory implements Provider2<TradeHoldUiMapper> {
  private final Provider2<Context> contextProvider;

  public TradeHoldUiMapper_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TradeHoldUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TradeHoldUiMapper_Factory create(Provider2<Context> contextProvider) {
    return new TradeHoldUiMapper_Factory(contextProvider);
  }

  public static TradeHoldUiMapper newInstance(Context context) {
    return new TradeHoldUiMapper(context);
  }
}
