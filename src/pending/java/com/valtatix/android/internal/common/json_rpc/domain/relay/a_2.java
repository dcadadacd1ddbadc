/*
 * One-argument function that dispatches on the constructor's kind. Kinds 0 to 3 hand the argument,
 * cast to a Throwable, Failure or Either, to one static handler together with the stored target.
 * Other kinds apply a float delta to a K_2: the fractional remainder is carried in state.i, the
 * move is limited through h_2.H, and the direction flags are recorded. They then either shift the
 * current layout info, or add to the fraction in state.d and call f() on the value held in
 * state.x.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay;

import H1.x0_2;

import Re.l_2;

import U0.f1_2;

import Xe.h_2;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.VerifyMoveViewModel;

import w0.g0_2;

import y0.A_2;
import y0.D_2;
import y0.K_2;
import y0.j_2;

public final class a_2 implements l_2 {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke(Object item) {
        switch (a) {
            case 0:
                return RelayJsonRpcInteractor.w((RelayJsonRpcInteractor) b, (Throwable) item);
            case 1:
                return AccountAssetsViewModel.onCachedStocksBalanceFailed((AccountAssetsViewModel) b, (Failure) item);
            case 2:
                return BaseBinanceViewModel.handlePriceResult((BaseBinanceViewModel) b, (Either) item);
            case 3:
                return VerifyMoveViewModel.onSaveBinanceMoveResult((VerifyMoveViewModel) b, (Either) item);
            default:
                float available = ((Float) item).floatValue();
                K_2 state = (K_2) b;
                long position = j_2.a(state);
                // Whole pixels are scrolled now, the fraction is kept for the next delta
                float accumulated = state.i + available;
                long rounded = Te.a_2.c(accumulated);
                state.i = accumulated - rounded;
                // The early exit comes after state.i is updated, so a skipped delta still changes
                // the carried remainder.
                if (Math.abs(available) < 0.0001f) {
                    return Float.valueOf(available);
                }
                long requested = position + rounded;
                // Example: position 100, state.i 0.3 and a delta of 5.4 make 5.7. If Te.a_2.c
                // returns 6, state.i becomes -0.3 and 106 is requested; if h_2.H returns 104, the
                // move is clamped and 4 is consumed.
                long coerced = h_2.H(requested, state.h, state.g);
                boolean clamped = requested != coerced;
                long consumed = coerced - position;
                state.j = (float) consumed;
                long distance = Math.abs(consumed);
                // When nothing is consumed, the E and F flags keep their previous values.
                if (distance != 0) {
                    Boolean forward = consumed > 0.0f;
                    state.E.setValue(forward);
                    Boolean backward = consumed < 0.0f ? true : false;
                    state.F.setValue(backward);
                }
                A_2 layoutInfo = (A_2) state.m.getValue();
                int consumedPixels = (int) consumed;
                A_2 shifted = layoutInfo.m(-consumedPixels);
                // The shortcut runs only if the current layout info and any previous one stored in
                // state.b can both be shifted; if the previous one cannot, the fallback branch
                // runs instead.
                if (shifted != null) {
                    A_2 previous = state.b;
                    if (previous != null) {
                        A_2 shiftedPrevious = previous.m(-consumedPixels);
                        if (shiftedPrevious != null) {
                            state.b = shiftedPrevious;
                        } else {
                            shifted = null;
                        }
                    }
                }
                if (shifted != null) {
                    state.h(shifted, state.a, true);
                    g0_2.b(state.A);
                } else {
                    D_2 scrollPosition = state.d;
                    float offsetFraction;
                    // When q() is 0 no fraction is added, which avoids dividing by zero.
                    if (scrollPosition.a.q() != 0) {
                        offsetFraction = (float) consumedPixels / scrollPosition.a.q();
                    } else {
                        offsetFraction = 0.0f;
                    }
                    f1_2 fraction = scrollPosition.c;
                    fraction.E(fraction.c() + offsetFraction);
                    x0_2 remeasurement = (x0_2) state.x.getValue();
                    if (remeasurement != null) {
                        remeasurement.f();
                    }
                }
                // An unclamped call reports the whole delta, even though only the long part moved.
                // In the example above, the clamp reports 4.0 instead of 5.4.
                return Float.valueOf(clamped ? (float) consumed : available);
        }
    }
}
