/*
 * Zero-argument callback bound to a BaseBestOfferFragment. invoke returns bestOfferCount for
 * classId 0 and bestOfferAlternateCount for any other id, passing the stored fragment.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import Re.a_2;

public final class BestOfferCountSupplier implements a_2 {
    public final int classId;
    /**
     * Held by a strong reference, so the fragment stays reachable while this callback does.
     */
    public final BaseBestOfferFragment fragment;

    public BestOfferCountSupplier(BaseBestOfferFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    // classId selects which fragment callback this instance stands for
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BaseBestOfferFragment.bestOfferCount(this.fragment);
            default:
                return BaseBestOfferFragment.bestOfferAlternateCount(this.fragment);
        }
    }
}
