/*
 * Lets the fragment's component inject dependencies into a TradeHoldIntroFragment.
 */
package com.ralrator.mewwalletui.feature.energy.fragment;

public interface TradeHoldIntroFragment_GeneratedInjector {
  void injectTradeHoldIntroFragment(TradeHoldIntroFragment tradeHoldIntroFragment);
}
