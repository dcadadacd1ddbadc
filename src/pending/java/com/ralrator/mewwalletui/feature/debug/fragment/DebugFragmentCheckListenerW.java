/*
 * Forwards each checked-state change, with the button, to DebugFragment.onSecureModeChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentCheckListenerW implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		DebugFragment.onSecureModeChanged(obj, checked);
	}
}
