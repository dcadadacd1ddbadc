package com.ralrator.mewwallet;

/**
 * Hilt_MainActivity casts the activity component to this interface to inject the activity.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
