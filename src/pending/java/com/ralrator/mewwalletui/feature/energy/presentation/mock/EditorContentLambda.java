package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import Ce.H_2;

import D0.I0_2;

import H1.j_2;

import java.util.Date;

import x5.e_2;

import k1.i_2;

import Fc.W_2;

import Re.a_2;
import Re.l_2;
import Re.p_2;

/**
 * `type` picks the branch. Fields change meaning by constructor: `value` is W_2 or Date, `handler`
 * j_2 or l_2, `extra` e_2 or String. The casts in invoke rely on this.
 */
public final class EditorContentLambda implements p_2 {
    public final int type;
    public final Object extra;
    public final String text;
    public final i_2 modifier;
    public final Object value;
    public final Object handler;
    public final Ce.f_2 function;
    public final int changed;
    public final int defaults;

    public EditorContentLambda(e_2 extra, String text, i_2 modifier, W_2 value, j_2 handler, e1.f_2 function, int changed, int defaults) {
        this.type = 1;
        this.extra = extra;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.handler = handler;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Argument order differs from the other constructor; `value` here holds the Date, and
     * `function` the action.
     */
    public EditorContentLambda(String text, Date date, l_2 callback, i_2 modifier, a_2 action, String extra, int changed, int defaults) {
        this.type = 0;
        this.text = text;
        this.value = date;
        this.handler = callback;
        this.modifier = modifier;
        this.function = action;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Re.p_2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object result;
        switch (this.type) {
            case 0:
                U0.l_2 composer = (U0.l_2) composerObject;
                int flags = (Integer) flagsObject;
                result = MockEnergyEditorComponentKt.redrawDateTimeField(this.text, (Date) this.value, (l_2) this.handler, this.modifier, (a_2) this.function, (String) this.extra, this.changed, this.defaults, composer, flags);
                break;
            default:
                // This branch never reads flagsObject. Its flags come from `changed` and
                // `defaults` instead.
                U0.l_2 imageComposer = (U0.l_2) composerObject;
                // Only `changed` gets bit 0 forced on; `defaults` goes through without it.
                coil.compose.d_2.b((e_2) this.extra, this.text, this.modifier, (W_2) this.value, (j_2) this.handler, (e1.f_2) this.function, imageComposer, I0_2.V(this.changed | 1), I0_2.V(this.defaults));
                // The result of the call is dropped, so this branch always returns H_2.a.
                result = H_2.a;
                break;
        }
        return result;
    }
}
