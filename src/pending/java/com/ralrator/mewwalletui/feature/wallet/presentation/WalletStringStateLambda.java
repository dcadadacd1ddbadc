/*
 * Either applies a captured String to a wallet state or gives the argument to the captured
 * fragment's onResult.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletStringStateLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletStringStateLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * The test is inverted: any nonzero flag applies the text, and only flag 0 reaches onResult.
   */
  @Override
  public final Object invoke(Object state) {
    return flag != 0?WalletViewModel.applyText((String) this.captured, (WalletUiState) state):WalletFragment.onResult((WalletFragment) this.captured, state);
  }
}
