/*
 * Click listener that routes by selector to one of two DebugFragment actions. Selector 0 calls
 * openRemoteConfig, and any other value calls loadAccounts; each receives the stored fragment and
 * the clicked view.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

public final class DebugFragmentSecondaryClickListener implements View.OnClickListener {
	public final DebugFragment fragment;
	public final int selector;

	public DebugFragmentSecondaryClickListener(DebugFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View obj) {
		switch (selector) {
			case 0:
				DebugFragment.openRemoteConfig(fragment, obj);
				break;
			default:
				DebugFragment.loadAccounts(fragment, obj);
		}
	}
}
