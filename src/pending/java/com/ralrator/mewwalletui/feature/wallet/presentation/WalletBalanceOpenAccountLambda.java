/*
 * Either applies a captured ExtBalanceInfo to a wallet state or forwards an OpenAccountAction to
 * the captured fragment, depending on the flag.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.core.data.OpenAccountAction;
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletBalanceOpenAccountLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletBalanceOpenAccountLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 casts the argument to WalletUiState; any other flag casts the same argument to
   * OpenAccountAction, so the caller must pass the type that matches the flag.
   */
  @Override
  public final Object invoke(Object state) {
    return ((flag == 0)?WalletViewModel$3.applyBalance((ExtBalanceInfo) this.captured, (WalletUiState) state):WalletFragment.onOpenAccountAction((WalletFragment) this.captured,(OpenAccountAction)state));
  }
}
