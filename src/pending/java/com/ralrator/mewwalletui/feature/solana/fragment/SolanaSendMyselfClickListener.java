/*
 * Stateless listener that passes the clicked view to SolanaSendMyselfFragment.openSupport, so one
 * instance can serve any number of views.
 */
package com.ralrator.mewwalletui.feature.solana.fragment;

import android.view.View;

public final class SolanaSendMyselfClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SolanaSendMyselfFragment.openSupport(view);
    }
}
