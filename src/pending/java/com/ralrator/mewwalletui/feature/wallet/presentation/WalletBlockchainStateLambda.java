/*
 * Either applies a captured Blockchain to a wallet state or hands the argument to the captured
 * fragment's onUpdate.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletBlockchainStateLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletBlockchainStateLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Only flag 0 casts the argument to WalletUiState; every other flag passes it uncast to
   * onUpdate.
   */
  @Override
  public final Object invoke(Object state) {
    return flag == 0?WalletViewModel$2.applyBlockchain((Blockchain) this.captured, (WalletUiState) state):WalletFragment.onUpdate((WalletFragment) this.captured, state);
  }
}
