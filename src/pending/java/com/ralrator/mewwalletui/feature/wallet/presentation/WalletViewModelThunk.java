/*
 * Runs one argument-free action chosen by the flag: a click or an item click on a view model, or a
 * button click on a fragment.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.a_2;

public final class WalletViewModelThunk implements a_2 {
  public final int flag;
  public final Object captured;

  public WalletViewModelThunk(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flags 0 and 1 cast the captured object to WalletViewModel; any other flag casts it to
   * WalletFragment.
   */
  @Override
  public final Object invoke() {

    return (flag == 0?  WalletScreenKt$WalletScreen$2$5$1$1$11.onClick((WalletViewModel)this.captured):(flag == 1? WalletScreenKt$WalletScreen$2$5$1$1$7.onItemClick((WalletViewModel)this.captured): WalletFragment.onButtonClick((WalletFragment) this.captured)));
  }
}
