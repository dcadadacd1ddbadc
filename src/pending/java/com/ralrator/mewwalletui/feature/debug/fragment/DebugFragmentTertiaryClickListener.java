/*
 * Click listener that routes by selector to one of three DebugFragment actions. Selector 0 calls
 * openWhatsNew and 1 calls setWalletBalance. Any other value calls showCrashConfirmation. Each
 * receives the stored fragment and the clicked view.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

public final class DebugFragmentTertiaryClickListener implements View.OnClickListener {
	public final DebugFragment fragment;
	public final int selector;

	public DebugFragmentTertiaryClickListener(DebugFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View obj) {
		switch (selector) {
			case 0:
				DebugFragment.openWhatsNew(fragment, obj);
				break;
			case 1:
				DebugFragment.setWalletBalance(fragment, obj);
				break;
			default:
				DebugFragment.showCrashConfirmation(fragment, obj);
		}
	}
}
