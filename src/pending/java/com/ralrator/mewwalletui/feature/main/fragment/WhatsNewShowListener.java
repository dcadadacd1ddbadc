/*
 * Dialog show listener that passes the shown DialogInterface to WhatsNewFragment.onShown and holds
 * no state of its own.
 */
package com.ralrator.mewwalletui.feature.main.fragment;

import android.content.DialogInterface;

public final class WhatsNewShowListener implements DialogInterface.OnShowListener {
    public WhatsNewShowListener() {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        WhatsNewFragment.onShown(dialogInterface);
    }
}
