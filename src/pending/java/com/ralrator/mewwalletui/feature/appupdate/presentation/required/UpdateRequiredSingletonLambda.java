/*
 * An Re.a_2 with no state whose invoke returns
 * ComposableSingletons$UpdateRequiredScreenKt$1.unit() on every call.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

public final class UpdateRequiredSingletonLambda implements Re.a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$UpdateRequiredScreenKt$1.unit();
    }
}
