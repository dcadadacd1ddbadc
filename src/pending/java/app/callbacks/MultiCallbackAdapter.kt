/*
 * Implements several single-method callback interfaces on one class, so one small object can act
 * as an aligner, value mapper, image-available listener, future resolver, transfer function, event
 * handler or listener event. Each override casts the stored target to the type its own interface
 * use needs, and only f() looks at kind. An instance is therefore only usable through the
 * interface its target was chosen for; calling any other method throws ClassCastException.
 */
package app.callbacks

import app.alignment.AlignmentRules
import app.capture.WorkHolder
import app.color.ColorSpaces
import app.color.TransferFunction
import app.color.TransferParameters
import app.events.EventBus
import app.events.ListenerRegistry
import app.functions.ValueMapper
import app.geometry.Direction
import app.imaging.ImageForwarder
import app.layout.Alignments
import app.media.MetadataBundle
import app.media.PlaybackHost
import app.playback.IntValueEvent
import app.records.Record
import io.sentry.b2_2
import java.util.concurrent.atomic.AtomicReference

class MultiCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : androidx.concurrent.futures.b_2.c_2, androidx.camera.core.impl.d0_2.a_2, io.sentry.util.e_2.a_2,
    ValueMapper, Alignments.Aligner, TransferFunction, EventBus.Handler, ListenerRegistry.Event {

    /**
     * Ignores direction and always passes 0 as the start offset. For size 40, the result is the
     * axis position for the span from 0 to 40.
     */
    override fun align(size: Int, direction: Direction): Int {
        return (target as AlignmentRules.Axis).position(0, size)
    }

    override fun apply(value: Any?): Any? {
        // The mapped result must be a Record.Item, or the cast throws.
        val mapper = target as (Any?) -> Any?
        return mapper.invoke(value) as Record.Item
    }

    override fun b(reader: androidx.camera.core.impl.d0_2) {
        val forwarder = target as ImageForwarder
        // The closed check and the queueing of the image run as one step relative to any other
        // code that synchronizes on the same lock.
        synchronized(forwarder.lock) {
            if (!forwarder.closed) {
                // A null proxy or a null underlying image leaves nothing to forward, and the call
                // just returns.
                val proxy = reader.h()
                if (proxy != null) {
                    val image = proxy.getImage()
                    if (image != null) {
                        if (forwarder.overrideTimestamp) {
                            val timestamp = forwarder.timestampNs
                            // A stored timestamp of -1 skips the override, so the image keeps its
                            // own timestamp even when overrideTimestamp is set.
                            if (timestamp != -1L) {
                                image.setTimestamp(timestamp)
                            }
                        }
                        forwarder.imageWriter.queueInputImage(image)
                    }
                }
                return
            }
        }
    }

    override fun handle(key: Any?, value: Any?) {
        // The value must be an Int. The same id goes to both t0 calls and to the event that is
        // posted afterwards.
        val id = value as Int
        val player = target as androidx.media3.exoplayer.d_2
        player.C0()
        player.t0(1, 10, id)
        player.t0(2, 10, id)
        val event = IntValueEvent(id)
        player.m.e(21, event)
    }

    override fun f(completer: androidx.concurrent.futures.b_2.a_2): Any {
        // Kind 0 stores a wrapper around the completer in the shared AtomicReference. Every other
        // kind stores the raw completer on the WorkHolder. Each branch returns its own fixed
        // string.
        when (kind) {
            0 -> {
                val callback = CompleterCallback(completer)
                (target as AtomicReference<CompleterCallback>).set(callback)
                return "OnScreenFlashUiApplied"
            }
            else -> {
                (target as WorkHolder).completer = completer
                return "CaptureCompleteFuture"
            }
        }
    }

    override fun k(): Any? {
        return b2_2.d(target as b2_2)
    }

    override fun transform(value: Double): Double {
        val reference = ColorSpaces.referenceValues
        // Evaluates the transfer function using the parameters held in the target.
        return ColorSpaces.evaluate(target as TransferParameters, value)
    }

    /**
     * The same metadata bundle is handed to each listener this event is invoked with.
     */
    override fun invoke(listener: Any?) {
        (listener as PlaybackHost.Listener).onMetadata(target as MetadataBundle)
    }
}
