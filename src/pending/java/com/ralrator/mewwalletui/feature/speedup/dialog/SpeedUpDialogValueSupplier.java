/*
 * One invoke implementation for ten callbacks, chosen by the constructor's int id. Branches range
 * from static helper calls to returning the captured value itself, a side effect that clears a
 * flag, and a non-blocking channel read. A target of the wrong type for its id fails only when
 * invoke runs.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog;

import Ce.H_2;

import com.google.android.gms.internal.measurement.e0_2;
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment;
import com.valtatix.android.pairing.engine.domain.PairingEngine;

import ef.f_2;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;

import java.util.List;

import k0.m_2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

import o0.x1_2;

import Re.a_2;

// Shared lambda class: classId selects the lambda body, target is its captured value.
public final class SpeedUpDialogValueSupplier implements a_2 {
    public final int classId;
    public final Object target;

    public SpeedUpDialogValueSupplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TransactionSendBottomSheet.createLottieHelper((TransactionSendBottomSheet) this.target);
            case 1:
                return TransactionDetailsFragment.tickCounter((TransactionDetailsFragment) this.target);
            case 2:
                return PairingEngine.i((PairingEngine) this.target);
            case 3:
                return InboxPagingItemsReducerKt.a((x4.c_2) this.target);
            case 4:
                f_2 source = (f_2) this.target;
                // Passes the same object twice: whole, and as its k field.
                return e0_2.q(source, source.k);
            case 5:
                return AppIdentityInjector.a((AppIdentityInjector) this.target);
            case 6:
                return ReactionsComponentKt.g((a_2) this.target);
            // Clears the target's f flag and returns the constant H_2.a instead of a computed
            // value.
            case 7:
                ((m_2) this.target).f = false;
                return H_2.a;
            case 8:
                // Returns the captured list itself with no copy, so callers share and see changes
                // to the same instance.
                return (List) this.target;
            default:
                // tryReceive never suspends, and getOrNull maps a failed or closed result to null;
                // an empty channel therefore makes this return null instead of waiting.
                return (x1_2.a_2) ChannelResult.getOrNull_impl(((Channel) this.target).tryReceive_PtdJZtk());
        }
    }
}
