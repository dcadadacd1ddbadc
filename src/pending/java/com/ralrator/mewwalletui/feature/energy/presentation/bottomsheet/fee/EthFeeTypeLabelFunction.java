/*
 * Casts the single argument to EthFeeType, throwing ClassCastException for any other type, and
 * returns the bottom sheet's onFeeTypeSelected result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletui.core.data.EthFeeType;

public final class EthFeeTypeLabelFunction implements Function1 {
   @Override
   public final Object invoke(Object o) {
      return ComposableSingletons$EthFeeTypeBottomSheetKt$1.onFeeTypeSelected((EthFeeType) o);
   }
}
