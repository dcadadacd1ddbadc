/*
 * Implements a four-argument callback in two ways. Selector 0 forwards four strings to
 * MarketPageFragment.onCollectionSlugClicked. The default wraps a three-argument content lambda,
 * runs it only when the composer check passes, and returns the shared H_2.a value either way.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Ce.H_2;

import Re.q_2;
import Re.r_2;

import U0.l_2;

import v0.o_2;

public final class ComposableContentWrapper implements r_2 {
    public final int kind;
    public final Object target;

    public ComposableContentWrapper(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return MarketPageFragment.onCollectionSlugClicked((MarketPageFragment) target, (String) p1, (String) p2, (String) p3, (String) p4);
            default:
                Integer flags;
                o_2 composableStateHolder = (o_2) p1;
                ((Integer) p2).intValue();
                l_2 composer = (l_2) p3;
                int intValue = ((Integer) p4).intValue();
                // Compose changed-flags bookkeeping before running the wrapped content
                if ((intValue & 6) == 0) {
                    // When mask 6 finds both low state bits clear, W decides which bit is added: 0
                    // becomes 4 if W returns true, otherwise 2.
                    intValue |= composer.W(composableStateHolder) ? 4 : 2;
                }
                // With 4, (4 & 131) is 0, not 130, so the second argument is true; an incoming 130
                // skips the step above and gives false.
                if (composer.v(intValue & 1, (intValue & 131) != 130)) {
                    // Masking with 14 keeps bits 1 to 3 for the wrapped lambda; when the check
                    // fails, M is called instead and the lambda does not run.
                    flags = intValue & 14;
                    ((q_2) target).invoke(composableStateHolder, composer, flags);
                } else {
                    composer.M();
                }
                return H_2.a;
        }
    }
}
