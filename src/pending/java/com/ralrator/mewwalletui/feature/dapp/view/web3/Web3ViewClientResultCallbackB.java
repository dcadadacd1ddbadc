/*
 * Forwards each received value, cast to String, to Web3ViewClient.logInitJsResult; a non-String
 * value throws.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3;

import android.webkit.ValueCallback;

public final class Web3ViewClientResultCallbackB implements ValueCallback{
	@Override
	public final void onReceiveValue(Object obj) {
		Web3ViewClient.logInitJsResult((String) obj);
	}
}
