/*
 * Holds a single EmptyObject instance, built once during class initialization.
 */
package app.dispatch;

public final class EmptyObjectHolder {
    public static final EmptyObject EMPTY;
    static {
        EMPTY = new EmptyObject();
    }

    public static final class EmptyObject {}
}
