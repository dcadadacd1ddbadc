/*
 * Holds an option, a selected flag, a click callback and a changed value, and on invoke renders
 * one list item. Variant 0 draws DarkEnergyScreenKt.Item with the option cast to String, and any
 * other variant draws WhatBringsItem with the option cast to WhatBringsItem.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.survey.WhatBringsItem;
import com.ralrator.mewwalletui.feature.survey.WhatBringsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2<Object, Object, Object> {
   public final int variant;
   /**
    * Object because its type depends on variant; a mismatch throws ClassCastException when invoke
    * casts it.
    */
   public final Object option;
   public final boolean selected;
   public final Function0 onItem;
   public final int changed;

   public ItemContentLambda(Object option, boolean selected, Function0 onItem, int changed, int variant) {
      this.variant = variant;
      this.option = option;
      this.selected = selected;
      this.onItem = onItem;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The selected flag and onItem go to both targets unchanged, so only the option's type
      // differs between the branches.
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            Function0 onItem = this.onItem;
            int changed = this.changed;
            return DarkEnergyScreenKt.Item((String) option, selected, onItem, changed, composer, intValue);
         }
         default: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            Function0 onItem = this.onItem;
            int changed = this.changed;
            return WhatBringsScreenKt.WhatBringsItem((WhatBringsItem) option, selected, onItem, changed, composer, intValue);
         }
      }
   }
}
