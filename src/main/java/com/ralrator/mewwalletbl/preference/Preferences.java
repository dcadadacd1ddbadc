package com.ralrator.mewwalletbl.preference;

import android.content.Context;

/**
 * Holds the app's preference stores. init() runs once at start, before any store is read.
 * Each store is reachable as a field ({@code Preferences.main}) and through its getter.
 */
public final class Preferences {
    public static MainPreferences main;
    public static PersistentPreferences persistent;
    public static WalletPreferences wallet;
    public static DenverPreferences denver;

    private Preferences() {
    }

    public static synchronized void init(Context context) {
        if (main != null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        main = new MainPreferences(appContext);
        persistent = new PersistentPreferences(appContext);
        wallet = new WalletPreferences(appContext);
        denver = new DenverPreferences(appContext);
    }

    public static boolean isInitialized() {
        return main != null;
    }

    public static MainPreferences getMain() {
        return main;
    }

    public static PersistentPreferences getPersistent() {
        return persistent;
    }

    public static WalletPreferences getWallet() {
        return wallet;
    }

    public static DenverPreferences getDenver() {
        return denver;
    }
}
