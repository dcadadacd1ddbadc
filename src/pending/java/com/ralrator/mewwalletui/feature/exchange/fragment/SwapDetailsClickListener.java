/*
 * Click listener that carries a Swap and its SwapDetailsFragment. Each click passes both, together
 * with the clicked view, to SwapDetailsFragment.onShowEtherscanClick.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import android.view.View;

import com.ralrator.mewwalletbl.data.database.Swap;

public final class SwapDetailsClickListener implements View.OnClickListener {
    public final Swap swap;
    public final SwapDetailsFragment fragment;

    public SwapDetailsClickListener(SwapDetailsFragment swapDetailsFragment, Swap swap) {
        this.swap = swap;
        this.fragment = swapDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        SwapDetailsFragment.onShowEtherscanClick(this.swap, this.fragment, view);
    }
}
