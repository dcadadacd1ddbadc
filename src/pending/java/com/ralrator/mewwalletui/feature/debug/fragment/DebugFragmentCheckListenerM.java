/*
 * Checked-change listener that calls DebugFragment.onStakedTransactionDisabledChanged when kind is
 * 0 and onTradeHoldBudgetChanged for any other kind. It passes the button and its new state.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.widget.CompoundButton;

public final class DebugFragmentCheckListenerM implements CompoundButton.OnCheckedChangeListener {
	public final int kind;

	public DebugFragmentCheckListenerM(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onCheckedChanged(CompoundButton obj, boolean checked) {
		switch (kind) {
			case 0:
				DebugFragment.onStakedTransactionDisabledChanged(obj, checked);
				break;
			default:
				DebugFragment.onTradeHoldBudgetChanged(obj, checked);
		}
	}
}
