/*
 * Adapts a no-argument static call to Function0, choosing among eight targets by kind. It holds no
 * other state, so each invoke returns whatever the chosen call returns.
 */
package com.ralrator.mewwalletui.core.ui.interactor;

import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainDestination;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment;
import com.valtatix.android.push.client.PushClient;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import Re.Function0;

public final class InteractorSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public InteractorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 map one to one to the cases; 7, any larger value and any negative value all
        // fall to the last call.
        switch (this.kind) {
            case 0:
                return BaseInteractor.createDefaultValue();
            case 1:
                return MainDestination.EarnYieldBanner.buildSerializer5();
            case 2:
                return WalletFragment.markBackupDialogShown();
            case 3:
                return PushClient.d();
            case 4:
                return AppIdentityInjector.k();
            case 5:
                return MediaPickerButtonKt.a();
            case 6:
                return PreviewTopBarKt.b();
            default:
                return DebugProbesImpl.a();
        }
    }
}
