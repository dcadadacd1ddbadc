/*
 * Adapts one captured Function1 to four call shapes chosen by kind. Kinds 0 to 2 pass the function
 * and the cast argument to a static helper. The last kind unwraps a node's state and calls the
 * function on it directly.
 */
package com.valtatix.android.pairing.client;

import node.Node;
import node.NodeState;

import functions.Function1;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import foundation.GestureNode;

/** Forwards a single argument to one of several handlers, chosen by {@code kind}. */
public final class DispatchingFunction implements Function1 {

    /**
     * Kinds 0 to 2 pick a static helper, and any other value takes the GestureNode branch.
     */
    public final int kind;

    public final Function1 function;

    public DispatchingFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PairingProtocol.q(this.function, (Throwable) obj);
            case 1:
                return ConversationScreenKt.u(this.function, (String) obj);
            case 2:
                return ExceptionsConstructorKt.b(this.function, (Throwable) obj);
            default:
                Node node = (Node) obj;
                // Only a GestureNode carries the state read below, so any other node type stops
                // here with IllegalStateException. The function's result must be a Boolean, or the
                // cast fails.
                if (!(node instanceof GestureNode)) {
                    throw new IllegalStateException("Node is not a GestureNode instance");
                }
                NodeState state = ((GestureNode) node).state;
                return (Boolean) this.function.invoke(state);
        }
    }
}
