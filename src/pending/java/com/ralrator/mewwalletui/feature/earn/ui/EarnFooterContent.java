/*
 * Both targets get the captured callback and changed value, together with the composer and the
 * changed argument of invoke.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import Re.a_2;

import U0.l_2;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.FooterSectionKt;

// Composable restart lambda; kind 0 recomposes the earn yield banner, any other kind the footer banner.
public final class EarnFooterContent implements Re.p_2 {
   public final int kind;
   public final a_2 content;
   public final int changed;

   /**
    * The parameter order is changed, kind, content, unlike the field order. So new
    * EarnFooterContent(0, 1, c) calls FooterSectionKt.renderGettingStartedBanner(c, 0, composer,
    * changedValue).
    */
   public EarnFooterContent(int changed, int kind, a_2 content) {
      this.kind = kind;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int currentKind = this.kind;
      l_2 composer = (l_2)composerObject;
      int changedValue = (Integer)changedObject;
      switch(currentKind) {
      case 0:
         return EarnYieldCardBannerKt.invokeEarnYieldCardBanner(this.content, this.changed, composer, changedValue);
      default:
         return FooterSectionKt.renderGettingStartedBanner(this.content, this.changed, composer, changedValue);
      }
   }
}
