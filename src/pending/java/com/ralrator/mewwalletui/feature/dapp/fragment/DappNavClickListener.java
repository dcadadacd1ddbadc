/*
 * Click listener for the fragment's navigation actions: kind 0 shows search and any other value
 * copies the current page link, each passing the clicked view to a static fragment method.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import android.view.View;

public final class DappNavClickListener implements View.OnClickListener {

    public final int kind;
    public final DappWebViewFragment fragment;

    public DappNavClickListener(DappWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                DappWebViewFragment.showSearchClick(fragment, it);
                break;
            default:
                DappWebViewFragment.copyPageLink(fragment, it);
                break;
        }
    }
}
