/*
 * Hosts Compose content on an Android View. AndroidHost checks whether its modifier and content
 * changed, then calls HostImpl. HostImpl remembers a size state and a provider over it, and gets a
 * ViewModelSnapshot through rememberHostView. It then provides that host to TextMenuLocals.local
 * around a HostContentInvoker. Each composable stores a block on its restart scope so it can be
 * re-run with the same arguments.
 */
package app.compose.host;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch.RestartLambda;

import functions.Function0;
import functions.Function1;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import menu.TextMenuLocals;

import runtime.Composer;
import runtime.EffectUtils;
import runtime.LocalProviders;
import runtime.RecomposeScope;
import runtime.SnapshotState;
import runtime.SnapshotStateImpl;
import runtime.StructuralPolicy;

import ui.Modifier;

public final class ComposeHostKt {
    public static final void AndroidHost(Modifier modifier, ComposableLambda content, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(2064964257);
        int changed;
        // Bits 1–3 of i belong to modifier. When the caller left them 0, composer.changed decides:
        // 4 means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            changed = (composer1.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }

        if ((i & 48) == 0) {
            changed |= (composer1.changedInstance(content) ? 32 : 16);
        }

        // The second argument is false only when bit 0 is clear and both slots read unchanged. For
        // example, i = 0 with neither argument changed gives 2 | 16 = 18, and 18 & 19 == 18.
        if (((Boolean) composer1.shouldExecute(changed & 1, (changed & 19) != 18)).booleanValue()) {
            // Moves content's slot from bits 4–5 into HostImpl's bits 7–9 and marks the
            // always-null middle argument with 48. For example, changed 36 (both arguments
            // changed) becomes 256 | 4 | 48 = 308.
            HostImpl(modifier, content, composer1, changed << 3 & 896 | (changed & 14 | 48));
        } else {
            composer1.skipToGroupEnd();
        }

        RecomposeScope composableScope = composer1.endRestartGroup();
        if (composableScope != null) {
            composableScope.block = new ScreenContentLambda(i, 0, modifier, content);
        }
    }

    public static final void HostImpl(Modifier modifier, ComposableLambda content, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(771959668);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer1.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }

        if ((i & 48) == 0) {
            changed |= (composer1.changedInstance(null) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            changed |= (composer1.changedInstance(content) ? 256 : 128);
        }

        if (((Boolean) composer1.shouldExecute(changed & 1, (changed & 147) != 146)).booleanValue()) {
            // First remembered slot: a snapshot state that starts at null and uses structural
            // equality. It is created only when the slot is empty and is reused afterwards.
            Object localWindowSize = composer1.rememberedValue();
            Object localPaddingValues = Composer.EmptySlot.empty;
            if (localWindowSize == localPaddingValues) {
                StructuralPolicy sizeProviderPolicy = StructuralPolicy.INSTANCE;
                SnapshotStateImpl sizeStateImpl = new SnapshotStateImpl<>(null, sizeProviderPolicy);
                composer1.updateRememberedValue(sizeStateImpl);
                localWindowSize = sizeStateImpl;
            }

            SnapshotState sizeState = (SnapshotState) localWindowSize;
            localWindowSize = composer1.rememberedValue();
            // Second slot: a DatePickerValueSupplier over that state. Because it is remembered,
            // rememberHostView receives the same factory on every recomposition.
            if (localWindowSize == localPaddingValues) {
                localWindowSize = new DatePickerValueSupplier(sizeState, 0);
                composer1.updateRememberedValue(localWindowSize);
            }

            Function0 provider = (Function0) localWindowSize;
            ViewModelSnapshot host = rememberHostView(provider, composer1, 0);
            LocalProviders.provide(TextMenuLocals.local.provides(host), ComposableLambdas.rememberLambda(-291176396, new HostContentInvoker(modifier, sizeState, content), composer1), composer1, 56);
        } else {
            composer1.skipToGroupEnd();
        }

        RecomposeScope composableScope = composer1.endRestartGroup();
        if (composableScope != null) {
            composableScope.block = new RestartLambda(modifier, content, i, 1);
        }
    }

    public static final ViewModelSnapshot rememberHostView(Function0 factory, Composer composer, int i) {
        Object view = composer.consume(AndroidCompositionLocals_androidKt.f_4);
        Boolean viewChanged = Boolean.valueOf(composer.changed(((View) view)));
        Object remembered = composer.rememberedValue();
        Object empty = Composer.EmptySlot.empty;
        // A new ViewModelSnapshot is built only when the consumed View changes or no host is
        // stored yet.
        if (viewChanged.booleanValue() || remembered == empty) {
            remembered = new ViewModelSnapshot(((View) view), null, factory);
            composer.updateRememberedValue(remembered);
        }

        ViewModelSnapshot host = (ViewModelSnapshot) remembered;
        Boolean hostChanged = Boolean.valueOf(composer.changedInstance(host));
        Object effect = composer.rememberedValue();
        // The effect is rebuilt only when the host instance changes. Because disposableEffect is
        // keyed on host, a new host gets a fresh effect.
        if (hostChanged.booleanValue() || effect == empty) {
            effect = new CaseDispatchFunction1(host, 0);
            composer.updateRememberedValue(effect);
        }

        Function1 effectFunction = (Function1) effect;
        EffectUtils.disposableEffect(host, effectFunction, composer);
        return host;
    }
}
