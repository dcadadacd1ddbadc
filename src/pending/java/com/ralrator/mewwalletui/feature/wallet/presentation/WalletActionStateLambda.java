/*
 * Carries one captured object and a flag; invoke sends its single argument, as state, to one of
 * three wallet handlers.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction;
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletActionStateLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletActionStateLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 applies the captured WalletAction, flag 1 applies its result, and any other flag calls
   * onEvent on the captured WalletFragment; a captured object that does not match the flag throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object state) {
    return ((flag == 0)?WalletViewModel.applyAction((WalletAction) this.captured, (WalletUiState) state):((flag == 1)?WalletViewModel.applyActionResult((WalletAction) this.captured,(WalletUiState) state):WalletFragment.onEvent((WalletFragment) this.captured, state)));
  }
}
