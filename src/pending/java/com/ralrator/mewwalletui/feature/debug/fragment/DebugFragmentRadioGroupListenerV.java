/*
 * Forwards each RadioGroup selection change, with the checked button id, to
 * DebugFragment.onTradeHoldStateChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.RadioGroup;

public final class DebugFragmentRadioGroupListenerV implements RadioGroup.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(RadioGroup obj, int id) {
		DebugFragment.onTradeHoldStateChanged(obj, id);
	}
}
