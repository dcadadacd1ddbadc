/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an integer. With kind 0 the stored values go to
 * ObserveEventsKt.observeEventsWithDefaults. With any other kind they go to
 * HelpCenterCollectionDetailsScreenKt.a, so a single class serves both call sites.
 */
package com.ralrator.mewwalletui.core.presentation.event;

import Ce.f_2;

import Re.p_2;

import U0.l_2;

import androidx.lifecycle.r_2;
import androidx.lifecycle.z_2;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt;

import kotlinx.coroutines.flow.Flow;

// Recomposition callback shared by two composables; kind selects which one is re-invoked.
public final class ObserveEventsFunction implements p_2 {
    public final int kind;
    public final Object $states;
    public final Object p$states;
    public final Object $viewModel;
    public final f_2 $onAction;
    public final int $$changed;
    public final int $$default;

    /**
     * kind is the last parameter but is the first thing invoke reads. changed and defaultMask are
     * stored and forwarded unchanged.
     */
    public ObserveEventsFunction(Object states, Object pStates, Object viewModel, f_2 onAction, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.$states = states;
        this.p$states = pStates;
        this.$viewModel = viewModel;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) num;
                return ObserveEventsKt.observeEventsWithDefaults((Flow) this.$states, (z_2) this.p$states, (r_2.b_2) this.$viewModel, (p_2) this.$onAction, this.$$changed, this.$$default, (l_2) composer, intValue);
            default:
                int intValue2 = (Integer) num;
                return HelpCenterCollectionDetailsScreenKt.a((HelpCenterViewModel) this.$states, (String) this.p$states, (Re.l_2) this.$viewModel, (Re.l_2) this.$onAction, this.$$changed, this.$$default, (l_2) composer, intValue2);
        }
    }
}
