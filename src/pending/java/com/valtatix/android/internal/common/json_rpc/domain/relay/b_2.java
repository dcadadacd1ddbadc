/*
 * Supplier that passes its stored delegate to one of four static functions chosen by kind: 0, 1
 * and 2 each have their own function, and every other kind goes to IntercomTopBarKt.a.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

public final class b_2 implements Re.a_2 {
    public final int a;
    public final Re.a_2 b;

    public b_2(int kind, Re.a_2 delegate) {
        a = kind;
        b = delegate;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                return RelayJsonRpcInteractor.g(b);
            }
            case 1: {
                return ReactionsComponentKt.b(b);
            }
            case 2: {
                return ConversationItemKt.g(b);
            }
            default: {
                return IntercomTopBarKt.a(b);
            }
        }
    }
}
