/*
 * Keeps the current user and device IDs in memory behind a fair read-write lock. Changes are
 * persisted on a background scope, and listeners are told which fields changed. Construction
 * applies the stored identity as Initialized, so that identity is not saved again. Each
 * identityEditor access builds a new editor filled with the current values and linked back to this
 * manager.
 */
package app.identity

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IdentityManager internal constructor(identityStorage: IdentityStorage) {

    private val identityStorage: IdentityStorage
    private val lock: ReentrantReadWriteLock
    private var identity: Identity = Identity()
    private val listenersLock: Any
    private val listeners: MutableSet<ViewModelSnapshot>
    private val scope: CoroutineScope

    init {
        lock = ReentrantReadWriteLock(true)
        listenersLock = Any()
        listeners = mutableSetOf()
        // limitedParallelism(1) lets at most one save run at a time. SupervisorJob stops one
        // failed save from cancelling the scope for later ones.
        val dispatcher = Dispatchers.IO.limitedParallelism(1)
        scope = CoroutineScope(SupervisorJob() + dispatcher)
        this.identityStorage = identityStorage
        setIdentity(
            identity = identityStorage.loadIdentity(), IdentityUpdateType.Initialized
        )
    }

    val identityEditor: IdentityEditor
        get() {
            // first get the current identity
            val currentIdentity = getIdentity()

            // create the identity editor
            val editor = IdentityEditor()
            editor.manager = this
            editor.userId = currentIdentity.userId
            editor.deviceId = currentIdentity.deviceId
            return editor
        }

    fun getIdentity(): Identity {
        lock.readLock().withLock {
            return identity
        }
    }

    fun setIdentity(identity: Identity, updateType: IdentityUpdateType) {
        // Get the old "current" identity
        val old = getIdentity()

        // Store the new identity
        lock.write {
            this.identity = identity
        }

        // Identity is a data class, so this compares both IDs. An equal identity is still stored
        // but triggers no save and no callbacks.
        if (identity == old) {
            return
        }

        // We only need to notify if the values of the identity changed
        val users: Set<ViewModelSnapshot> = synchronized(listenersLock) {
            // Copying the set under listenersLock means the callbacks below run without holding
            // that lock.
            listeners.toSet()
        }
        if (updateType != IdentityUpdateType.Initialized) {
            val userChanged = identity.userId != old.userId
            val deviceChanged = identity.deviceId != old.deviceId
            val changed = userChanged || deviceChanged

            if (changed) {
                scope.launch {
                    identityStorage.saveIdentity(identity, userChanged, deviceChanged)
                }
            }
        }
        // Example: old (u1, d1) becomes (u2, d1) as Updated. saveIdentity(new, true, false) is
        // queued, then each listener gets onUserIdChanged and then onIdentityChanged.
        users.forEach { vmSnapshot ->
            if (identity.userId != old.userId) {
                vmSnapshot.onUserIdChanged()
            }
            if (identity.deviceId != old.deviceId) {
                vmSnapshot.onDeviceIdChanged()
            }
            vmSnapshot.onIdentityChanged()
        }
    }
}
