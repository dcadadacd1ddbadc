/*
 * Click listener whose kind picks both the action and how first and second are cast. Kind 0 treats
 * them as RemoteConfigData and DebugFragment for DebugFragment.showSwapSuccessQuestion. Any other
 * kind treats them as AdBannerFullscreenFragment and BannerInfo for onCloseClick. A mismatched
 * pairing throws ClassCastException on click.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

import com.ralrator.mewwalletbl.RemoteConfigData;
import com.ralrator.mewwalletbl.data.BannerInfo;
import com.ralrator.mewwalletui.feature.main.fragment.AdBannerFullscreenFragment;

public final class DebugFragmentBannerClickListener implements View.OnClickListener {
	public final int kind;
	public final Object first;
	public final Object second;

	public DebugFragmentBannerClickListener(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View obj) {
		switch (kind) {
			case 0:
				DebugFragment.showSwapSuccessQuestion((RemoteConfigData) first, (DebugFragment) second, obj);
				break;
			default:
				AdBannerFullscreenFragment.onCloseClick((AdBannerFullscreenFragment) first, (BannerInfo) second, obj);
		}
	}
}
