/*
 * Runnable that carries out one of two unrelated deferred actions, chosen by kind. Kind 0 casts
 * target to JsCallbackInterface and payload to LegacyTransaction, then passes both with the
 * timestamp to dispatchSignTransaction. Any other kind casts target to
 * AppComponentsBreadcrumbsIntegration and records a "device.orientation" navigation breadcrumb at
 * INFO level, timed with the timestamp. The caller must pair kind with matching target and payload
 * types, or run throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3;

import android.content.res.Configuration;
import android.os.Parcelable;

import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction;

import io.sentry.R1_2;
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.d_2;
import io.sentry.protocol.e_2;
import io.sentry.z_2;

import java.util.Locale;

public final class Web3DeferredRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final long timestamp;
	public final Parcelable payload;

	public Web3DeferredRunnable(Object target, long timestamp, Parcelable payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.timestamp = timestamp;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:{
				JsCallbackInterface.dispatchSignTransaction((JsCallbackInterface) target, timestamp, (LegacyTransaction) payload);
				return;
			}
			default:{
				AppComponentsBreadcrumbsIntegration breadcrumbs = (AppComponentsBreadcrumbsIntegration) target;
				// No breadcrumb is built or sent while b is null.
				if (breadcrumbs.b != null) {
					e_2.b_2 deviceOrientation = null;
					// Value 1 is Configuration.ORIENTATION_PORTRAIT and 2 is
					// ORIENTATION_LANDSCAPE; any other value leaves the orientation null, so it is
					// reported as "undefined".
					switch (breadcrumbs.a.getResources().getConfiguration().orientation) {
						case 1:
							deviceOrientation = e_2.b_2.PORTRAIT;
							break;
						case 2:
							deviceOrientation = e_2.b_2.LANDSCAPE;
					}
					String currentOrientation = deviceOrientation != null ? deviceOrientation.name().toLowerCase(Locale.ROOT) : "undefined";
					d_2 breadcrumb = new d_2(timestamp);
					breadcrumb.e = "navigation";
					breadcrumb.g = "device.orientation";
					breadcrumb.f(currentOrientation, "position");
					breadcrumb.j = R1_2.INFO;
					z_2 hint = new z_2();
					// The payload is cast to Configuration and attached to the hint under
					// "android:configuration".
					hint.c((Configuration) payload, "android:configuration");
					breadcrumbs.b.a(breadcrumb, hint);
				}
			}
		}
	}
}
