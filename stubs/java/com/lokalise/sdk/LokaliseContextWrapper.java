// Stand-in for the Lokalise translation SDK (com.lokalise.android:sdk), which Maven Central does
// not serve. It downloads no translations: the app's own resources pass through unchanged, in the
// locale the app sets.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * A context whose resources are the wrapped context's own in the locale set through Lokalise.setLocale
 * (built by the platform, so drawables and views load with the app's class loader).
 */
public class LokaliseContextWrapper extends ContextWrapper {
    private Resources resources;

    public LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        return new LokaliseContextWrapper(context);
    }

    @Override
    public Resources getResources() {
        if (resources == null) {
            Context base = getBaseContext();
            resources = base.createConfigurationContext(
                    Lokalise.configurationFor(base.getResources().getConfiguration())).getResources();
        }
        return resources;
    }
}
