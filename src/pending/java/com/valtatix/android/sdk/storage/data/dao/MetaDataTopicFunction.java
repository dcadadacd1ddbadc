/*
 * Captures one String and a kind. The argument goes, with that string, to MetaDataQueries.h as a
 * PairingSession for kind 0, or to CircularAvatarComponentKt.c as a ComposerScope otherwise.
 */
package com.valtatix.android.sdk.storage.data.dao;

import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;

import functions.Function1;

import compose.ComposerScope;

import db.PairingSession;

/** Calls one of two handlers with the captured string and the argument, chosen by {@code kind}. */
public final class MetaDataTopicFunction implements Function1 {

    /**
     * Kind 0 selects the MetaDataQueries branch, and any other value selects the avatar branch.
     */
    public final int kind;

    public final String value;

    public MetaDataTopicFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0:
                return MetaDataQueries.h(value, (PairingSession) obj);
            default:
                return CircularAvatarComponentKt.c(value, (ComposerScope) obj);
        }
    }
}
