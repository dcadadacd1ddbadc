package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

/**
 * Modes 0 and 1 forward the callback to their click handler. The second constructor always sets
 * mode 2, which invokes the callback with that constructor's second argument.
 */
public final class BannerActionLambda implements Function0 {
    // Selects which click handler this lambda runs.
    public final int mode;
    public final Function1 callback;
    public final com.valtatix.sign.client.a_2.e_2 argument;

    public BannerActionLambda(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = null;
    }

    public BannerActionLambda(Function1 callback, com.valtatix.sign.client.a_2.e_2 argument) {
        this.mode = 2;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return BackupBannerSectionKt.onBackupBannerClicked(this.callback);
            case 1:
                return MediaInputSheetContentKt.c(this.callback);
            case 2:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
