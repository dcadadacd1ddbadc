/*
 * Three-argument q_2 adapter whose target and argument types depend on mode. Mode 0 feeds a cipher
 * result into LockFragment, and any other mode calls into SemaphoreAndMutexImpl.
 */
package com.ralrator.mewwalletui.feature.lock.fragment;

import Ce.H_2;

import He.h_2;

import Re.l_2;
import Re.q_2;

import com.ralrator.mewwalletbl.key.EncryptHelperError;

import javax.crypto.Cipher;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class LockFragmentTripleCallback implements q_2 {
    public final int mode;
    /**
     * Typed as Object because it holds a LockFragment in mode 0 and a SemaphoreAndMutexImpl
     * otherwise.
     */
    public final Object target;

    public LockFragmentTripleCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // Arguments arrive as Cipher, EncryptHelperError and l_2, in that order. Each one
                // is cast, so a different order throws ClassCastException.
                return LockFragment.onCipherResult(
                        (LockFragment) this.target,
                        (Cipher) obj,
                        (EncryptHelperError) obj2,
                        (l_2) obj3);
            default:
                return SemaphoreAndMutexImpl.a(
                        (SemaphoreAndMutexImpl) this.target,
                        (Throwable) obj,
                        (H_2) obj2,
                        (h_2) obj3);
        }
    }
}
