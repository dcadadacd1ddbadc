/*
 * Stateless listener that passes the clicked view to SolanaStartFragment.openSupport, so one
 * instance can serve several views.
 */
package com.ralrator.mewwalletui.feature.solana.fragment;

import android.view.View;

public final class SolanaStartClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SolanaStartFragment.openSupport(view);
    }
}
