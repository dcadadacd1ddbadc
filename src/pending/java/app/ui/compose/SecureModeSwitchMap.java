/*
 * Maps k2.O_2 ordinals to case numbers: SecureOff to 1, SecureOn to 2, Inherit to 3, and any other
 * constant to 0.
 */
package app.ui.compose;

public final class SecureModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[k2.O_2.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[k2.O_2.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[k2.O_2.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[k2.O_2.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
