/*
 * Click listener that forwards the clicked view to the dialog class's static doNothing method.
 */
package com.ralrator.mewwalletui.feature.main.dialog;

import android.view.View;

public final class LinkToSamsungClickListener implements View.OnClickListener {
    public LinkToSamsungClickListener() {
    }

    @Override
    public final void onClick(View view) {
        LinkToSamsungDialog.doNothing(view);
    }
}
