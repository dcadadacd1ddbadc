/*
 * Captures the fields of one metadata row plus the queries object, and returns a function of a
 * PairingSession. Each call passes all captured values and the session to MetaDataQueries.e.
 * Nothing is recomputed between calls, so the same row values are sent every time.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import db.PairingSession;

public final class MetaDataRowFunction implements Function1 {

    public final String topic;

    public final String name;

    public final String description;

    public final MetaDataQueries queries;

    public final List icons;

    public final String url;

    public final AppMetaDataType type;

    public final String redirect;

    public final Boolean verified;

    public final String link;

    /**
     * Parameter order differs from both the field order and the order used in invoke, so callers
     * must follow this signature rather than the field layout.
     */
    public MetaDataRowFunction(AppMetaDataType type, MetaDataQueries queries, Boolean verified, String topic, String name, String description, String url, String redirect, String link, List icons) {
        this.topic = topic;
        this.name = name;
        this.description = description;
        this.queries = queries;
        this.icons = icons;
        this.url = url;
        this.type = type;
        this.redirect = redirect;
        this.verified = verified;
        this.link = link;
    }

    @Override
    public final Object invoke(Object obj) {
        PairingSession it = (PairingSession) obj;
        // The call order is fixed by MetaDataQueries.e: topic, name, description, queries, icons,
        // url, type, redirect, verified, link, then the session.
        return MetaDataQueries.e(this.topic, this.name, this.description, this.queries, this.icons, this.url, this.type,
                this.redirect, this.verified, this.link, it);
    }
}
