/*
 * Zero-argument a_2 that runs the LockFragment action chosen by mode.
 */
package com.ralrator.mewwalletui.feature.lock.fragment;

import Re.a_2;

public final class LockFragmentSupplier implements a_2 {
    public final int mode;
    public final LockFragment fragment;

    public LockFragmentSupplier(LockFragment lockFragment, int i) {
        this.mode = i;
        this.fragment = lockFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the result of isAccessKeyAlive for the fragment, and any other mode
        // returns what closeLockScreen yields.
        switch (this.mode) {
            case 0:
                return LockFragment$authentication$2$1$1$isAccessKeyAlive$1.isAccessKeyAlive(this.fragment);
            default:
                return LockFragment.closeLockScreen(this.fragment);
        }
    }
}
