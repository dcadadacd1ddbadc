/*
 * Queues card image rendering per address and draws one card at a time on a background scope.
 * render skips an address whose lowercased key is already pending. Otherwise it launches a
 * coroutine that takes the mutex and waits until the renderer reports step three finished, start
 * returns false, or two minutes pass. Addresses flagged by discard or discardAll while pending
 * have their card removed once their render ends.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.getTheme
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "CardImageRenderer"

object CardImageRenderer {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()
    /**
     * Holds keys that are queued or drawing, so a second render for the same key is ignored until
     * the first one finishes.
     */
    private val pending = Collections.synchronizedSet(mutableSetOf<String>())
    private val discarded = Collections.synchronizedSet(mutableSetOf<String>())
    private var active: CardRenderer? = null
    private val RENDER_TIMEOUT = 2.minutes

    private suspend fun draw(
        context: Context,
        address: Address,
    ) {
        val finished = withTimeoutOrNull(RENDER_TIMEOUT) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val cardRenderer = CardRenderer(context, address)
                cardRenderer.onStepThreeFinishedListener = {
                    if (continuation.isActive) continuation.resume(Unit)
                }
                active = cardRenderer
                // If start returns false, nothing will call the listener, so this resumes at once
                // instead of waiting out the timeout.
                if (!cardRenderer.start()) continuation.resume(Unit)
            }
        }
        active = null
        if (finished == null) MewLog.e(TAG, "Card image for ${address.address} wasn't drawn in $RENDER_TIMEOUT")
    }

    /**
     * Lowercasing with Locale.US gives mixed-case forms of one address, such as "0xAbC" and
     * "0xabc", the same key.
     */
    private fun getKey(address: Address) = address.address.lowercase(Locale.US)

    fun discard(address: Address) {
        // Only pending keys are marked, so discarding an idle address does nothing.
        if (pending.contains(getKey(address))) discarded += getKey(address)
    }

    fun discardAll() {
        // Holds the set's lock because adding all of pending iterates over it.
        synchronized(pending) {
            discarded += pending
        }
    }

    fun render(
        context: Context,
        address: Address,
    ) {
        val key = getKey(address)
        // A new request clears any earlier discard mark for this address.
        discarded -= key
        if (!pending.add(key)) return
        val cardTheme = Preferences.persistent.blockchain.getTheme()
        val themedContext = ContextThemeWrapper(context.applicationContext, cardTheme)
        scope.launch {
            try {
                // Cards are drawn one at a time
                mutex.withLock {
                    draw(themedContext, address)
                }
            } finally {
                pending -= key
                // Runs in finally, so the discard cleanup also happens after a timeout or
                // cancellation.
                if (discarded.remove(key)) CardRenderer.remove(themedContext, address)
            }
        }
    }
}
