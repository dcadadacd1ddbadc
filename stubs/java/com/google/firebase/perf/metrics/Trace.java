// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven
// Central does not serve. Traces are kept in memory with their metrics and times; nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** A named span of time with counters. */
public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTimeMs = -1;
    private long stopTimeMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startTimeMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTimeMs >= 0 && stopTimeMs < 0) {
            stopTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }
}
