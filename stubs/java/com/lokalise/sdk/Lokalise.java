// Stand-in for the Lokalise translation SDK (com.lokalise.android:sdk), which Maven Central does
// not serve. It downloads no translations: the app's own resources pass through unchanged, in the
// locale the app sets.
package com.lokalise.sdk;

import android.content.res.Configuration;

import java.util.Locale;

public final class Lokalise {
    private static volatile Locale locale;

    private Lokalise() {
    }

    /** The locale the wrapped contexts' resources resolve in; an empty region means none. */
    public static void setLocale(String languageCode, String regionCode) {
        locale = regionCode == null || regionCode.isEmpty()
                ? new Locale(languageCode)
                : new Locale(languageCode, regionCode);
    }

    /** Translations are the app's own resources: there is nothing to download. */
    public static void updateTranslations() {
    }

    /** The configuration with the locale set by setLocale, or the given one unchanged. */
    static Configuration configurationFor(Configuration base) {
        Locale current = locale;
        if (current == null) {
            return base;
        }
        Configuration config = new Configuration(base);
        config.setLocale(current);
        return config;
    }
}
