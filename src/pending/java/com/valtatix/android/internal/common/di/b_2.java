/*
 * Two-argument function whose branch is chosen by the kind stored with the value. Kinds 0 and 1
 * treat the value as a name and forward it, with a scope and parameters, to the base storage or
 * pulse module factory. Other kinds treat the value as a function that yields a list, and check
 * that list against the saver scope before returning it.
 */
package com.valtatix.android.internal.common.di;

import Re.p_2;

import h1.m_2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements p_2 {
    public final int a;
    public final Object b;

    public b_2(Object value, int kind) {
        a = kind;
        b = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (a) {
            case 0:
                ig.a_2 scope = (ig.a_2) first;
                eg.a_2 parameters = (eg.a_2) second;
                return BaseStorageModuleKt.c((String) b, scope, parameters);
            case 1:
                ig.a_2 pulseScope = (ig.a_2) first;
                eg.a_2 pulseParameters = (eg.a_2) second;
                return PulseModuleKt.c((String) b, pulseScope, pulseParameters);
            default:
                m_2 saverScope = (m_2) first;
                List<Object> items = (List) ((p_2) b).invoke(saverScope, second);
                // Every non-null element has to be saveable by the scope
                int index = 0;
                int size = items.size();
                while (index < size) {
                    Object item = items.get(index);
                    if (item != null && !saverScope.a(item)) {
                        throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                    }
                    index++;
                }
                // An empty list gives null rather than an empty copy, while a non-empty list is
                // copied into a new ArrayList, so later changes to the returned list do not reach
                // the source list.
                if (!(!items.isEmpty())) {
                    return null;
                }
                return new ArrayList(items);
        }
    }
}
