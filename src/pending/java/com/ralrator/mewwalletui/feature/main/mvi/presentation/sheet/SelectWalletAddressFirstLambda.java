/*
 * Function1 that casts its argument to Address and forwards it to acceptAddressOne; any other type
 * throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

import functions.Function1;

import com.ralrator.mewwalletkit.bip.bip44.Address;

public final class SelectWalletAddressFirstLambda implements Function1 {
   @Override
   public final Object invoke(final Object o) {
      return ComposableSingletons$SelectWalletBottomSheetKt$4.acceptAddressOne((Address)o);
   }
}
