/*
 * Forwards each received value, cast to String, to Web3View.logOutgoingResponse; a non-String
 * value throws.
 */
package com.ralrator.mewwalletui.feature.dapp.view;

import android.webkit.ValueCallback;

public final class Web3ViewResultCallbackC implements ValueCallback{
	@Override
	public final void onReceiveValue(Object obj) {
		Web3View.logOutgoingResponse((String) obj);
	}
}
