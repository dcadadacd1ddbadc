/*
 * Fixed logging settings value. The constructor always sets the library name, the log flag and the
 * event type to the same constants, and the getters expose them through LoggingOptionsBase.
 * Equality and hashing work on the values of those three fields, so any two instances compare
 * equal.
 */
package mlkit.vision;

public final class LoggingOptions extends LoggingOptionsBase {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions() {
        libraryName = "common";
        enableFirelog = true;
        firelogEventType = 1;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;

        if (obj instanceof LoggingOptionsBase) {
            LoggingOptionsBase other = (LoggingOptionsBase) obj;
            // Accepts any LoggingOptionsBase subclass and compares through its getters, so another
            // implementation with the same three values counts as equal.
            return this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isEnableFirelog() && this.firelogEventType == other.getFirelogEventType();
        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the 1000003 multiplier and the Boolean.hashCode constants
        // 1231 and 1237, so equal instances hash alike.
        return (1000003 * (1000003 * (this.libraryName.hashCode() ^ 1000003) ^ (this.enableFirelog ? 1231 : 1237))) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        boolean enableFirelog = this.enableFirelog;
        int firelogEventType = this.firelogEventType;
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + enableFirelog + ", firelogEventType=" + firelogEventType + "}";
    }
}
