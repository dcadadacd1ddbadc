// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven
// Central does not serve. Traces are kept in memory with their metrics and times; nothing is sent.
package com.google.firebase.perf.util;

public class Constants {
    /** The counter names of screen traces. */
    public enum CounterNames {
        FRAMES_TOTAL("_fr_tot"),
        FRAMES_SLOW("_fr_slo"),
        FRAMES_FROZEN("_fr_fzn");

        private final String name;

        CounterNames(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
