/*
 * Builds two composable lambdas once, at class initialisation, and every caller shares them: popup
 * content driven by a CaseDispatchFunction5 and sheet content driven by a SheetContentInvoker.
 */
package app.compose.host;

import lambdas.ComposableLambda;

public final class ComposableSingletons {
    public static final ComposableLambda popupContent;
    public static final ComposableLambda sheetContent;

    static {
        CaseDispatchFunction5 popupInvoker = new CaseDispatchFunction5(0);
        popupContent = new ComposableLambda(false, 636288403, popupInvoker);
        SheetContentInvoker sheetInvoker = new SheetContentInvoker();
        sheetContent = new ComposableLambda(false, -1357803046, sheetInvoker);
    }
}
