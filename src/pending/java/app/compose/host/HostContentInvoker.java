/*
 * Emits one layout node for the host: a top-start box whose modifier carries an onPositioned
 * callback over the shared size state. The caller's content is composed as the node's children.
 * HostImpl hands this body to rememberLambda.
 */
package app.compose.host;

import androidx.compose.ui.node.e_2$a;

import app.analytics.storage.ComposerErrors;
import app.dispatch.StateUpdateLambda;

import com.google.android.gms.internal.measurement.i2_2;

import core.Unit;

import foundation.ComposableSurface;

import functions.Function1;
import functions.Function2;

import lambdas.ComposableLambda;

import layout.LayoutModifiers;
import layout.PointerInput;

import node.ComposeNode;

import runtime.Composer;
import runtime.CompositionContext;
import runtime.SnapshotState;

import ui.Alignment;
import ui.ComposeSaveableHolder;
import ui.Modifier;

public final class HostContentInvoker implements Function2 {
    public final Modifier modifier;
    public final SnapshotState state;
    public final ComposableLambda content;

    public HostContentInvoker(Modifier modifier, SnapshotState state, ComposableLambda content) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = true;
        int changedBit = changed & 1;
        // Only a changed value with bit 0 clear and bit 1 set asks to skip. For example, 2 skips,
        // while 0, 1 and 3 all run.
        if ((changed & 3) == 2) {
            shouldRun = false;
        }


        if (((Boolean) composer.shouldExecute(changedBit, shouldRun)).booleanValue()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.EmptySlot.empty;
            if (remembered == empty) {
                // Built only while the slot is empty, so the callback wrapping this.state keeps
                // one identity across recompositions.
                remembered = new StateUpdateLambda(this.state, 2);
                composer.updateRememberedValue(remembered);
            }

            Function1 onPositioned = (Function1) remembered;
            Modifier hostModifier = LayoutModifiers.onPositioned(this.modifier, onPositioned);
            PointerInput measurePolicy = ComposableSurface.boxMeasurePolicy(Alignment.AlignmentCompanion.topStart, true);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            // Materialized after onPositioned is attached, so the callback is part of the modifier
            // set on the node.
            hostModifier = ComposeSaveableHolder.materialize(composer, hostModifier);
            ComposeNode.COMPANION.getClass();
            e_2$a nodeFactory = ComposeNode.Setters.nodeFactory;
            // With no applier, invalidApplier is called and nothing is emitted.
            if (composer.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            } else {
                composer.startReusableNode();
                // On first composition a node is created from nodeFactory. Later compositions
                // reuse the existing node, and only the setters below update it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                i2_2.C(ComposeNode.Setters.setMeasurePolicy, composer, measurePolicy);
                i2_2.C(ComposeNode.Setters.setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                i2_2.C(ComposeNode.Setters.setKeyHash, composer, keyHashValue);
                i2_2.y(composer, ComposeNode.Setters.applyOnDeferred);
                i2_2.C(ComposeNode.Setters.setModifier, composer, hostModifier);
                Integer contentFlags = 0;
                // content runs before endNode, so the nodes it emits become children of this box.
                // It receives 0 as its changed flags.
                this.content.invoke(composer, contentFlags);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
