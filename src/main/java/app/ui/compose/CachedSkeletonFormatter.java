/*
 * Formats an epoch-millisecond instant with an ICU skeleton pattern, building each DateFormat once
 * and reusing it from a map the caller supplies, keyed by skeleton and locale tag.
 */
package app.ui.compose;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Formats dates using ICU4J DateFormat.getInstanceForSkeleton with LinkedHashMap cache.
 * Standalone context (capitalized), GMT display timezone.
 */
public final class CachedSkeletonFormatter {

    public CachedSkeletonFormatter() {}

    public static final String formatCached(long epochMs, String skeleton, Locale locale,
            LinkedHashMap cache) {
        // The key joins "S:", the skeleton and the language tag with no separator, e.g. skeleton
        // yMMMd with en-US gives S:yMMMden-US.
        String key = "S:" + skeleton + locale.toLanguageTag();
        DateFormat df = (DateFormat) cache.get(key);
        if (df == null) {
            df = DateFormat.getInstanceForSkeleton(skeleton, locale);
            df.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            // With the GMT zone the output shows UTC wall-clock time, whatever the device zone is.
            df.setTimeZone(TimeZone.GMT_ZONE);
            cache.put(key, df);
        }
        return df.format(new Date(epochMs));
    }
}
