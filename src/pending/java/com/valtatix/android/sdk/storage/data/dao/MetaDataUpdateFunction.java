/*
 * Captures the values of one metadata record plus the queries object, and returns a function of a
 * PairingSession. Each call passes the same captured values and the session to MetaDataQueries.d.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import db.PairingSession;

public final class MetaDataUpdateFunction implements Function1 {

    public final String topic;

    public final String name;

    public final String description;

    public final String url;

    public final MetaDataQueries queries;

    public final List icons;

    public final String redirect;

    public final AppMetaDataType type;

    public final String link;

    public final Boolean verified;

    /**
     * Parameters arrive in a different order from the fields and from the call in invoke, so
     * callers must follow this signature exactly.
     */
    public MetaDataUpdateFunction(AppMetaDataType type, MetaDataQueries queries, Boolean verified, String topic, String name, String description, String url, String redirect, String link, List icons) {
        this.topic = topic;
        this.name = name;
        this.description = description;
        this.url = url;
        this.queries = queries;
        this.icons = icons;
        this.redirect = redirect;
        this.type = type;
        this.link = link;
        this.verified = verified;
    }

    @Override
    public final Object invoke(Object obj) {
        PairingSession it = (PairingSession) obj;
        // The argument order is fixed by MetaDataQueries.d: topic, name, description, queries,
        // icons, url, type, redirect, verified, link, then the session.
        return MetaDataQueries.d(this.topic, this.name, this.description, this.queries, this.icons, this.url, this.type,
                this.redirect, this.verified, this.link, it);
    }
}
