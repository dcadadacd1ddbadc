package com.valtatix.android.sdk.storage.data.dao;

import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import functions.Function1;

import image.ImageSource;

import db.PairingSession;

/** Calls one of two handlers with the captured id and the argument, chosen by {@code kind}. */
public final class JsonRpcTopicFunction implements Function1 {

    public final int kind;

    /**
     * A primitive long, so the id can never be null. Both branches receive it unchanged.
     */
    public final long id;

    public JsonRpcTopicFunction(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 binds to a PairingSession. Every other kind takes an ImageSource.
        switch (this.kind) {
            case 0:
                return JsonRpcHistoryQueries.n(this.id, (PairingSession) obj);
            default:
                return TeamPresenceComponentKt.d(this.id, (ImageSource) obj);
        }
    }
}
