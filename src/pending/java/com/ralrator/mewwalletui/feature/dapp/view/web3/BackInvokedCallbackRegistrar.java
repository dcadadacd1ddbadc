/*
 * Registers the given callback on a back-invoked dispatcher at PRIORITY_OVERLAY, which Android
 * ranks ahead of callbacks registered at default priority.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3;

import android.window.OnBackInvokedDispatcher;

import j.j_2;

public final class BackInvokedCallbackRegistrar {
	public static void registerBackCallback(OnBackInvokedDispatcher backInvokedDispatcher, j_2 callback) {
		backInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
	}
}
