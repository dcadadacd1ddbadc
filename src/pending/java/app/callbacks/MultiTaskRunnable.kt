/*
 * Packs eight deferred actions into one Runnable, chosen by kind, with target and argument cast
 * per branch when run() executes. Most branches just delegate, but two hold real logic. Kind 0
 * hands a capture result to every registered listener and drops those that report they are done.
 * Kind 6 applies a pending player update: it counts down outstanding operations and commits the
 * new state only once that count reaches zero. The fallback branch re-posts a renderer event on
 * the dispatcher's handler, wrapped in another runnable.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import app.checks.StateChecks
import app.messaging.RouterEntry
import app.playback.PlaylistTimeline
import app.renderer.OutputRenderer
import app.renderer.RendererEvent
import app.routing.RouterMessage
import app.tasks.TaskRunnable
import com.google.firebase.perf.config.DeviceCacheManager
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import io.sentry.protocol.r_2
import java.util.Arrays

class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        // kind selects which deferred action runs
        when (kind) {
            0 -> {
                val tracker = target as CaptureSessionHelper.CaptureTracker
                // Finished listeners are collected first and removed after the loop, so the
                // listener collection is not changed while it is being iterated.
                val completed = HashSet<CaptureSessionHelper.ResultListener>()
                val listeners = tracker.listeners
                for (listener in listeners) {
                    // A true return marks the listener as done, so it is removed. A false return
                    // keeps it for later capture results.
                    if (listener.onCaptureResult(argument as TotalCaptureResult)) {
                        completed.add(listener)
                    }
                }
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed)
                }
            }
            1 -> {
                PurchaseMarketFragment.showAmountSheetForContract(target as PurchaseMarketFragment, argument as Address)
            }
            2 -> {
                DeviceCacheManager.a(target as DeviceCacheManager, argument as Context?)
            }
            3 -> {
                val entry = target as RouterEntry
                val message = argument as RouterMessage
                entry.channel.dispatch(message, 3)
            }
            4 -> {
                (target as io.sentry.android.core.b_2).a.a(argument as Activity?)
            }
            5 -> {
                // The replay data is written under the ".scope-cache" name with file name
                // "replay.json". A null argument is passed through as is.
                io.sentry.cache.b_2.d((target as io.sentry.cache.g_2).a, argument as r_2?, ".scope-cache", "replay.json")
            }
            6 -> {
                val player = target as androidx.media3.exoplayer.d_2
                val update = argument as androidx.media3.exoplayer.e_2.e_3
                // Subtracts this update's count from the pending total. For example, a total of 3
                // with c = 1 leaves 2, so only the flags below may change and nothing is committed
                // yet.
                player.I -= update.c
                val remaining = player.I
                var discontinuity = true
                // The discontinuity request is kept in J and K, so it survives until the update
                // that finally brings the count to zero.
                if (update.d) {
                    player.J = update.e
                    player.K = true
                }
                if (remaining == 0) {
                    val timeline = update.b.timeline
                    // Going from a non-empty to an empty timeline resets i0 to -1 and j0 to 0.
                    if (!player.h0.timeline.isEmpty() && timeline.isEmpty()) {
                        player.i0 = -1
                        player.j0 = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val children = Arrays.asList(*(timeline as PlaylistTimeline).childTimelines)
                        // The number of child timelines must match the number of entries in p,
                        // because each child is assigned to the entry at the same index.
                        StateChecks.checkState(children.size == player.p.size)
                        for (index in 0 until children.size) {
                            (player.p[index] as androidx.media3.exoplayer.d_2.c_2).b = children[index]
                        }
                    }
                    val pendingDiscontinuity = player.K
                    // positionUs keeps this initial value unless a discontinuity actually has to
                    // be reported.
                    var positionUs = -9223372036854775807L
                    if (pendingDiscontinuity) {
                        // The same period with the same start position as the current state means
                        // no real discontinuity, so the flag is cleared.
                        if (update.b.periodId.equals(player.h0.periodId) && update.b.startPositionUs == player.h0.positionUs) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For a content period on a non-empty timeline, the position adds the
                            // period's window offset. A start of 2,000,000 with an offset of
                            // 500,000 gives 2,500,000. Otherwise the raw start position is used.
                            if (!timeline.isEmpty() && !update.b.periodId.isAd()) {
                                val state = update.b
                                val periodId = state.periodId
                                val startPositionUs = state.startPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.o
                                timeline.getPeriod(periodUid, period)
                                positionUs = startPositionUs + period.windowOffsetUs
                            } else {
                                positionUs = update.b.startPositionUs
                            }
                        }
                    } else {
                        discontinuity = false
                    }
                    // The pending flag is cleared before committing, so the next batch of updates
                    // starts without a stale discontinuity.
                    player.K = false
                    player.A0(update.b, 1, discontinuity, player.J, positionUs, -1, false)
                }
            }
            else -> {
                val event = argument as RendererEvent?
                val dispatcher = (target as OutputRenderer.Listener).`this$0`.eventDispatcher
                val handler = dispatcher.handler
                // With no handler, the event is dropped silently.
                if (handler != null) {
                    handler.post(TaskRunnable(9, dispatcher, event))
                }
            }
        }
    }
}
