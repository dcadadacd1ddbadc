/*
 * An Re.a_2 with no state whose invoke returns ComposableSingletons$AppUpdatePillKt$1.unit() on
 * each call.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

public final class AppUpdatePillSingletonLambda implements Re.a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$AppUpdatePillKt$1.unit();
    }
}
