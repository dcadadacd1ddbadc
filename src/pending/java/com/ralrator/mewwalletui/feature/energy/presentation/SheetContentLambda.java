/*
 * Renders one of two sheets from stored values. Variant 0 calls DarkEnergyScreenKt.Sheet with a
 * ClaimState, onOpen and a Modifier. Any other variant calls SelectWalletBottomSheet with
 * SelectWalletUiControls, onOpen and a second callback.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletUiControls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final Object state;
   public final Function0 onOpen;
   /**
    * Object because variant 0 reads it as a Modifier and other variants read it as the Function0
    * onClose; the wrong kind throws ClassCastException in invoke.
    */
   public final Object modifier;
   public final int changed;

   /**
    * Argument order is changed, variant, onOpen, state, modifier, which differs from the field
    * order.
    */
   public SheetContentLambda(int changed, int variant, Function0 onOpen, Object state, Object modifier) {
      this.variant = variant;
      this.state = state;
      this.onOpen = onOpen;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            Modifier modifier = (Modifier) this.modifier;
            int changed = this.changed;
            return DarkEnergyScreenKt.Sheet((ClaimState) state, onOpen, modifier, changed, composer, intValue);
         }
         default: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            Function0 onClose = (Function0) this.modifier;
            int changed = this.changed;
            return SelectWalletBottomSheetKt.SelectWalletBottomSheet((SelectWalletUiControls) state, onOpen, onClose, changed, composer, intValue);
         }
      }
   }
}
