/*
 * Adapts one of four composable calls to a two-argument function invoked with a Composer and a
 * boxed change value. kind picks the call; payload and the Modifier are passed with the two stored
 * ints, first then second, and the Composer and unboxed int are forwarded last.
 */
package app.ui.listeners;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralrator.mewwalletui.feature.energy.presentation.component.EnergyBoostCardKt;
import com.ralrator.mewwalletui.feature.market.view.AvailableNetworksRowKt;

import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedFunction2 implements Function2 {
    public final int kind;
    public final Object payload;
    public final Modifier argument;
    public final int second;
    public final int first;


    /**
     * Both constructors fill the same fields and differ only in whether the Modifier or the
     * payload comes first; the int arguments keep first before second.
     */
    public SwitchedFunction2(Modifier modifier, Object payload, int first, int second, int kind) {
        this.kind = kind;
        this.argument = modifier;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    public SwitchedFunction2(Object payload, Modifier argument, int first, int second, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts composer to Composer and unboxes changed, so a null or non-Integer
        // changed throws before any call is made.
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int changedConverter = (Integer) changed;
                // Case 0 expects payload to be a List and case 1 a Function0; case 2 and the
                // default pass argument ahead of the payload instead.
                return AvailableNetworksRowKt.recomposeRow((List)this.payload, argument, this.first, this.second, composer2, changedConverter);
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                int changedConverter = (Integer) changed;
                return EnergyBoostCardKt.invokeButton((Function0)this.payload, argument, this.first, this.second, composer2, changedConverter);
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                int changedConverter = (Integer) changed;
                return TicketHeaderKt.a(argument, (TicketStatusHeaderArgs)this.payload, this.first, this.second, composer2, changedConverter);
            }
            default: {
                Composer composer2 = (Composer) composer;
                int changedConverter = (Integer) changed;
                return AskedAboutRowKt.a(argument, (Part)this.payload, this.first, this.second, composer2, changedConverter);
            }
        }
    }
}
