/*
 * Adapts one target object to several callback interfaces, with kind choosing between two
 * behaviours in f and in invoke. Every other override casts target to its own type and forwards to
 * it, so a mismatched target throws ClassCastException. Instances hold only target and kind, and
 * both are fixed at construction.
 */
package app.callbacks

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.ralrator.mewwalletui.feature.main.activity.WebViewActivity

import common.ListenerSet
import common.Numbers
import common.Receiver

import entries.Group

import fn.Action

import frames.Frame

import futures.AsyncStep

import handlers.EntryHandler

import listeners.RequestTracker

import mapping.Mapper

import media.Lookup
import media.StreamInfo

import metadata.Decoder

import options.CaptureOptions

import outcome.OutcomeCallback

import playback.PlaybackInfo

import player.PlayerEvents
import player.VideoDimensions

import ranges.Ranges

import state.StateHolder

import stats.StatsListener

import transfer.RgbModel
import transfer.TransferFunction

class ListenerAdapter2(val target: Any, val kind: Int) :
    AsyncStep, androidx.concurrent.futures.b_2.c_2, Lookup.Mapper, com.google.gson.internal.f_2,
    Toolbar.OnMenuItemClickListener, Receiver, OutcomeCallback, Mapper, TransferFunction, ListenerSet.Event {

    /**
     * Discards eventTime and stores the size with kind 11, so invoke takes its else branch and
     * reports the size to a StatsListener.
     */
    constructor(eventTime: StatsListener.EventTime?, size: VideoDimensions) : this(size, 11)

    override fun map(p0: Any?): Any? {
        val handler = target as EntryHandler
        return handler.invoke(p0) as Group.Item
    }

    override fun apply(p0: Any?): O9.c_2 {
        val control = (target as CaptureSequence.Pipeline).camera.control
        // Ignores p0 and returns b_2.a applied to a ControlResolver built with the camera control
        // and the argument 0.
        return androidx.concurrent.futures.b_2.a(ControlResolver(control, 0))
    }

    override fun mapTime(p0: Long): Long {
        val info = target as StreamInfo
        // Scales p0 by rate over one million and clamps the result to the range from 0 to count -
        // 1. Example: p0 = 2,500,000 with rate 44,100 gives 110,250, which a count of 100,000
        // clamps to 99,999.
        return Numbers.constrain(p0 * info.rate / 1000000L, 0L, info.count - 1L)
    }

    override fun accept(p0: Any?) {
        val frame = p0 as Frame
        (target as Decoder.Output).onFrame(frame)
    }

    /**
     * The action is read from the holder at each call, so a value replaced after construction is
     * the one that runs.
     */
    override fun onResult(p0: Any?) {
        ((target as StateHolder).getValue() as Action).invoke(p0)
    }

    /**
     * With kind 1 the completer is stored on the listener and the listener's text is returned as a
     * label. Any other kind posts a ClearOptionsTask of kind 2 to the options' own executor and
     * returns a fixed label.
     */
    override fun f(p0: androidx.concurrent.futures.b_2.a_2): Any {
        return when (kind) {
            1 -> {
                val listener = target as RequestTracker.CompleteListener
                listener.completer = p0
                "RequestCompleteListener[" + listener + "]"
            }
            else -> {
                val store = target as CaptureOptions
                val task = ClearOptionsTask(2, store, p0)
                store.executor.execute(task)
                "clearCaptureRequestOptions"
            }
        }
    }

    override fun h(): Any {
        throw com.google.gson.k(target as String)
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            // Kind 10 reports the playback state; every other kind reports the target as video
            // dimensions to a StatsListener.
            10 -> (p0 as PlayerEvents.Listener).onPlaybackStateChanged((target as PlaybackInfo).state)
            else -> {
                val listener = p0 as StatsListener
                val size = target as VideoDimensions
                listener.onVideoSizeChanged(size)
                val width = size.width
            }
        }
    }

    override fun evaluate(d: Double): Double {
        val model = target as RgbModel
        // The input is pinned to the range from min to max before the inner curve sees it; for
        // example, with min 0 and max 1, an input of 1.3 is evaluated as 1.0.
        return model.transfer.evaluate(Ranges.clamp(d, model.min, model.max))
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return WebViewActivity.handleMenuItem(target as WebViewActivity, item)
    }

}
