/*
 * Dagger factory that builds a new AnalyticsRepository on every get() call, while create() hands
 * out one shared factory object held in a nested holder class that the JVM initializes on first
 * use.
 */
package com.ralrator.mewwalletui.core.di;

import dagger.internal.Factory;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
    /**
     * Holder idiom: INSTANCE is created only when InstanceHolder is first touched, which happens
     * through create().
     */
    public static final class InstanceHolder {
        static final AnalyticsRepository_Factory INSTANCE = new AnalyticsRepository_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public AnalyticsRepository get() {
        return newInstance();
    }

    public static AnalyticsRepository_Factory create() {
        return AnalyticsRepository_Factory.InstanceHolder.INSTANCE;
    }

    public static AnalyticsRepository newInstance() {
        return new AnalyticsRepository();
    }
}
