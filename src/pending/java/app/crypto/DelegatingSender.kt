/*
 * Forwards WebSocket calls to a delegate and reuses that same field for unrelated roles, such as a
 * separator, a Handler, a log threshold or a subscription manager, each set by a constructor and
 * recovered with a cast. runAndWatch swaps a single-channel subscription manager for a
 * multi-channel one once a second channel appears, then runs the block inside a nested snapshot
 * whose reads are reported to the manager. Methods throw when the delegate has the wrong type.
 */
package app.crypto

import android.content.Context
import android.os.Handler
import android.os.Looper
import camera.CameraSession
import common.IndexedProvider
import inject.SingletonProvider
import kotlinx.coroutines.channels.Channel
import logging.LogLevel
import observer.MultiChannelManager
import observer.ObserverState
import observer.Preconditions
import observer.SingleChannelManager
import observer.SubscriptionManager
import payload.Message
import snapshots.Snapshots
import snapshots.StateSnapshot
import socket.WebSocket
import transport.BundleProvider
import transport.DefaultSource
import transport.PairedProvider
import workers.WorkerList
import java.io.IOException
import java.util.Objects

open class DelegatingSender : WebSocket {
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(value: Any?) {
        delegate = value
    }

    constructor(context: Context) {
        // Builds a provider chain: the context is wrapped in a CryptoHelper and bundled with the
        // default source, the bundle provider is paired with an index-1 provider over itself, and
        // the delegate becomes a singleton of that pair.
        val contextHelper = CryptoHelper(context)
        val defaultProvider = SingletonProvider.of(DefaultSource.INSTANCE)
        ContextBinding(contextHelper)
        val bundle = BundleProvider()
        bundle.contextProvider = contextHelper
        bundle.sourceProvider = defaultProvider
        val bundleProvider = SingletonProvider.of(bundle)
        val indexedProvider = SingletonProvider.of(IndexedProvider(bundleProvider, 1))
        delegate = SingletonProvider.of(PairedProvider(bundleProvider, indexedProvider))
    }

    // the separator used by appendTo
    constructor(separator: String) {
        delegate = separator
    }

    constructor(kind: Int) {
        // Kind 7 gives an empty list, 8 a LogLevel.NONE threshold, 9 an asynchronous main-thread
        // Handler and 11 an empty insertion-ordered set; any other kind, e.g. 10, gets a fresh
        // SingleChannelManager.
        when (kind) {
            7 -> delegate = ArrayList<Any?>()
            8 -> delegate = LogLevel.NONE
            9 -> delegate = Handler.createAsync(Looper.getMainLooper())
            11 -> delegate = LinkedHashSet<Any?>()
            else -> delegate = SingleChannelManager()
        }
    }

    /**
     * A null delegate makes each send and close return false and makes cancel do nothing.
     */
    override fun send(text: String): Boolean = (delegate as WebSocket?)?.send(text) ?: false

    override fun send(message: Message): Boolean =
        (delegate as WebSocket?)?.send(message) ?: false

    override fun cancel() {
        (delegate as WebSocket?)?.cancel()
    }

    override fun close(code: Int, reason: String?): Boolean =
        (delegate as WebSocket?)?.close(code, reason) ?: false

    /**
     * Separators go only between items, so ["a", 1, "b"] with separator ", " gives "a, 1, b" and
     * an empty iterator leaves the builder unchanged; the IOException from Appendable's signature
     * is rethrown as an AssertionError.
     */
    fun appendTo(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                (builder as Appendable).append(toCharSequence(iterator.next()))
                while (iterator.hasNext()) {
                    (builder as Appendable).append(delegate as String)
                    (builder as Appendable).append(toCharSequence(iterator.next()))
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    fun toCharSequence(part: Any?): CharSequence {
        Objects.requireNonNull(part)
        if (part is CharSequence) {
            return part
        }
        return part.toString()
    }

    fun removeCallbacks(runnable: Runnable) {
        (delegate as Handler).removeCallbacks(runnable)
    }

    fun postDelayed(delay: Long, runnable: Runnable) {
        (delegate as Handler).postDelayed(runnable, delay)
    }

    /**
     * Does nothing but check the delegate's type, throwing if it is null or not an ObserverState.
     */
    fun requireObserver() {
        delegate as ObserverState
    }

    fun debug(message: String) {
        logIfEnabled(LogLevel.DEBUG, message)
    }

    // does nothing by default
    open fun log(level: LogLevel, message: String) {
    }

    fun logIfEnabled(level: LogLevel, message: String) {
        // Logs only when the delegate threshold compares at or below the requested level; log is
        // empty here, so nothing is written unless a subclass overrides it.
        if ((delegate as LogLevel) <= level) {
            log(level, message)
        }
    }

    fun checkSession(index: Int): Boolean {
        if (index >= 0) {
            val list = delegate as WorkerList
            if (index < list.size) {
                return list.get(index).value is CameraSession
            }
        }
        return false
    }

    fun runAndWatch(channel: Channel<*>, block: () -> Any?): Any? {
        if (delegate as SubscriptionManager? == null) {
            Preconditions.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = delegate as SubscriptionManager?
        if (current is SingleChannelManager) {
            val activeChannel = current.channel
            // Promotion happens only when the single manager already tracks a different channel; a
            // null channel or the same channel keeps the current manager.
            if (activeChannel != null && activeChannel != channel) {
                // move the subscriptions of the single channel into a manager for several channels
                val promoted = MultiChannelManager()
                val previousChannel = current.channel
                if (previousChannel == null) {
                    Preconditions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = current.scopes
                val subscriptions = promoted.subscriptions
                if (scopes == null) {
                    // When scopes is null, the one scope is moved across, and the !! throws if
                    // that scope is also null.
                    subscriptions.add(MultiChannelManager.Subscription(previousChannel, current.scope!!))
                } else {
                    val elements = scopes.elements
                    val metadata = scopes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // each metadata byte below 0x80 marks an occupied slot
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Before the last group, group - lastIndex is negative, so its
                                // inverse is non-negative, the shift gives 0 and count is 8; at
                                // group == lastIndex the inverse is -1, the shift gives 1, only 7
                                // slots are read and the loop ends.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slotIndex]
                                        subscriptions.add(MultiChannelManager.Subscription(previousChannel, element))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager subscribes before the old one is cleared and before it replaces
                // the delegate, so the rest of this call already uses the multi-channel manager.
                promoted.subscribeAll()
                current.clear()
                delegate = promoted
            }
        }
        val manager = (delegate as SubscriptionManager?)!!
        val readObserver = manager.readObserver(channel)
        // The nested snapshot reports reads through this channel's read observer; enter makes it
        // current while block runs, the previous snapshot is restored even if block throws, and
        // the snapshot is disposed afterwards.
        val snapshot = Snapshots.current().takeNested(readObserver)
        manager.beginRun(channel)
        val result = try {
            val previous = snapshot.enter()
            try {
                block()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.endRun()
        return result
    }
}
