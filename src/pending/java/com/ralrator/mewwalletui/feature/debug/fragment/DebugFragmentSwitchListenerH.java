/*
 * Forwards each checked-state change, with the button, to DebugFragment.onFailSwapsChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentSwitchListenerH implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		DebugFragment.onFailSwapsChanged(obj, checked);
	}
}
