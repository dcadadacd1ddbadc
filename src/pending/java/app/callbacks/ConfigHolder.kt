/*
 * Runs one of several deferred jobs, chosen by kind, with target and argument cast to whatever
 * that branch needs. Kind 0 chains a session update into a completer, kind 1 swaps a video
 * surface, kind 2 runs image post-processing and reports the outcome on the main executor, kind 3
 * forwards a fragment operation, kind 4 handles a signature, kind 5 sends an envelope to a local
 * debugging endpoint, and every other kind deletes a file. The kind must match the objects passed
 * in, because a mismatch throws ClassCastException inside run. Fields are fixed at construction.
 */
package app.callbacks

import android.graphics.SurfaceTexture
import android.view.Surface

import camera.ProcessingFailure

import capture.ProcessingStep

import com.ralrator.mewwalletui.core.util.SignHelper

import envelope.Envelope

import executors.ExecutorSource

import files.FileOps

import fn.Action

import futures.Propagation

import io.sentry.SentryLevel
import io.sentry.SpotlightIntegration

import java.io.File
import java.util.zip.GZIPOutputStream

import video.Callback

class ConfigHolder(val kind: Int, val target: Any, val argument: Any) :
    Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val holder = this.target as SessionController
                // The token is read once, when the task runs, and handed to UpdateResolver
                // together with the controller.
                val token = holder.sessionToken()

                // Links the resolver's future to the caller's completer; the immediate executor
                // delivers the outcome on whichever thread finishes it, with no extra hop.
                Propagation.propagate(
                    true,
                    androidx.concurrent.futures.b_2.a(UpdateResolver(holder, token)),
                    this.argument as androidx.concurrent.futures.b_2.a_2,
                    ExecutorSource.immediateExecutor()
                )
            }

            1 -> {
                val callback = this.target as Callback
                val texture = this.argument as SurfaceTexture
                val surface2 = Surface(texture)

                // The old texture and surface are kept so they can be released once listeners have
                // moved to the new surface.
                val surfacetexture = callback.texture
                val surface = callback.surface

                callback.texture = texture
                callback.surface = surface2

                // Every listener receives the new surface before the old ones are released.
                for (videoListener in callback.listeners) {
                    videoListener.onSurface(surface2)
                }

                // Both are null on the first swap, when nothing was set yet, and the safe calls
                // then skip the release.
                surfacetexture?.release()

                surface?.release()
            }
            2 -> {
                val postprocessingnode = this.target as ProcessingStep
                val input = this.argument as ProcessingStep.Input
                // The request is read before the try block so each failure branch can report
                // against it.
                val capturerequestinternal = input.request()


                // Process the image.
                try {

                    input.request()

                    // On success the result goes to the main executor as DeliverTask kind 3, and
                    // each failure below goes there as FailureTask kind 4.
                    val processingRequest = postprocessingnode.process(input)

                    ExecutorSource.mainExecutor()
                        .execute(DeliverTask(3, capturerequestinternal, processingRequest))

                } catch (failure: ProcessingFailure) {

                    ExecutorSource.mainExecutor().execute(
                        FailureTask(
                            4,
                            capturerequestinternal,
                            failure
                        )
                    )
                } catch (oom: OutOfMemoryError) {
                    val processingException = ProcessingFailure(
                        "Processing failed due to low memory.",
                        oom
                    )
                    ExecutorSource.mainExecutor().execute(
                        FailureTask(
                            4,
                            capturerequestinternal,
                            processingException
                        )
                    )
                } catch (e: RuntimeException) {
                    val processingException = ProcessingFailure(
                        "Processing failed.",
                        e
                    )
                    ExecutorSource.mainExecutor().execute(
                        FailureTask(
                            4,
                            capturerequestinternal,
                            processingException
                        )
                    )
                }
            }

            3 -> {
                val controller: androidx.fragment.app.T_2 = this.target as androidx.fragment.app.d_2
                val operation = this.argument as androidx.fragment.app.T_2.c_2

                controller.a(operation)
            }
            4 -> {
                SignHelper.handleSignature(this.target as Action, this.argument as ByteArray)
            }

            5 -> {
                val envelope = (this.argument as Envelope)
                val integration = this.target as SpotlightIntegration
                try {
                    val options = integration.a
                    // A missing options object throws IllegalArgumentException, which the outer
                    // catch logs like any connection error.
                    requireNotNull(options) { "SentryOptions are required to send envelopes." }

                    // A configured connection URL wins; otherwise the flag on io.sentry.util.h_2
                    // chooses between two built-in endpoints.
                    val spotlightUrl =
                        if (integration.a.spotlightConnectionUrl != null) integration.a.spotlightConnectionUrl else (if (io.sentry.util.h_2.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream")
                    val connection = SpotlightIntegration.d(spotlightUrl)

                    try {
                        // The nested use blocks close the GZIP stream first, which writes the end
                        // of the compressed data, and then the connection stream.
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { stream ->
                                integration.a.getSerializer().e(envelope, stream)
                            }
                        }
                    } catch (t: Throwable) {
                        // A failure while writing is logged but not rethrown, so the finally block
                        // still runs.
                        integration.b.e(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            t
                        )
                    } finally {
                        // The response code is read even when the write failed; if reading it
                        // throws, the outer catch logs that.
                        integration.b.f(
                            SentryLevel.DEBUG, "Envelope sent to spotlight: %d",
                            *arrayOfNulls<Any>(1).also { it[0] = connection.getResponseCode() }
                        )
                        SpotlightIntegration.a(connection)
                    }
                } catch (e: java.lang.Exception) {
                    integration.b.e(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e
                    )
                }
            }

            else -> {
                // Any kind not listed above ends up here: the file is removed first, then -1 is
                // passed to b.
                val replay = this.argument as io.sentry.android.replay.capture.n_2
                val file = this.target as File

                FileOps.remove(file)

                replay.b(-1)
            }
        }
    }
}
