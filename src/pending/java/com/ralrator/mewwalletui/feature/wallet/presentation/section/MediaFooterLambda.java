/*
 * Adapts a stored Function1 into a no-argument click action; mode 0 forwards it to
 * onGettingStartedGuidesClicked, and any other mode forwards it to MediaInputSheetContentKt.k.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

public final class MediaFooterLambda implements Function0 {
    public final Function1 callback;
    // Selects which click handler this lambda runs.
    public final int mode;

    public MediaFooterLambda(Function1 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first branch; 1 or any other value goes to the default.
        switch (this.mode) {
            case 0:
                return FooterSectionKt.onGettingStartedGuidesClicked(this.callback);
            default:
                return MediaInputSheetContentKt.k(this.callback);
        }
    }
}
