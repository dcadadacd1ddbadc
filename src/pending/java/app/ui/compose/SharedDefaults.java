/*
 * Holds one m0.o0_2 instance, created when the class initialises.
 */
package app.ui.compose;

public final class SharedDefaults {
    public static final m0.o0_2 defaultInstance = new m0.o0_2();
}
