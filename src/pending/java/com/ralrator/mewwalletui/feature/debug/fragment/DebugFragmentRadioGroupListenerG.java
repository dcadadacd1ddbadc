/*
 * Forwards each RadioGroup selection change to DebugFragment.onEnvironmentTypeChanged; the id is
 * -1 when the selection is cleared.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.RadioGroup;

public final class DebugFragmentRadioGroupListenerG implements RadioGroup.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(RadioGroup obj, int id) {
		DebugFragment.onEnvironmentTypeChanged(obj, id);
	}
}
