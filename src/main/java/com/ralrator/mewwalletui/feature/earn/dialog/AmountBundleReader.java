package com.ralrator.mewwalletui.feature.earn.dialog;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import java.math.BigDecimal;

public final class AmountBundleReader {
   // Reads the "amount" argument through the typed getSerializable overload where available.
   public static Serializable getAmount(Bundle bundle) {
      // This typed overload exists only on API 33 and later; a missing key gives null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         return bundle.getSerializable("amount", BigDecimal.class);
      }
      return bundle.getSerializable("amount");
   }
}
