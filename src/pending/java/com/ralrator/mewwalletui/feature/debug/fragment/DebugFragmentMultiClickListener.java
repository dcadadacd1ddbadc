/*
 * Click listener whose kind picks one of three actions and how first and second are cast. Kind 0
 * treats them as RemoteConfigData and DebugFragment for DebugFragment.showSwapFailureQuestion.
 * Kind 1 treats them as BaseSwapInitBottomSheet and Swap for onSwapButtonClicked. Any other kind
 * treats them as LidoPendingHolder and TransactionInfo for invokeCallback. The clicked view is
 * passed along in every case. A pairing that does not match its kind throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

import com.ralrator.mewwalletbl.RemoteConfigData;
import com.ralrator.mewwalletbl.data.database.Swap;
import com.ralrator.mewwalletbl.data.database.TransactionInfo;
import com.ralrator.mewwalletui.feature.earn.adapter.holder.LidoPendingHolder;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseSwapInitBottomSheet;

public final class DebugFragmentMultiClickListener implements View.OnClickListener {
	public final int kind;
	public final Object first;
	public final Object second;

	public DebugFragmentMultiClickListener(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View obj) {
		switch (kind) {
			case 0:
				DebugFragment.showSwapFailureQuestion((RemoteConfigData) first, (DebugFragment) second, obj);
				break;
			case 1:
				BaseSwapInitBottomSheet.onSwapButtonClicked((BaseSwapInitBottomSheet) first, (Swap) second, obj);
				break;
			default:
				LidoPendingHolder.invokeCallback((LidoPendingHolder) first, (TransactionInfo) second, obj);
		}
	}
}
