package com.ralrator.mewwalletui.feature.main.mvi.domain;

import Re.l_2;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;

// Adapts the fetchWallets lambda to a one-argument function over ExtBalanceInfo.
public final class FetchWalletsBalanceMapper implements l_2 {
   @Override
   public final Object invoke(Object p1) {
      // Throws ClassCastException if the argument is not an ExtBalanceInfo.
      return SelectWalletRepository$fetchWallets$2.isHiddenToken((ExtBalanceInfo)p1);
   }
}
