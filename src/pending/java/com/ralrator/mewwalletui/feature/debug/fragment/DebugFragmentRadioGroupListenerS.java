/*
 * Forwards each RadioGroup selection change, with the checked button id, to
 * DebugFragment.onCountryChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.RadioGroup;

public final class DebugFragmentRadioGroupListenerS implements RadioGroup.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(RadioGroup obj, int id) {
		DebugFragment.onCountryChanged(obj, id);
	}
}
