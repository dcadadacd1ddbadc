/*
 * Dispatches one argument, with a captured view model or fragment, to a blockchain-selection,
 * toggle or selection handler chosen by the flag.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletbl.data.Blockchain;

public final class WalletBlockchainBooleanLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletBlockchainBooleanLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 casts the argument to Blockchain, flag 1 casts it to Boolean, and any other flag passes
   * it uncast to onSelection with the captured WalletFragment.
   */
  @Override
  public final Object invoke(Object blockchain) {
    return flag == 0?WalletScreenKt.onBlockchainSelected((WalletViewModel)this.captured,(Blockchain)blockchain):(flag == 1?WalletViewModel.onToggleChanged((WalletViewModel)this.captured,(Boolean)blockchain):WalletFragment.onSelection((WalletFragment)this.captured,blockchain));
  }
}
