package ws.extension;

import Pf.d_2;

import Rf.g_2;

/**
 * WebSocket extension.
 */
public interface WebSocketExtension {
    /**
     * @return build a new instance.
     */
    NoneWebSocketExtension newInstance();

    /**
     * Validate frame RSV bits for extension.
     *
     * @throws d_2 If error
     */
    void validate(g_2 frame) throws d_2;

    /**
     * Object already provides toString, so this declaration does not force implementers to
     * override it.
     */
    @Override
    String toString();
}
