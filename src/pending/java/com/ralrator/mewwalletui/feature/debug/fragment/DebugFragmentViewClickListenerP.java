/*
 * Passes each clicked view to DebugFragment.updateLokaliseTranslations; it holds no state.
 */
package com.ralrator.mewwalletui.feature.debug.fragment;

import android.view.View;

public final class DebugFragmentViewClickListenerP implements View.OnClickListener {
	@Override
	public final void onClick(View obj) {
		DebugFragment.updateLokaliseTranslations(obj);
	}
}
