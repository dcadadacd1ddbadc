package app.ui;

/**
 * Shared composable lambda instances wrapping the empty bodies below.
 */
public final class ComposableCache {
    public static final e1.f_2 scaffoldContent;
    public static final e1.f_2 dialogContent;

    static {
        // Both wrappers hold singleton bodies that capture nothing, so the instances can be
        // shared.
        scaffoldContent = new e1.f_2(false, 657782987, ThemeLambda.INSTANCE);
        dialogContent = new e1.f_2(false, -1270442071, ScaffoldLambda.INSTANCE);
    }
}
