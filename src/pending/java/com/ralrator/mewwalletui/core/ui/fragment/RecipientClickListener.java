/*
 * Routes a click to one of two static handlers of BaseChooseRecipientFragment, chosen by the kind
 * given at construction, and passes the stored fragment and the clicked view.
 */
package com.ralrator.mewwalletui.core.ui.fragment;

import android.view.View;

public final class RecipientClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment runs.
    public final int kind;
    public final BaseChooseRecipientFragment fragment;

    public RecipientClickListener(BaseChooseRecipientFragment baseChooseRecipientFragment, int i) {
        this.kind = i;
        this.fragment = baseChooseRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseChooseRecipientFragment.onPasteClick(this.fragment, view);
                return;
            // Every kind other than 0 runs the my-address handler, not only 1.
            default:
                BaseChooseRecipientFragment.onMyAddressClick(this.fragment, view);
                return;
        }
    }
}
