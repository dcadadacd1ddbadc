package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import H1.j_2;

import android.net.Uri;

import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import k1.i_2;

import s0.M0_2;

import Re.l_2;
import Re.p_2;

/**
 * One invokable standing for three content calls. The constructor used fixes `type`, which picks
 * the branch in invoke and the casts applied to `data` and `extra`.
 */
public final class ComposeContentLambda implements p_2 {
    public final int type;
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final i_2 modifier;
    public final int changed;
    public final int defaults;

    public ComposeContentLambda(i_2 modifier, TicketRowData ticketRowData, M0_2 extra, boolean flag, int changed, int defaults) {
        // Type 1 pairs `data` with TicketRowData and `extra` with M0_2. invoke casts them back, so
        // a mismatched value throws ClassCastException.
        this.type = 1;
        this.modifier = modifier;
        this.data = ticketRowData;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeContentLambda(String text, boolean flag, l_2 callback, i_2 modifier, int changed, int defaults) {
        this.type = 0;
        this.data = text;
        this.flag = flag;
        this.extra = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeContentLambda(i_2 modifier, Uri uri, boolean flag, j_2 extra, int changed, int defaults) {
        this.type = 2;
        this.modifier = modifier;
        this.data = uri;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Re.p_2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Any type other than 0 or 1 takes the Uri branch, not just 2.
        switch (this.type) {
            case 0:
                U0.l_2 composer = (U0.l_2) composerObject;
                // flagsObject must be an Integer; null fails on unboxing.
                int flags = (Integer) flagsObject;
                return MockEnergyEditorComponentKt.redrawSwitchRow((String) this.data, this.flag, (l_2) this.extra, this.modifier, this.changed, this.defaults, composer, flags);
            case 1:
                U0.l_2 ticketComposer = (U0.l_2) composerObject;
                int ticketFlags = (Integer) flagsObject;
                return TicketRowKt.b(this.modifier, (TicketRowData) this.data, (M0_2) this.extra, this.flag, this.changed, this.defaults, ticketComposer, ticketFlags);
            default:
                U0.l_2 previewComposer = (U0.l_2) composerObject;
                int previewFlags = (Integer) flagsObject;
                return PreviewUriKt.b(this.modifier, (Uri) this.data, this.flag, (j_2) this.extra, this.changed, this.defaults, previewComposer, previewFlags);
        }
    }
}
