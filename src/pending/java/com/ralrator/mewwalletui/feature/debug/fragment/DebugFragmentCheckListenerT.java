/*
 * Forwards each checked-state change, with the button, to DebugFragment.onEnergyMockChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentCheckListenerT implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		DebugFragment.onEnergyMockChanged(obj, checked);
	}
}
