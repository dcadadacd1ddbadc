/*
 * Click listener that routes by selector to one of three DebugFragment actions. Selector 0 calls
 * openFormatter and 1 calls corruptBackupKey. Any other value calls enableRaterForVersion. Each
 * receives the stored fragment and the clicked view.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

public final class DebugFragmentTripleClickListener implements View.OnClickListener {
	public final DebugFragment fragment;
	public final int selector;

	public DebugFragmentTripleClickListener(DebugFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View obj) {
		switch (selector) {
			case 0:
				DebugFragment.openFormatter(fragment, obj);
				break;
			case 1:
				DebugFragment.corruptBackupKey(fragment, obj);
				break;
			default:
				DebugFragment.enableRaterForVersion(fragment, obj);
		}
	}
}
