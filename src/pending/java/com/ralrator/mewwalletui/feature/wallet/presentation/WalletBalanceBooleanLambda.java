/*
 * Routes one argument, together with a captured view model or fragment, to a balance, switch or
 * change handler chosen by the flag.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;

public final class WalletBalanceBooleanLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletBalanceBooleanLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 passes an ExtBalanceInfo to onBalanceClick, flag 1 passes a Boolean to onSwitchChanged,
   * and any other flag passes the argument uncast to onChange with the captured WalletFragment.
   */
  @Override
  public final Object invoke(Object obj) {
    return flag == 0?WalletScreenKt$WalletScreen$2$5$1$1$11.onBalanceClick((WalletViewModel)this.captured,(ExtBalanceInfo)obj):(flag == 1?WalletViewModel.onSwitchChanged((WalletViewModel)this.captured,(Boolean)obj):WalletFragment.onChange((WalletFragment)this.captured,obj));
  }
}
