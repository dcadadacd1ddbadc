/*
 * Captures four values and a kind, so a two-way static call can be passed where a single-argument
 * function is expected. The argument supplies the last parameter of the chosen call, after the
 * four captured values.
 */
package com.valtatix.android.pairing.engine.domain;

import functions.Function0;
import functions.Function1;

import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;

import callback.PairingCallback;

import java.io.Serializable;
import java.util.ArrayList;

import db.PairingSession;

/** Calls one of two handlers with four captured values and the argument, chosen by {@code kind}. */
public final class PairingEngineFunction implements Function1 {

    /**
     * Kind 0 selects the PairingEngine branch, and any other value selects the IdentitiesQueries
     * branch.
     */
    public final int kind;

    /**
     * This field is typed Serializable because its meaning differs by branch: it is an ArrayList
     * for kind 0 and a String otherwise. The other three fields are likewise reinterpreted per
     * branch.
     */
    public final Serializable first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public PairingEngineFunction(int kind, Serializable first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PairingCallback item = (PairingCallback) obj;
                // Argument order matters here: the four captured values come before the callback
                // item in the call.
                return PairingEngine.f((ArrayList) this.first, (Function0) this.second, (PairingEngine) this.third, (PairingCallback) this.fourth, item);
            default:
                PairingSession statement = (PairingSession) obj;
                // In this branch the fourth captured value must be a Boolean, and the statement
                // argument is passed last.
                return IdentitiesQueries.a((String) this.first, (String) this.second, (String) this.third, (Boolean) this.fourth, statement);
        }
    }
}
