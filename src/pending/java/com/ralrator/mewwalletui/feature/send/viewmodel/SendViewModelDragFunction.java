/*
 * Implements Function1 as one class whose kind, fixed at construction, picks one of twelve bodies
 * in invoke. Most bodies cast target and the argument and forward them to a static handler. Case
 * 10 unboxes an Integer for v0.H_2.c. Kind 9 negates an incoming float, accumulates it into the
 * pending offset h of its u0.F_2 target, and applies a rounded whole-number shift to the current
 * layout or falls back to a node call. It then reschedules an item prefetch through the state's
 * prefetcher and returns the portion it used. Apart from its two final fields the object holds no
 * state; all mutable state lives in the target.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel;

import kotlin.Unit;

import De.v_2;

import R1.F_2;
import R1.I_2;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.AddressTypeInfo;
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceMoveTokensViewModel;
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.util.Collection;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import u0.D_2;
import u0.s_2;
import u0.u_2;

import w0.W_2;
import w0.g0_2;

public final class SendViewModelDragFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Receiver for the chosen body: a view model, fragment, Constructor, String, u0.F_2 or v0.H_2
     * depending on kind.
     */
    public final Object target;

    /**
     * Arguments arrive as (target, kind); any kind outside 0 to 10 runs the default
     * DappWebViewViewModel body.
     */
    public SendViewModelDragFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts target and obj unchecked, so a kind paired with the wrong types throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return SendInputAmountViewModel.onAddressTypeInfoLoaded((SendInputAmountViewModel) this.target, (AddressTypeInfo) obj);
            case 1:
                return VerifyNftViewModel.onValueLoaded((VerifyNftViewModel) this.target, (BigInteger) obj);
            case 2:
                return VerifyTransactionViewModel.onFailure((VerifyTransactionViewModel) this.target, (Failure) obj);
            case 3:
                return TransactionDetailsFragment.onResultBundle((TransactionDetailsFragment) this.target, (Bundle) obj);
            case 4:
                return ChooseRecepientFragmentViewModel.onFailure((ChooseRecepientFragmentViewModel) this.target, (Failure) obj);
            case 5:
                return ExceptionsConstructorKt.d((Constructor) this.target, (Throwable) obj);
            case 6:
                {
                    // Kind 6 passes target as a String together with the receiver to F_2.c, then
                    // calls F_2.f on the same receiver with 5, and returns Unit.
                    I_2 receiver = (I_2) obj;
                    F_2.c((String) this.target, receiver);
                    F_2.f(receiver, 5);
                    return Unit.INSTANCE;
                }
            case 7:
                return BaseBinanceViewModel.onResult((BaseBinanceViewModel) this.target, (Either) obj);
            case 8:
                return BinanceMoveTokensViewModel.onBalancesFailure((BinanceMoveTokensViewModel) this.target, (Failure) obj);
            case 9:
                {
                    // Consumes a drag delta and returns the part that was used.
                    float delta = -(Float) obj;
                    // The target is the u0.F_2 object whose h, d, c, b, k and f members this body
                    // reads and writes.
                    u0.F_2 state = (u0.F_2) this.target;
                    // A negative delta needs state.d() and a positive delta needs state.c(); if
                    // the needed check fails, delta becomes 0 and the call returns zero with the
                    // state untouched. A zero delta passes this test and enters the update.
                    if (delta < 0.0F && !state.d() || delta > 0.0F && !state.c()) {
                        delta = 0.0F;
                    } else {
                        // h should be within 0.5 on entry, because the end of every call that gets
                        // past the direction check clears anything larger; otherwise r0.b_2.c
                        // receives a message and the work continues.
                        if (!(Math.abs(state.h) <= 0.5F)) {
                            r0.b_2.c("entered drag with non-zero pending scroll");
                        }
                        boolean forward = true;
                        // state.d is set true before any shift, and this body never sets it back.
                        state.d = true;
                        // Adds delta into h and acts only once the accumulated magnitude exceeds
                        // 0.5. Example: passing -0.3 gives delta 0.3, and h goes from 0 to 0.3.
                        // Nothing is applied, and the call returns -0.3, reporting the whole input
                        // as used while it waits in h for the next call.
                        if (Math.abs(state.h += delta) > 0.5F) {
                            float pending = state.h;
                            // Math.round turns the pending float into the integer shift; for
                            // example 10.6 becomes 11 and -2.5 becomes -2.
                            int round = Math.round(pending);
                            // Asks the current layout value for a copy shifted by round; a null
                            // answer sends control to the node path below.
                            u_2 layoutResult = ((u_2) state.f.getValue()).m(round, !state.b);
                            Function1<Object, Unit> readObserver = null;
                            if (layoutResult != null) {
                                // When state.c holds an earlier result it is shifted too; if that
                                // shift returns null, layoutResult is dropped, so state.c is
                                // replaced only when the new layout is also applied.
                                u_2 previous = state.c;
                                if (previous != null) {
                                    u_2 shifted = previous.m(round, true);
                                    if (shifted != null) {
                                        state.c = shifted;
                                    } else {
                                        layoutResult = null;
                                    }
                                }
                            }
                            D_2 prefetchState = state.r;
                            u0.a_2 prefetcher = state.a;
                            if (layoutResult != null) {
                                // Applies the shifted layout through state.g, then calls g0_2.b on
                                // state.w; consumed is computed afterwards as pending minus the h
                                // those calls left.
                                state.g(layoutResult, state.b, true);
                                g0_2.b(state.w);
                                float consumed = pending - state.h;
                                // Prefetch work runs only while state.k is set. Whenever it does,
                                // prefetcher.e records consumed, even when the item list is empty
                                // or the index is out of range.
                                if (state.k) {
                                    prefetcher.getClass();
                                    if (!((Collection) layoutResult.g()).isEmpty()) {
                                        // forward stays true only for a negative consumed amount;
                                        // zero or a positive amount counts as backward.
                                        if (!(consumed < 0.0F)) {
                                            forward = false;
                                        }
                                        // The index picked by u0.a_2.a is used only if it lies in
                                        // [0, e()); otherwise both rescheduling and the edge check
                                        // are skipped.
                                        int index = u0.a_2.a(layoutResult, forward);
                                        if (index >= 0 && index < layoutResult.e()) {
                                            // A new index replaces the tracked one; the same index
                                            // as last time skips rescheduling but still runs the
                                            // edge check below.
                                            if (index != prefetcher.a) {
                                                // On a direction change the tracked index is reset
                                                // to -1 and the old request is cancelled and cleared
                                                // before the new index is stored.
                                                if (prefetcher.c != forward) {
                                                    prefetcher.a = -1;
                                                    W_2.b_2 handle = prefetcher.b;
                                                    if (handle != null) {
                                                        handle.cancel();
                                                    }
                                                    prefetcher.b = null;
                                                }
                                                prefetcher.c = forward;
                                                prefetcher.a = index;
                                                u0.F_2 owner = prefetchState.a;
                                                // The owner's layout is read between the i1.f_2.a_2
                                                // b and d calls. d sits in finally, so it runs with
                                                // the saved snapshot and read observer even if
                                                // getValue throws.
                                                i1.f_2 snapshot = i1.f_2.a_2.a();
                                                if (snapshot != null) {
                                                    readObserver = snapshot.e();
                                                }
                                                i1.f_2 previousSnapshot = i1.f_2.a_2.b(snapshot);
                                                u_2 layout;
                                                try {
                                                    layout = (u_2) owner.f.getValue();
                                                } finally {
                                                    i1.f_2.a_2.d(snapshot, previousSnapshot, readObserver);
                                                }
                                                long constraints = layout.j;
                                                boolean inProgress = owner.d;
                                                fc.a_2 callback = new fc.a_2(index, layout);
                                                // Schedules the index with the layout's constraints
                                                // j and owner.d, keeping the returned handle in
                                                // prefetcher.b for later a() or cancel() calls.
                                                prefetcher.b = owner.q.a(index, constraints, inProgress, callback);
                                            }
                                            if (forward) {
                                                u0.l_2 edgeItem = v_2.O0(layoutResult.g());
                                                int trailing = layoutResult.f();
                                                int offset = edgeItem.a();
                                                // Calls a() on the handle when the item from v_2.O0
                                                // ends less than -consumed beyond h(). Example: size
                                                // 100, offset 50, trailing 0 and h() 120 give 30; a
                                                // consumed of -40 makes -consumed 40, and 30 < 40
                                                // triggers a().
                                                if (edgeItem.getSize() + offset + trailing - layoutResult.h() < -consumed) {
                                                    W_2.b_2 handle = prefetcher.b;
                                                    if (handle != null) {
                                                        handle.a();
                                                    }
                                                }
                                            } else {
                                                u0.l_2 edgeItem = v_2.E0(layoutResult.g());
                                                // Backward counterpart: calls a() when j() minus the
                                                // v_2.E0 item's a() is less than consumed. For
                                                // example, 10 - (-5) = 15 is less than a consumed of
                                                // 20.
                                                if (layoutResult.j() - edgeItem.a() < consumed) {
                                                    W_2.b_2 handle = prefetcher.b;
                                                    if (handle != null) {
                                                        handle.a();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    prefetcher.e = consumed;
                                }
                            } else {
                                // Without a usable shifted layout, f is called on state.l if it is
                                // present, and the same prefetch steps run against the result of
                                // state.j() instead.
                                androidx.compose.ui.node.e_2 node = state.l;
                                if (node != null) {
                                    node.f();
                                }
                                // consumed uses the h left after node.f(); if h did not change,
                                // consumed is 0 and the prefetch treats the scroll as backward.
                                float consumed = pending - state.h;
                                s_2 measureResult = state.j();
                                if (state.k) {
                                    prefetcher.getClass();
                                    if (!((Collection) measureResult.g()).isEmpty()) {
                                        if (!(consumed < 0.0F)) {
                                            forward = false;
                                        }
                                        int index = u0.a_2.a(measureResult, forward);
                                        if (index >= 0 && index < measureResult.e()) {
                                            if (index != prefetcher.a) {
                                                if (prefetcher.c != forward) {
                                                    prefetcher.a = -1;
                                                    W_2.b_2 handle = prefetcher.b;
                                                    if (handle != null) {
                                                        handle.cancel();
                                                    }
                                                    prefetcher.b = null;
                                                }
                                                prefetcher.c = forward;
                                                prefetcher.a = index;
                                                u0.F_2 owner = prefetchState.a;
                                                i1.f_2 snapshot = i1.f_2.a_2.a();
                                                if (snapshot != null) {
                                                    readObserver = snapshot.e();
                                                }
                                                i1.f_2 previousSnapshot = i1.f_2.a_2.b(snapshot);
                                                u_2 layout;
                                                try {
                                                    layout = (u_2) owner.f.getValue();
                                                } finally {
                                                    i1.f_2.a_2.d(snapshot, previousSnapshot, readObserver);
                                                }
                                                long constraints = layout.j;
                                                boolean inProgress = owner.d;
                                                fc.a_2 callback = new fc.a_2(index, layout);
                                                prefetcher.b = owner.q.a(index, constraints, inProgress, callback);
                                            }
                                            if (forward) {
                                                u0.l_2 edgeItem = v_2.O0(measureResult.g());
                                                int trailing = measureResult.f();
                                                int offset = edgeItem.a();
                                                if (edgeItem.getSize() + offset + trailing - measureResult.h() < -consumed) {
                                                    W_2.b_2 handle = prefetcher.b;
                                                    if (handle != null) {
                                                        handle.a();
                                                    }
                                                }
                                            } else {
                                                u0.l_2 edgeItem = v_2.E0(measureResult.g());
                                                if (measureResult.j() - edgeItem.a() < consumed) {
                                                    W_2.b_2 handle = prefetcher.b;
                                                    if (handle != null) {
                                                        handle.a();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    prefetcher.e = consumed;
                                }
                            }
                        }
                        // Any offset still over 0.5 after applying counts as unconsumed: it is
                        // subtracted from delta and cleared. Example: delta 10 leaving h at 3
                        // gives delta 7, h 0, and a return of -7.
                        if (!(Math.abs(state.h) <= 0.5F)) {
                            delta -= state.h;
                            state.h = 0.0F;
                        }
                    }
                    // Negates back, so the result uses the same sign convention as the incoming
                    // argument.
                    return -delta;
                }
            case 10:
                {
                    // Unboxing throws NullPointerException on a null Integer before v0.H_2.c runs.
                    int intValue = ((Integer) obj).intValue();
                    return ((v0.H_2) this.target).c(intValue);
                }
            default:
                // Covers kind 11 and every other unmatched kind.
                return DappWebViewViewModel.onAddRecentResult((DappWebViewViewModel) this.target, (Either) obj);
        }
    }
}
