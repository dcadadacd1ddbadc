/*
 * Forwards each received value, cast to String, to Web3View.logOutgoingScript; a non-String value
 * throws.
 */
package com.ralrator.mewwalletui.feature.dapp.view;

import android.webkit.ValueCallback;

public final class Web3ViewResultCallbackB implements ValueCallback {
	@Override
	public final void onReceiveValue(Object obj) {
		Web3View.logOutgoingScript((String) obj);
	}
}
