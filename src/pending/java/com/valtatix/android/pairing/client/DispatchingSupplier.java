/*
 * Turns a captured target into a no-argument producer, with kind picking one of ten computations.
 * Each call to invoke recomputes from the target's current state, and nothing is cached in this
 * class. Most branches hand the target to a static helper, while a few read a field, a lazy value
 * or a measurement directly.
 */
package com.valtatix.android.pairing.client;

import core.Lazy;

import functions.Function0;

import text.Regex;
import text.RegexOptions;

import serialization.KSerializer;

import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet;
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingButtonHolder;
import com.valtatix.android.pairing.handler.PairingController;

import internal.EmptySerializers;
import internal.GeneratedSerializer;
import internal.SerializerHolder;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.post.PostActivityV2;

import foundation.ProgressHolder;

import params.ExtraParams;

import ui.LayoutNode;

/** Produces a value from the captured target, with the computation chosen by {@code kind}. */
public final class DispatchingSupplier implements Function0 {

    /**
     * Values 0 to 8 have their own case. Any other value treats the target as a Function0 for the
     * banner-click branch.
     */
    public final int kind;

    /**
     * The target is cast inside each branch, so a target whose type does not match the selected
     * kind throws ClassCastException at call time.
     */
    public final Object target;

    public DispatchingSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PairingProtocol.j((PairingProtocol) this.target);
            case 1:
                return PairingController.d((PairingController) this.target);
            case 2:
                // Falls back to an empty array when there is no generated serializer or it has no children
                GeneratedSerializer serializer = ((SerializerHolder) this.target).serializer;
                KSerializer[] children;
                if (serializer != null) {
                    children = serializer.childSerializers();
                    if (children != null) {
                        return children;
                    }
                }
                // The shared empty array lets callers iterate the result without a null check.
                children = EmptySerializers.EMPTY;
                return children;
            case 3:
                return ConversationScreenKt.p0((ConversationViewModel) this.target);
            case 4:
                return PostActivityV2.k((PostActivityV2) this.target);
            case 5:
                // The progress value is read at call time and returned as a float, so each
                // invocation sees the latest value.
                return (float) ((ProgressHolder) this.target).state.current.getValue();
            case 6:
                // The pattern is lazy, so its string is computed on first access. A null string
                // yields null instead of a Regex. A non-null string is compiled case-insensitively
                // on every call, so "abc" also matches "ABC".
                String value = (String) ((Lazy) ((ExtraParams) this.target).pattern).getValue();
                return value != null ? new Regex(value, RegexOptions.IGNORE_CASE) : null;
            case 7:
                return TransactionProgressBottomSheet.createLottieHelper((TransactionProgressBottomSheet) this.target);
            case 8:
                // The layout node is measured on each call, and whatever measure produces is
                // returned.
                return ((LayoutNode) this.target).measure();
            default:
                return StakingButtonHolder.invokeBannerClick((Function0) this.target);
        }
    }
}
