/*
 * Captures the arguments of two composable calls and replays them as a function of a Composer and
 * an Integer flag word. Type 0 redraws a date-time field through redrawDateTimeField and returns
 * that call's result. Type 1 passes the captured values to coil.compose.d_2.b, with changed and
 * defaults first passed through RecomposeScopeImplKt.V, and returns Unit.a. The shared Object
 * fields change meaning with type, so each cast in invoke depends on which constructor set them.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.ContentScale;

import java.util.Date;

import x5.e_2;

import androidx.compose.ui.Modifier;

import Fc.W_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditorContentLambda implements Function2 {
    /**
     * Set to 0 by the date-time constructor and to 1 by the other constructor; invoke sends every
     * value except 0 to the default branch.
     */
    public final int type;
    /**
     * Holds a String for type 0 and an e_2 for type 1.
     */
    public final Object extra;
    public final String text;
    public final Modifier modifier;
    /**
     * Holds a Date for type 0 and a W_2 for type 1.
     */
    public final Object value;
    /**
     * Holds a Function1 callback for type 0 and a ContentScale for type 1.
     */
    public final Object handler;
    /**
     * Holds a Function0 action for type 0 and an e1.f_2 for type 1.
     */
    public final Function function;
    public final int changed;
    public final int defaults;

    public EditorContentLambda(e_2 extra, String text, Modifier modifier, W_2 value, ContentScale handler, e1.f_2 function, int changed, int defaults) {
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

    public EditorContentLambda(String text, Date date, Function1 callback, Modifier modifier, Function0 action, String extra, int changed, int defaults) {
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
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                result = MockEnergyEditorComponentKt.redrawDateTimeField(this.text, (Date) this.value, (Function1) this.handler, this.modifier, (Function0) this.function, (String) this.extra, this.changed, this.defaults, composer, flags);
                break;
            default:
                Composer imageComposer = (Composer) composerObject;
                // changed is ORed with 1 before conversion, so its lowest bit is always set on
                // this path; for example, 6 becomes 7. defaults is converted without that change.
                coil.compose.d_2.b((e_2) this.extra, this.text, this.modifier, (W_2) this.value, (ContentScale) this.handler, (e1.f_2) this.function, imageComposer, RecomposeScopeImplKt.V(this.changed | 1), RecomposeScopeImplKt.V(this.defaults));
                // This branch ignores the callee's return value and returns Unit.a instead.
                result = Unit.a;
                break;
        }
        return result;
    }
}
