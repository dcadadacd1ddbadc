/*
 * Either forwards a MarketAssetAction to the captured fragment or applies a captured EnergyBalance
 * to a wallet state.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import Re.l_2;

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance;
import com.ralrator.mewwalletui.core.data.MarketAssetAction;
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState;

public final class WalletMarketEnergyLambda implements l_2 {
  public final int flag;
  public final Object captured;

  public WalletMarketEnergyLambda(Object captured, int flag) {
    this.flag = flag;
    this.captured = captured;
  }

  /**
   * Flag 0 treats the argument as a MarketAssetAction; any other flag treats it as a WalletUiState
   * and the captured object as an EnergyBalance.
   */
  @Override
  public final Object invoke(Object state) {
    return flag == 0?WalletFragment.onMarketAssetAction((WalletFragment) this.captured, (MarketAssetAction) state):WalletViewModel.applyEnergyBalance((EnergyBalance) this.captured, (WalletUiState) state);
  }
}
