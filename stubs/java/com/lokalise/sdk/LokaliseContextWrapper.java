// Stand-in for the Lokalise translation SDK (com.lokalise.android:sdk), which Maven Central does
// not serve. It downloads no translations: the app's own resources pass through unchanged, in the
// locale the app sets.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/** A context whose resources are LokaliseResources over the wrapped context's own. */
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
            resources = new LokaliseResources(getBaseContext());
        }
        return resources;
    }
}
