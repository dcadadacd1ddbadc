/*
 * Click listener that routes by selector to one of two DebugFragment actions. Selector 0 calls
 * showLoveMewShareSnackbar, and any other value calls toggleZkSyncVisibility; each receives the
 * stored fragment and the clicked view.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

public final class DebugFragmentPrimaryClickListener implements View.OnClickListener {
	public final DebugFragment fragment;
	public final int selector;

	public DebugFragmentPrimaryClickListener(DebugFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View obj) {
		switch (selector) {
			case 0:
				DebugFragment.showLoveMewShareSnackbar(fragment, obj);
				break;
			default:
				DebugFragment.toggleZkSyncVisibility(fragment, obj);
		}
	}
}
