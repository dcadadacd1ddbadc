/*
 * Captures the arguments of one of three composable calls and replays them later as a function of
 * a Composer and an Integer flag word. Each constructor fixes the type tag and fills the shared
 * fields. invoke switches on that tag, casts data and extra back to the types that constructor
 * stored, and then passes every captured value, plus the supplied composer and flags, to the
 * matching target. The tag and the stored field types must agree, or the casts in invoke throw
 * ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

import android.net.Uri;

import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Set only by the constructors. A value of 0 calls redrawSwitchRow, 1 calls TicketRowKt.b, and
     * 2 falls to the default branch, which calls PreviewUriKt.b.
     */
    public final int type;
    /**
     * Holds a String for type 0, a TicketRowData for type 1 and a Uri for type 2.
     */
    public final Object data;
    public final boolean flag;
    /**
     * Holds a Function1 callback for type 0, PaddingValues for type 1 and a ContentScale for type
     * 2.
     */
    public final Object extra;
    public final Modifier modifier;
    /**
     * changed and defaults are stored as given and passed unmodified to whichever target invoke
     * calls.
     */
    public final int changed;
    public final int defaults;

    public ComposeContentLambda(Modifier modifier, TicketRowData ticketRowData, PaddingValues extra, boolean flag, int changed, int defaults) {
        this.type = 1;
        this.modifier = modifier;
        this.data = ticketRowData;
        this.extra = extra;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeContentLambda(String text, boolean flag, Function1 callback, Modifier modifier, int changed, int defaults) {
        this.type = 0;
        this.data = text;
        this.flag = flag;
        this.extra = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeContentLambda(Modifier modifier, Uri uri, boolean flag, ContentScale extra, int changed, int defaults) {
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
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Unboxing means a non-Integer flags argument throws ClassCastException, and a
                // null one throws NullPointerException.
                int flags = (Integer) flagsObject;
                return MockEnergyEditorComponentKt.redrawSwitchRow((String) this.data, this.flag, (Function1) this.extra, this.modifier, this.changed, this.defaults, composer, flags);
            case 1:
                Composer ticketComposer = (Composer) composerObject;
                int ticketFlags = (Integer) flagsObject;
                return TicketRowKt.b(this.modifier, (TicketRowData) this.data, (PaddingValues) this.extra, this.flag, this.changed, this.defaults, ticketComposer, ticketFlags);
            // Only the Uri constructor sets type 2, which is the one value other than 0 and 1 that
            // reaches this branch.
            default:
                Composer previewComposer = (Composer) composerObject;
                int previewFlags = (Integer) flagsObject;
                return PreviewUriKt.b(this.modifier, (Uri) this.data, this.flag, (ContentScale) this.extra, this.changed, this.defaults, previewComposer, previewFlags);
        }
    }
}
