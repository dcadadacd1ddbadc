/*
 * Abstract read-only view of logging settings: library name, log flag and event type.
 */
package mlkit.vision;

public abstract class LoggingOptionsBase {

    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

    public abstract int getFirelogEventType();
}
