/*
 * Takes no argument and runs either a dismiss or a confirm action on a captured view model.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.a_2;

public final class WalletViewModelHolderThunk implements a_2 {
  public final int flag;
  public final WalletViewModel captured;

  public WalletViewModelHolderThunk(WalletViewModel captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 calls onDismiss; any other flag calls onConfirm. The field is typed WalletViewModel, so
   * no cast is needed.
   */
  @Override
  public final Object invoke() {
    return (flag == 0? WalletScreenKt$WalletScreen$2$5$1$1$11.onDismiss(this.captured): WalletScreenKt$WalletScreen$2$5$1$1$8.onConfirm(this.captured));
  }
}
