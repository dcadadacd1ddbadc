/*
 * Sends a state either to the captured fragment's onState or to the captured view model's
 * applyViewModelState.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletFragmentViewModelLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletFragmentViewModelLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 passes the argument uncast to the fragment; any other flag casts it to WalletUiState
   * for the view model.
   */
  @Override
  public final Object invoke(Object state) {
    return flag == 0?WalletFragment.onState((WalletFragment) this.captured, state):WalletViewModel.applyViewModelState((WalletViewModel) this.captured, (WalletUiState) state);
  }
}
