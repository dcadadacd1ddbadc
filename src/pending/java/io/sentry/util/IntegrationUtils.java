/*
 * Registers an integration's short name with the shared SDK package storage, checks whether the
 * running app holds a permission by combining the package permission check with the matching
 * app-op check, and serves as a Clock that reports time since boot. The three methods share no
 * state, and checkSelfPermission reads only the given Context and the current process identity.
 */
package io.sentry.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.AppOpsManagerCompat$Api23Impl;
import androidx.core.app.AppOpsManagerCompat$Api29Impl;
import androidx.core.util.ObjectsCompat$Api19Impl;

import com.google.android.datatransport.runtime.time.Clock;

import io.sentry.SentryIntegrationPackageStorage;

public final class IntegrationUtils implements Clock {
    public static void addIntegrationToSdkVersion(Class<?> integrationClass) {
        // Each replace removes every occurrence of its word, so "SentryOkHttpInterceptor" becomes
        // "OkHttp" before it is added to the shared integrations collection.
        String integrationName =
                integrationClass
                        .getSimpleName()
                        .replace("Sentry", "")
                        .replace("Integration", "")
                        .replace("Interceptor", "")
                        .replace("EventProcessor", "");

        SentryIntegrationPackageStorage instance = SentryIntegrationPackageStorage.getInstance();
        Objects.requireNonNull(integrationName, "integration is required.");
        instance.integrations.add(integrationName);
    }

    /**
     * Returns 0 if the permission is granted, -1 if it is denied and -2 if the
     * matching app op is not allowed.
     */
    public static int checkSelfPermission(final Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A -1 here means the package-level permission is denied, and that value is returned
        // unchanged; any other result moves on to the app-op check.
        int permissionCheck = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        if (permissionCheck != -1) {
            String permissionToOp = AppOpsManagerCompat$Api23Impl.permissionToOp(permission);
            // A permission with no matching app op goes straight to the granted result of 0 below.
            if (permissionToOp != null) {
                // Without a package name, the first package registered for this uid is used
                // instead; if the uid has none, the permission is reported as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                if (currentUid == myUid && ObjectsCompat$Api19Impl.equals(currentPackageName, packageName)) {
                    // From API 29 the op is checked for the Binder calling uid and then, only if
                    // that is allowed, for this app's own uid and op package name, so both checks
                    // must pass.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = AppOpsManagerCompat$Api29Impl.getSystemService(context);
                        int checkOpNoThrow = AppOpsManagerCompat$Api29Impl.checkOpNoThrow(systemService, permissionToOp, Binder.getCallingUid(), packageName);
                        if (checkOpNoThrow == 0) {
                            checkOpNoThrow = AppOpsManagerCompat$Api29Impl.checkOpNoThrow(systemService, permissionToOp, myUid, AppOpsManagerCompat$Api29Impl.getOpPackageName(context));
                        }
                        result = checkOpNoThrow;
                    } else {
                        // Older releases note the op as a proxy call under the package name rather
                        // than only checking it.
                        result = AppOpsManagerCompat$Api23Impl.noteProxyOpNoThrow(AppOpsManagerCompat$Api23Impl.getSystemService(context, AppOpsManager.class), permissionToOp, packageName);
                    }
                } else {
                    result = AppOpsManagerCompat$Api23Impl.noteProxyOpNoThrow(AppOpsManagerCompat$Api23Impl.getSystemService(context, AppOpsManager.class), permissionToOp, packageName);
                }
                // Any app-op mode other than allowed (0) maps to -2, which keeps a refused op
                // distinct from a denied permission.
                if (result != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }
    @Override
    public long getTime() {
        // This counts milliseconds since boot, including deep sleep, so it does not jump when the
        // wall-clock time is changed.
        return SystemClock.elapsedRealtime();
    }
}
