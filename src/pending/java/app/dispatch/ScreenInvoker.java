/*
 * Composable callback that renders a ContextMenuArea from the stored modifier, selection state and
 * content lambda, using the composer it is invoked with.
 */
package app.dispatch;

import app.compose.runtime.Composer;
import app.core.VoidResult;
import app.functions.Function2;
import app.support.ui.SelectionLayoutState;
import app.ui.modifier.Modifier;
import app.compose.lambda.ComposableLambda;

public final class ScreenInvoker implements Function2 {
    public final Modifier modifier;
    public final SelectionLayoutState state;
    public final ComposableLambda scope;

    /**
     * Only the modifier, state and lambda are stored, and these three are what each invoke passes
     * to render.
     */
    public ScreenInvoker(Modifier modifier, SelectionLayoutState state, ComposableLambda composableLambda, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.scope = composableLambda;
    }

    @Override
    public final Object invoke(Object composerObj, Object flag) {
        Composer composer = (Composer) composerObj;
        ((Number) flag).intValue();

        // Change flags for render are fixed at ByteArrays.updateFlags(385) on every call,
        // independent of the flag argument.
        int i2 = ByteArrays.updateFlags(385);

        SelectionLayoutState local2 = this.state;
        ComposableLambda localComposableLambda = this.scope;

        ContextMenuArea.render(this.modifier, local2, localComposableLambda, composer, i2);
        return VoidResult.INSTANCE;
    }
}
