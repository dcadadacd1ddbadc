/*
 * Holds up to three untyped arguments plus flags and changed ints. On invoke it casts them to the
 * parameter types of one of five composable functions chosen by kind. Because the arguments are
 * stored as Object, a kind that does not match its argument types fails only when invoke runs,
 * with a ClassCastException.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import H1.j_2;

import Re.a_2;

import U0.l_2;

import com.ralrator.mewwalletui.core.data.EthFeeType;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel;

import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.math.BigInteger;
import java.util.List;

import k1.i_2;

// Composable restart lambda; kind selects which composable is invoked with the captured arguments.
public final class EarnComposableContent implements Re.p_2 {
   public final int kind;
   /**
    * Read as the i_2 argument in cases 0, 2, 3 and 4, and as an EthFeeType in case 1.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final int flags;
   /**
    * Forwarded as-is next to flags; this is separate from the changed value passed into invoke.
    */
   public final int changed;

   public EarnComposableContent(Object first, Object second, Object third, int flags, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Fixes kind 2 and stores the arguments crosswise: the first list goes in second, the second
    * list in third, and the i_2 in first. Case 2 reads them back in order, so new
    * EarnComposableContent(a, b, m, 0, 1) calls InlineSourcesSheetContentKt.a(a, b, m, 0, 1,
    * composer, changedValue).
    */
   public EarnComposableContent(List first, List second, i_2 third, int flags, int changed) {
      this.kind = 2;
      this.second = first;
      this.third = second;
      this.first = third;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l_2 composer = (l_2)composerObject;
      int changedValue = (Integer)changedObject;
      switch(this.kind) {
      case 0:
         return EarnCardKt.invokeEarnCard((i_2)this.first, (a_2)this.second, (Re.q_2)this.third, this.flags, this.changed, composer, changedValue);
      case 1:
         return EthFeeTypeBottomSheetKt.showFeeTypeBottomSheet((EthFeeType)this.first, (BigInteger)this.second, (EthFeeTypeViewModel)this.third, this.flags, this.changed, composer, changedValue);
      case 2:
         return InlineSourcesSheetContentKt.a((List)this.second, (List)this.third, (i_2)this.first, this.flags, this.changed, composer, changedValue);
      case 3:
         return PostCardRowKt.b((i_2)this.first, (Part)this.second, (String)this.third, this.flags, this.changed, composer, changedValue);
      // Kind 4 lands here, as does any value other than 0 to 3.
      default:
         return PreviewUriKt.h((i_2)this.first, (j_2)this.second, (IntercomPreviewFile)this.third, this.flags, this.changed, composer, changedValue);
      }
   }
}
