/*
 * One invoke implementation for thirteen callbacks: ids 0 to 11 plus a default. The constructor's
 * int picks the branch, and the Object target is cast to that branch's type. Branch 11 builds a
 * cache object once under a lock and stores it in o_2.b, so every later call returns the same
 * instance.
 */
package com.ralrator.mewwalletui.feature.speedup.fragment;

import Ce.H_2;

import Gf.B_2;

import M5.o_2;

import Re.a_2;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment;
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyNameAccountFragment;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;

import java.io.File;

import m0.E0_2;
import m0.k0_2;

import r4.z_2;

import u.j_2;

import x4.c_2;

import z5.e_2;

// Shared lambda class: classId selects the lambda body, target is its captured value.
public final class FragmentActionSupplier implements a_2 {
    public final int classId;
    public final Object target;

    public FragmentActionSupplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TransactionDetailsFragment.loadTxnInfo((TransactionDetailsFragment) this.target);
            case 1:
                return WatchOnlyAlreadyFragment.showWatchOnlyInfo((WatchOnlyAlreadyFragment) this.target);
            case 2:
                return WatchOnlyNameAccountFragment.onButtonClick((WatchOnlyNameAccountFragment) this.target);
            case 3:
                return RelayJsonRpcInteractor.A((a_2) this.target);
            case 4:
                return TicketsListReducerKt.b((c_2) this.target);
            case 5:
                return ConversationScreenKt.c0((ConversationViewModel) this.target);
            case 6:
                return PreviewRootScreenKt.d((PreviewUiState) this.target);
            // Branches 7 and 9 run purely for their side effects and return the constant H_2.a.
            case 7:
                ((k0_2) this.target).h2();
                return H_2.a;
            case 8:
                // Boolean branch: true only when a.J() is strictly positive, so zero or a negative
                // value gives false.
                return ((E0_2) this.target).a.J() > 0;
            // Runs the target's Runnable synchronously on the calling thread before returning.
            case 9:
                ((j_2) this.target).a.run();
                return H_2.a;
            case 10:
                // Builds a new z_2 from the captured string on every call, so repeated invocations
                // never share an instance.
                return new z_2((String) this.target);
            case 11:
                // Lazily creates the shared cache in the app's cache directory.
                w5.c_2.a_2 contextHolder = (w5.c_2.a_2) this.target;
                // Locking on o_2.a makes the null check and the store into o_2.b one step, so
                // concurrent first calls still create only one cache.
                o_2 holder = o_2.a;
                Context context = contextHolder.a;
                e_2 cache;
                synchronized (holder) {
                    cache = o_2.b;
                    if (cache == null) {
                        z5.a_2.a_3 builder = new z5.a_2.a_3();
                        Bitmap.Config[] bitmapConfigs = M5.j_2.a;
                        File cacheDir = context.getCacheDir();
                        // A null cache directory throws before anything is stored in o_2.b, so the
                        // next call tries again.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The return value of mkdirs is ignored; the path is used whether or not
                        // the directory already existed.
                        cacheDir.mkdirs();
                        File directory = Oe.c_2.Q(cacheDir);
                        String pathValue = B_2.b;
                        builder.a = B_2.a_2.b(directory);
                        cache = builder.a();
                        o_2.b = cache;
                    }
                }
                return cache;
            default:
                // Any id other than 0 to 11, negatives included, builds a fresh y.c_2 around a new
                // wrapper of the target.
                return new y.c_2(new x.a_2.a_3((x.a_2) this.target));
        }
    }
}
