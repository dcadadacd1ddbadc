/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Each constructor fixes variant and stores its values in the shared Object and int
 * fields. invoke switches on variant and casts those fields back to the types that constructor
 * took, so a field's type depends on which constructor built the instance. Variant 0 calls Q4_2.b
 * and returns Unit; variant 1 returns whatever observeUiEventsWithDefaults returns.
 */
package app.ui;

import Q0.Q4_2;
import Q0.X6_2;

import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge;
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator;
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator;
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator;
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator;
import com.ralrator.mewwalletui.core.presentation.event.ObserveEventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Composable lambda shared by two call sites; {@code variant} selects which call its captured
 * values are forwarded to.
 */
public final class NavigationHost implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; any value other than 0 takes invoke's default
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Object fourth;
    public final Function2 content;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Variant 0 stores indicatorBits here and variant 1 its first changed-flags int; extraMask and
     * changedFlags follow the same split.
     */
    public final int mask;
    public final int extraMask;
    public final Object eighth;
    public final Object ninth;
    public final int changedFlags;

    // Forwards to Q4_2.b (variant 0)
    public NavigationHost(String values, Function1 onValueChange, k1.i_2 modifier, boolean enabled, U1.Z_2 fillMaxWidth, Function2 content, A6.e_2 colors, D0.M0_2 border, D0.L0_2 shape, int indicatorBits, int tickFraction, r1.e0_2 typeColors, X6_2 gapSize, int flags) {
        this.variant = 0;
        this.first = values;
        this.second = onValueChange;
        this.third = modifier;
        this.enabled = enabled;
        this.fourth = fillMaxWidth;
        this.content = content;
        this.fifth = colors;
        this.sixth = border;
        this.seventh = shape;
        this.mask = indicatorBits;
        this.extraMask = tickFraction;
        this.eighth = typeColors;
        this.ninth = gapSize;
        this.changedFlags = flags;
    }

    // Forwards to the event observer (variant 1)
    public NavigationHost(Flow p, ScreenNavigator err, SheetNavigator s, FragmentNavigator offS, SnackbarNavigator m, DialogNavigator errMsg, LegacyEventBridge predicate, boolean observeUnknown, androidx.lifecycle.z_2 lifecycleOwner, androidx.lifecycle.r_2.b_2 onError, Function2 content, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.variant = 1;
        this.first = p;
        this.second = err;
        this.third = s;
        this.fourth = offS;
        this.fifth = m;
        this.sixth = errMsg;
        this.seventh = predicate;
        this.enabled = observeUnknown;
        this.eighth = lifecycleOwner;
        this.ninth = onError;
        this.content = content;
        this.mask = changedFlags1;
        this.extraMask = changedFlags2;
        this.changedFlags = changedFlags3;
    }

    @Override
    public final Object invoke(Object emitter, Object flags) {
        switch (this.variant) {
            case 0: {
                U0.l_2 emitter2 = (U0.l_2) emitter;
                // Variant 0 ignores invoke's second argument and builds its changed value from
                // changedFlags with bit 0 set, passed through D0.I0_2.V.
                int combinedChanged = D0.I0_2.V(this.changedFlags | 1);
                Q4_2.b((String) this.first, (Function1) this.second, (k1.i_2) this.third, this.enabled, (U1.Z_2) this.fourth, this.content, (A6.e_2) this.fifth, (D0.M0_2) this.sixth, (D0.L0_2) this.seventh, this.mask, this.extraMask, (r1.e0_2) this.eighth, (X6_2) this.ninth, emitter2, combinedChanged);
                return Unit.INSTANCE;
            }
            default: {
                U0.l_2 emitter2 = (U0.l_2) emitter;
                // Variant 1 instead takes its changed value from invoke's second argument, which
                // must be an Integer or this cast throws ClassCastException. Its three captured
                // ints pass through untouched.
                int emitterFlags = (Integer) flags;
                Flow p = (Flow) this.first;
                ScreenNavigator err = (ScreenNavigator) this.second;
                SheetNavigator s = (SheetNavigator) this.third;
                FragmentNavigator offS = (FragmentNavigator) this.fourth;
                SnackbarNavigator m = (SnackbarNavigator) this.fifth;
                DialogNavigator errMsg = (DialogNavigator) this.sixth;
                LegacyEventBridge predicate = (LegacyEventBridge) this.seventh;
                boolean observeUnknown = this.enabled;
                androidx.lifecycle.z_2 lifecycleOwner = (androidx.lifecycle.z_2) this.eighth;
                androidx.lifecycle.r_2.b_2 onError = (androidx.lifecycle.r_2.b_2) this.ninth;
                Function2 snackbarHostContent = this.content;
                // The captured content, named snackbarHostContent here, comes after the lifecycle
                // values and before the three ints; the composer and emitterFlags go last.
                return ObserveEventsKt.observeUiEventsWithDefaults(p, err, s, offS, m, errMsg, predicate, observeUnknown, lifecycleOwner, onError, snackbarHostContent, this.mask, this.extraMask, this.changedFlags, emitter2, emitterFlags);
            }
        }
    }
}
