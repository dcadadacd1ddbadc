/*
 * Holds only a flag and transforms a WalletUiState through an overview-state step or
 * reduceViewState.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletStateLambda implements l_2 {
  public final int flag;

  public WalletStateLambda(int flag) {
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object state) {
    // Flag 0 uses applyOverviewState; every other flag uses reduceViewState.
    return flag == 0?WalletViewModel$observeOverview$4.applyOverviewState((WalletUiState) state):WalletViewModel.reduceViewState((WalletUiState) state);
  }
}
