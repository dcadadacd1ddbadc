package app.identity

/**
 * Only Updated makes setIdentity save changes; listeners are notified on either type.
 */
enum class IdentityUpdateType {

    /**
     * Identity loaded from storage; it is not persisted again.
     */
    Initialized,

    /**
     * Identity changed from previous values.
     */
    Updated
}
