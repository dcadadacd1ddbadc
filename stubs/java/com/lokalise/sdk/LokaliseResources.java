// Stand-in for the Lokalise translation SDK (com.lokalise.android:sdk), which Maven Central does
// not serve. It downloads no translations: the app's own resources pass through unchanged, in the
// locale the app sets.
package com.lokalise.sdk;

import android.content.Context;
import android.content.res.Resources;

/** The context's resources, in the locale set through Lokalise.setLocale. */
public class LokaliseResources extends Resources {
    public LokaliseResources(Context context) {
        super(context.getAssets(), context.getResources().getDisplayMetrics(),
                Lokalise.configurationFor(context.getResources().getConfiguration()));
    }
}
