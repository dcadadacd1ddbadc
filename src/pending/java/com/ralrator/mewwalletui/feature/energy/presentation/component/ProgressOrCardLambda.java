/*
 * A two-argument function object whose variant chooses the composable to re-invoke with the
 * Composer and unboxed Integer it receives. The single captured content object is cast to fit that
 * variant. Variant 0 passes a String to previewSecondItemAction, variant 1 passes a Function0 to
 * restartCollectiblesSection, and any other variant passes HomeExternalLinkData to
 * ExternalLinkCardKt.b.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;

public final class ProgressOrCardLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   /**
    * The runtime type of content must match the variant. A mismatch such as a String with variant
    * 1 fails with ClassCastException only when invoke runs, not at construction.
    */
   public final Object $content;
   public final int $$changed;

   /**
    * The order is changed, variant, content, so the selector sits in the middle argument.
    */
   public ProgressOrCardLambda(int changed, int variant, Object content) {
      this.$variant = variant;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.$variant;
      Composer composer = (Composer) o;
      int intValue = (Integer) o1;
      switch (variant) {
         case 0:
            return HoldAndGetProgressKt.previewSecondItemAction((String) this.$content, this.$$changed, composer, intValue);
         case 1:
            return CollectiblesSectionKt.restartCollectiblesSection((Function0) this.$content, this.$$changed, composer, intValue);
         default:
            return ExternalLinkCardKt.b((HomeCards.HomeExternalLinkData) this.$content, this.$$changed, composer, intValue);
      }
   }
}
