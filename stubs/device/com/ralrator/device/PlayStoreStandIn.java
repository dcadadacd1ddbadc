// Stand-in for the store's in-app update service (Google Play), which a test machine does not have:
// AppUpdateManagerFactory.create hands out the update library's own FakeAppUpdateManager, which reports
// the store's version code given by the setting MEW_STORE_VERSION_CODE (system property or environment
// variable) as an available update when it is above the installed version code, and no update otherwise.
// Tests name it in @Config(shadows = ...); the app itself never does.
package com.ralrator.device;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public final class PlayStoreStandIn {
    public static final String SETTING = "MEW_STORE_VERSION_CODE";

    @Implementation
    public static AppUpdateManager create(Context context) {
        FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
        String value = System.getProperty(SETTING);
        if (value == null || value.isEmpty()) value = System.getenv(SETTING);
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (value != null && !value.isEmpty() && Integer.parseInt(value.trim()) > installed) {
            manager.setUpdateAvailable(Integer.parseInt(value.trim()));
        } else {
            manager.setUpdateNotAvailable();
        }
        return manager;
    }
}
