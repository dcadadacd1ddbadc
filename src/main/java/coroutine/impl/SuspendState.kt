/*
 * Enumerates three suspension outcomes: suspended, not yet decided, resumed.
 */
package coroutine.impl

enum class SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED,
}
