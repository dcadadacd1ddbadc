/*
 * Takes no argument and, depending on the flag, triggers a fragment dialog action or a view model
 * action.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.a_2;

public final class WalletFragmentDialogLambda implements a_2 {
  public final int flag;
  public final Object captured;

  public WalletFragmentDialogLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 expects a WalletFragment as the captured object; any other flag expects a
   * WalletViewModel.
   */
  @Override
  public final Object invoke() {
    return flag == 0?WalletFragment$showAddAccountDialog$1.onDialogAction((WalletFragment) this.captured):WalletScreenKt$WalletScreen$2$5$1$1$13.onAction((WalletViewModel) this.captured);
  }
}
