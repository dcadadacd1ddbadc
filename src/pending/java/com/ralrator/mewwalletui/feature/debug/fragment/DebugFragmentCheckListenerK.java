/*
 * Forwards each checked-state change, with the button, to DebugFragment.onSwapCheckBalanceChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentCheckListenerK implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		DebugFragment.onSwapCheckBalanceChanged(obj, checked);
	}
}
