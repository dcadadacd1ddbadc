/*
 * One click listener class serves three buttons of the dapp web view fragment. Kind 0 handles
 * back, 1 clears the search text, and any other value reloads the page, each through a static
 * fragment method given the clicked view.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import android.view.View;

public final class DappButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final DappWebViewFragment fragment;

    public DappButtonClickListener(DappWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                DappWebViewFragment.onBackClick(fragment, it);
                break;
            case 1:
                DappWebViewFragment.clearSearchText(fragment, it);
                break;
            default:
                DappWebViewFragment.reloadPage(fragment, it);
                break;
        }
    }
}
