/*
 * Packs many small deferred actions into one Runnable class. The constructor stores an untyped
 * target and an integer kind, and run() casts target to the type that kind expects and makes the
 * matching call. Each kind must be paired with a target of the right type, because a mismatch
 * throws ClassCastException only when run() executes, not when the instance is built. Kinds 0
 * through 17 are matched explicitly, and any other value falls through to the else branch.
 * SwitchRunnable in this package uses kind 16 to cancel a coroutine job once a result future
 * completes.
 */
package app.callbacks

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.app.FrameMetricsAggregator
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.perf.transport.TransportManager
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePinFragment
import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.`HyperspaceAnimationKt$HyperspaceAnimation$1$1$1$bridge$1`
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet
import deferred.DeferredUpdate
import io.intercom.android.sdk.blocks.views.VideoPreviewView
import kotlinx.coroutines.CompletableJob
import scheduling.ScheduledStarter

/**
 * Runnable that performs one of several actions on [target], chosen by [kind].
 */
class ActionRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * No state is kept in this object between calls, so running it twice repeats the action unless
     * the target guards against that, as kind 0 does with its atomic flag.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val b = target as DeviceController.StateCallback.PendingTask
                // getAndSet(true) reads and sets the flag in one atomic step, so only the first
                // run that sees false, on any thread, enqueues the QueuedTask. Every later run
                // sees true and does nothing.
                if (!b.triggered.getAndSet(true)) {
                    b.owner.owner.executor.execute(QueuedTask(b, 0))
                }
            }
            1 -> AndroidComposeView.p((target as AndroidComposeView).root)
            2 -> {
                val b = target as DeferredUpdate
                // The invalidated flag is set before update() is called, so update() runs with the
                // flag already true.
                b.invalidated = true
                b.update()
            }
            3 -> (target as Toolbar).collapseActionView()
            4 -> androidx.fragment.app.K_2.c(4, target as ArrayList<*>)
            5 -> TransportManager.e(target as TransportManager)
            6 -> BaseCreatePinFragment.applyLightNavigationBar(target as BaseCreatePinFragment)
            7 -> `HyperspaceAnimationKt$HyperspaceAnimation$1$1$1$bridge$1`.a(target as kotlin.jvm.internal.G_2)
            8 -> LockFragment.runDelayedAnimationStart(target as LockFragment)
            9 -> ManageDetailsFragment.applyStatusBarColor(target as ManageDetailsFragment)
            10 -> MarketCollectionsSearchFragment.runDelayedSearch(target as MarketCollectionsSearchFragment)
            11 -> VerifyNftBottomSheet.onFinishProgressResume(target as VerifyNftBottomSheet)
            12 -> VideoPreviewView.a(target as VideoPreviewView)
            13 -> {
                val aggregator: FrameMetricsAggregator.a_2 = (target as io.sentry.android.core.b_2).a.a
                val activities = aggregator.c
                // Walk backwards so removals do not shift the remaining indices
                for (i in activities.size - 1 downTo 0) {
                    val reference = activities[i]
                    val activity = reference.get()
                    // Only entries whose referent is still reachable are unregistered from their
                    // window and removed from the list. Entries whose reference has already been
                    // cleared stay in the list.
                    if (reference.get() != null) {
                        activity.window.removeOnFrameMetricsAvailableListener(aggregator.d)
                        activities.removeAt(i)
                    }
                }
            }
            14 ->  {
                val b = target as io.sentry.android.core.performance.d_2
                // Teardown happens only when the counter in n reads zero. Any other value leaves b
                // and both timer fields untouched.
                if (b.n.get() == 0) {
                    b.b = false
                    val stopTimerTask = b.h
                    // Each timer field is nulled only after the timer was found active and closed.
                    // A field that is set but not running keeps its reference.
                    if (stopTimerTask != null && stopTimerTask.isRunning) {
                        stopTimerTask.close()
                        b.h = null
                    }
                    val timerTask = b.j;
                    if (timerTask != null && timerTask.j) {
                        timerTask.b(true)
                        b.j = null
                    }
                }
            }
            15 -> (target as ScheduledStarter).applyMode(2)
            16 -> {
                val b = target as CompletableJob
                // A null cause makes kotlinx.coroutines create a default CancellationException for
                // the job.
                b.cancel(cause = null)
            }
            17 -> {
                val d = target as SideSheetBehavior.d_2
                d.b = false
                val behav = d.`this$0`
                val j = behav.j
                // While continueSettling() still reports progress, d.a is called again with the
                // same stored state. Otherwise the state is applied directly, but only when
                // behav.h equals 2.
                if (j != null && j.continueSettling()) {
                    d.a(d.a)
                } else if (behav.h == 2) {
                    behav.setStateInternal(d.a)
                }
            }
            else -> TransactionProgressBottomSheet.addResumeListener(target as TransactionProgressBottomSheet)
        }
    }
}
