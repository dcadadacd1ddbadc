/*
 * Forwards a two-argument invoke to TransactionsScreenKt.invokeTransactionsTopBar, adding the
 * callback and flags stored at construction.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui;

import Re.a_2;
import Re.p_2;

import U0.l_2;

public final class TransactionsScreenLambda implements p_2 {
    public final a_2 callback;
    public final int flags;

    public TransactionsScreenLambda(int flags, a_2 callback) {
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from Integer, so passing null there throws
        // NullPointerException.
        return TransactionsScreenKt.invokeTransactionsTopBar(this.callback, this.flags, (l_2) obj, ((Integer) obj2).intValue());
    }
}
