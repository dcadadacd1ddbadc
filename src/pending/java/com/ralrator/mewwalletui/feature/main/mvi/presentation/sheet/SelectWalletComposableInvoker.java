/*
 * Function2 that stores four untyped arguments and two integers, then calls one of two composables
 * chosen by kind when invoked with a Composer and a boxed int. Kind 0 calls
 * SelectWalletBottomSheet with an address, blockchain, mode and view model. Every other kind calls
 * Intercom's MergedConversationRow with a modifier, two strings and a callback. The meaning of
 * first through fourth depends on kind, so a caller passing the wrong types gets no error at
 * construction, only a ClassCastException when invoke runs.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode;

import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;

import ui.Modifier;

public final class SelectWalletComposableInvoker implements Function2 {
   public final int kind;

   public final int changed1;
   public final Object first;
   public final int changed;
   public final Object fourth;
   public final Object second;
   public final Object third;

   /**
    * The caller chooses kind, unlike the other invoker whose constructors fix it; changed and
    * changed1 are forwarded untouched just before the composer.
    */
   public SelectWalletComposableInvoker(Object first, Object second, Object third, Object fourth, int changed, int changed1, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(final Object changedOne, final Object changedTwo) {
      // For example, kind 0 with first an Address, second a Blockchain, third a SelectWalletMode
      // and fourth a SelectWalletViewModel renders the wallet sheet.
      switch(this.kind) {
      case 0:
         final Composer composer3 = (Composer)changedOne;
         final int n3 = (Integer)changedTwo;
         final Address address = (Address)this.first;
         final Blockchain blockchain = (Blockchain)this.second;
         final SelectWalletMode keyboardOrientation = (SelectWalletMode)this.third;
         final SelectWalletViewModel keyboardDevice = (SelectWalletViewModel)this.fourth;
         final int n4 = this.changed;
         final int changed1 = this.changed1;
         return SelectWalletBottomSheetKt.SelectWalletBottomSheet(address, blockchain, keyboardOrientation, keyboardDevice, n4, changed1, composer3, n3);
      // Covers every kind except 0, for instance 1 or 7, and expects first to be a Modifier,
      // second and third Strings and fourth a Function1.
      default:
         final Composer composer4 = (Composer)changedOne;
         int currentCompositeKeyHash = (Integer)changedTwo;
         final Modifier object = (Modifier)this.first;
         final String query = (String)this.second;
         final String s1 = (String)this.third;
         final Function1 function1 = (Function1)this.fourth;
         int changed = this.changed;
         final int changed2 = this.changed1;
         return MergedConversationRowKt.MergedConversationRow(object, query, s1, function1, changed, changed2, composer4, currentCompositeKeyHash);
      }
   }
}
