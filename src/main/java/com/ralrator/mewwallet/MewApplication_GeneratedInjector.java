package com.ralrator.mewwallet;

/**
 * Hilt_MewApplication casts the singleton component to this interface to inject the application.
 */
public interface MewApplication_GeneratedInjector {
    void injectMewApplication(MewApplication mewApplication);
}
