/*
 * Forwards each checked-state change, with the button, to
 * DebugFragment.onStakedEmulateProvisionChanged.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentCheckListenerO implements CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		DebugFragment.onStakedEmulateProvisionChanged(obj, checked);
	}
}
