/*
 * Exposes one static HashMap; closing an instance leaves that map untouched.
 */
package mlkit.vision;

import java.io.Closeable;
import java.util.HashMap;

public final class ModuleCache implements Closeable {
    public static final HashMap cache = new HashMap();

    // Nothing to release.
    @Override
    public void close() {
    }
}
