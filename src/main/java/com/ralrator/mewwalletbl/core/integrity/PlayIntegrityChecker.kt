/*
 * Requests Play Integrity standard tokens through suspending calls. requestToken prepares a
 * StandardIntegrityTokenProvider for the configured cloud project the first time it runs, caches
 * it in a volatile field guarded by a mutex, then asks that provider for a token bound to the
 * caller's request hash. Both Play tasks are bridged into coroutines by resuming the continuation
 * from their success or failure listeners. A failed preparation or request therefore surfaces as
 * an exception thrown from requestToken.
 */
package com.ralrator.mewwalletbl.core.integrity

import android.content.Context
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.ralrator.mewwalletbl.BuildConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PlayIntegrityChecker(
    context: Context,
    private val cloudProjectNumber: Long = BuildConfig.INTEGRITY_CLOUD_PROJECT_NUMBER
) {
    private val manager = IntegrityManagerFactory.createStandard(context)
    /**
     * Volatile so the unlocked first read in requestToken sees a provider written inside the lock
     * by another coroutine's thread.
     */
    @Volatile
    private var provider: StandardIntegrityTokenProvider? = null
    private val providerMutex = Mutex()

    /**
     * The provider field is only set after this returns normally, so a failed preparation leaves
     * it null and the next requestToken call tries again.
     */
    private suspend fun prepareProvider(): StandardIntegrityTokenProvider {
        return suspendCancellableCoroutine { cont ->
            manager.prepareIntegrityToken(
                PrepareIntegrityTokenRequest
                    .builder()
                    .setCloudProjectNumber(cloudProjectNumber)
                    .build()
            )
                .addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }
    }

    suspend fun requestToken(requestHash: String): String {
        // The provider is prepared once; the mutex keeps concurrent callers from preparing it twice
        val p = provider ?: run {
            // The second null check inside the lock lets waiters that queued behind the first
            // preparer reuse its result.
            providerMutex.withLock { provider ?: prepareProvider().also { provider = it } }
        }
        // The resumed value is the token string taken from the provider's response, not the
        // response object.
        return suspendCancellableCoroutine { cont ->
            p.request(
                StandardIntegrityTokenRequest
                    .builder()
                    .setRequestHash(requestHash)
                    .build()
            )
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { cont.resume(it.token()) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }
    }
}
