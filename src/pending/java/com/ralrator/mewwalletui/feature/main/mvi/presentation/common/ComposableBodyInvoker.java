/*
 * One Function2 class that stands in for two composable calls, selected by the kind field that the
 * constructor sets. Kind 0 calls MewButtonKt.invokeButtonGreen with a text label and a no-argument
 * callback. Kind 1 calls Intercom's TicketDetailContent with a content state and a one-argument
 * callback. invoke receives a Composer and a boxed int and forwards them last, after the stored
 * fields.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.common;


import functions.Function0;
import functions.Function1;
import functions.Function2;

import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import runtime.Composer;

import ui.Modifier;

public final class ComposableBodyInvoker implements Function2 {
   public final int kind;

   public final Object block;
   public final int changed;
   public final int changed1;
   public final boolean flag;
   public final Modifier modifier;
   public final Object value;

   /**
    * Kind 0 constructor: value must hold the button text and block a Function0, because invoke
    * casts them back to those types.
    */
   public ComposableBodyInvoker(int changed, int changed1, Function0 block, String value, Modifier modifier, boolean flag) {
      this.kind = 0;
      this.value = value;
      this.block = block;
      this.modifier = modifier;
      this.flag = flag;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Kind 1 constructor: value holds the ticket content state and block a Function1 that is passed
    * on to TicketDetailContent.
    */
   public ComposableBodyInvoker(Modifier modifier, TicketDetailState.TicketDetailContentState value, Function1 block, boolean flag, int changed, int changed1) {
      this.kind = 1;
      this.modifier = modifier;
      this.value = value;
      this.block = block;
      this.flag = flag;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(final Object changedOne, final Object changedTwo) {
      // Any kind other than 0 takes the default branch. The two constructors only ever set 0 or 1,
      // so each constructor maps to exactly one branch.
      switch(this.kind) {
      case 0:
         final Composer composer3 = (Composer)changedOne;
         final int n3 = (Integer)changedTwo;
         final String text = (String)this.value;
         final Function0 function0 = (Function0)this.block;
         final int changed = this.changed;
         final int changed1 = this.changed1;
         return MewButtonKt.invokeButtonGreen(text, function0, this.modifier, this.flag, changed, changed1, composer3, n3);
      default:
         final Composer composer4 = (Composer)changedOne;
         final int n4 = (Integer)changedTwo;
         final TicketDetailState.TicketDetailContentState contentState = (TicketDetailState.TicketDetailContentState)this.value;
         final int changedDefault = this.changed;
         final int changed2 = this.changed1;
         return TicketDetailContentKt.TicketDetailContent(this.modifier, contentState, (Function1)this.block, this.flag, changedDefault, changed2, composer4, n4);
      }
   }
}
