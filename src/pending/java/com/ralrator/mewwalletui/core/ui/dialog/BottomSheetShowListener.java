/*
 * Passes the dialog's show event, with the shown DialogInterface, to
 * BaseBottomSheet.expandBottomSheet$lambda$0.
 */
package com.ralrator.mewwalletui.core.ui.dialog;

import android.content.DialogInterface;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheet.expandBottomSheet$lambda$0(dialogInterface);
    }
}
