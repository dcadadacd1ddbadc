/*
 * Carries a boolean and either a WalletViewModel or an AccountOverview, and on invoke applies one
 * of them to a wallet state. The constructor chosen fixes the flag, and the flag picks the
 * handler.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletui.feature.wallet.data.AccountOverview;
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletTradeHoldLambda implements l_2 {
  public final int flag;
  public final Object captured;
  public final boolean capturedValue;

  /**
   * Sets flag 1, so invoke calls applyOverview with this overview and the boolean.
   */
  public WalletTradeHoldLambda(AccountOverview captured, boolean capturedValue) {
    this.flag = 1;
    this.captured = captured;
    this.capturedValue = capturedValue;
  }

  /**
   * Sets flag 0 for the trade-and-hold banner path; overloads resolve by static type, so a bare
   * null literal as the first argument fails to compile.
   */
  public WalletTradeHoldLambda(WalletViewModel captured, boolean capturedValue) {
    this.flag = 0;
    this.capturedValue = capturedValue;
    this.captured = captured;
  }

  /**
   * The flag is final and set only by the constructors, so it is always 0 or 1 here.
   */
  @Override
  public final Object invoke(Object state) {
    return flag == 0?WalletViewModel$refreshTradeHoldBanner$2.applyTradeHoldBanner(capturedValue, (WalletViewModel) this.captured,(WalletUiState) state):WalletViewModel.applyOverview((AccountOverview) this.captured, capturedValue, (WalletUiState) state);
  }
}
