/*
 * Forwards each dialog selection, with the captured dialog and item list, to
 * Eth2PublicKeysDialog.onAddressClicked.
 */
package com.ralrator.mewwalletui.feature.earn.dialog;

import android.content.DialogInterface;

import java.util.List;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
   public final Eth2PublicKeysDialog dialog;
   /**
    * Typed as Object, but the constructor only ever stores a List here, so the cast in onClick
    * holds.
    */
   public final Object items;

   public SelectionClickListener(Eth2PublicKeysDialog dialog, List items) {
      this.dialog = dialog;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      Eth2PublicKeysDialog.onAddressClicked(this.dialog, (List)this.items, dialogInterface, which);
   }
}
