/*
 * Abstract base for locale-bound date helpers: it stores the locale and a fresh, empty
 * LinkedHashMap for each instance, and leaves every operation to subclasses.
 */
package app.ui.compose;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class DateSkeletonFormatter {
    public final Locale locale;
    public final LinkedHashMap cache;

    public DateSkeletonFormatter(Locale locale) {
        this.locale = locale;
        // The raw map type matches the cache parameter of CachedSkeletonFormatter.formatCached, so
        // a subclass can pass this map to it directly.
        cache = new LinkedHashMap<>();
    }

    public abstract String formatSkeleton(long epochMs, String skeleton, Locale locale);

    public abstract R0.Y_2 localeData(Locale locale);

    public abstract int getDefaultPattern();

    public abstract R0.V_2 getMonth(int year, int month);

    public abstract R0.V_2 getMonthAt(long epochMs);

    public abstract R0.V_2 formatWith(R0.Q_2 date);

    public abstract R0.Q_2 parseTime();

    public abstract List<Ce.Pair<String, String>> getNamePairs();

    public abstract R0.Q_2 buildPattern(String pattern, String referenceDate, Locale locale);

    public abstract R0.V_2 adjustValue(R0.V_2 field, int value);
}
