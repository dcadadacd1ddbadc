/*
 * Forwards each RadioGroup selection change, with the checked button id, to
 * DebugFragment.onRwaRestrictedChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.RadioGroup;

public final class DebugFragmentRadioGroupListenerQ implements RadioGroup.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(RadioGroup obj, int id) {
		DebugFragment.onRwaRestrictedChanged(obj, id);
	}
}
