/*
 * Forwards each checked-state change, with the button, to DebugFragment.onManualGasPriceChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentCheckListenerL implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		DebugFragment.onManualGasPriceChanged(obj, checked);
	}
}
