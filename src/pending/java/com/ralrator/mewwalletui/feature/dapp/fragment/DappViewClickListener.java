/*
 * Click listener for two fragment views: kind 0 runs the back-button handler and any other value
 * adds the current page to favorites, passing the clicked view to the matching static fragment
 * method.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import android.view.View;

public final class DappViewClickListener implements View.OnClickListener {

    public final int kind;
    public final DappWebViewFragment fragment;

    public DappViewClickListener(DappWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                DappWebViewFragment.onBackButtonClick(fragment, it);
                break;
            default:
                DappWebViewFragment.addCurrentToFavorites(fragment, it);
                break;
        }
    }
}
