/*
 * Forwards every dialog click, with the dialog and the button index, to
 * Eth2PublicKeysDialog.onCancelClicked.
 */
package com.ralrator.mewwalletui.feature.earn.dialog;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Eth2PublicKeysDialog.onCancelClicked(dialog, which);
   }
}
