/*
 * Accepts a frame only when none of its three RSV flags is set, and throws d_2 otherwise.
 */
package ws.extension;

import Pf.d_2;

import Rf.g_2;

public final class NoneWebSocketExtension implements WebSocketExtension {

    @Override
    public final NoneWebSocketExtension newInstance() {
        return new NoneWebSocketExtension();
    }

    @Override
    public final void validate(g_2 frame) throws d_2 {
        // The message reports all three flags; e.g. with only e true it reads bad rsv RSV1: true
        // RSV2: false RSV3: false.
        if (frame.e || frame.f || frame.g)
            throw new d_2("bad rsv RSV1: " + frame.e
                    + " RSV2: " + frame.f + " RSV3: " + frame.g);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal, and hashCode uses the class hash to match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return NoneWebSocketExtension.class.hashCode();
    }

    @Override
    public final String toString() {
        return NoneWebSocketExtension.class.getSimpleName();
    }
}
