/*
 * Builds TradeHoldUiMapper from an Android Context taken from the stored provider. Each get call
 * fetches the context again and returns a new mapper. newInstance takes a context directly when
 * one is already at hand.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import dagger.internal.Provider;

import android.content.Context;

public final class TradeHoldUiMapper_Factory implements Provider<TradeHoldUiMapper> {
  private final Provider<Context> contextProvider;

  public TradeHoldUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TradeHoldUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TradeHoldUiMapper_Factory create(Provider<Context> contextProvider) {
    return new TradeHoldUiMapper_Factory(contextProvider);
  }

  public static TradeHoldUiMapper newInstance(Context context) {
    return new TradeHoldUiMapper(context);
  }
}
