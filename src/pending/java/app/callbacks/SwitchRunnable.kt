/*
 * Packs many small deferred actions into one Runnable class. run() casts the untyped target
 * according to kind and acts on it: closing camera or image resources, calling screen hooks,
 * notifying network and state observers, or starting a scheduler. Kinds 0 through 18 are matched
 * explicitly. The else branch runs a constraint-gated worker that looks up a delegate worker,
 * listens for its constraints, and settles the outer result future d along every path. That branch
 * cancels its constraint job through ActionRunnable kind 16 once d completes.
 */
package app.callbacks

import android.hardware.camera2.CameraDevice
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import callables.NoArgFunction
import capture.Rescheduler
import com.ralrator.mewwalletui.feature.binance.fragment.BinanceDepositDetailsFragment
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.view.IntercomUnreadMessagesView
import com.ralrator.mewwalletui.feature.send.dialog.AddMemoDialog
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsLanguageFragment
import constraintcheck.ConstraintListening
import constraintcheck.ConstraintsChecker
import constraints.ConstraintTrackingLog
import executors.DirectExecutor
import futures.AbstractResultFuture
import imaging.ImageResource
import io.intercom.android.sdk.Intercom
import listeners.StateObserver
import logging.WorkLogger
import scheduling.ScheduledStarter
import tasks.PendingCounter
import tasks.TaskRunnable
import workruntime.WorkRuntime

/**
 * Runnable that performs one of several actions on [target], chosen by [kind].
 */
class SwitchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as CameraDevice).close()
            // Decrements the counter with no lower-bound check.
            1 -> (target as PendingCounter).pendingCount--
            2 -> (target as NoArgFunction).invoke()
            3 -> {
                val v = target as Rescheduler
                // pending is cleared before runNext() is called, so runNext() starts with a null
                // pending field.
                v.pending = null
                v.runNext()
            }
            4 -> (target as ImageResource).close()
            5 -> (target as androidx.camera.core.impl.Q_2).b()
            6 -> BinanceDepositDetailsFragment.applyNavigationBarColor(target as BinanceDepositDetailsFragment)
            7 -> DebugFragment.hideLoadingOnResume(target as DebugFragment)
            8 -> MainParentFragment.runPendingEnergy(target as MainParentFragment)
            9 -> IntercomUnreadMessagesView.refreshUnreadCount(target as IntercomUnreadMessagesView)
            10 -> AddMemoDialog.closeDialog(target as AddMemoDialog)
            11 -> ScanAddressFragment.resetViewFinder(target as ScanAddressFragment)
            12 -> SettingsLanguageFragment.restartAppDelayed(target as SettingsLanguageFragment)
            13 -> Intercom.a(target as Intercom)
            14 ->  {
                val b = target as io.sentry.android.core.internal.util.a_2
                b.a0(null)
                val networkState = b.i()
                // Only on DISCONNECTED is flag l cleared and every callback in the shared list q
                // told onLost(null). The scope from p.a() is closed by use even if a callback
                // throws.
                if (networkState == io.sentry.E_2.a_2.DISCONNECTED) {
                    b.l.set(false)
                    io.sentry.android.core.internal.util.a_2.p.a().use {
                        io.sentry.android.core.internal.util.a_2.q.forEach { callback -> callback.onLost(null) }
                    }
                }
                // Observers in e are notified of the state whether or not it is DISCONNECTED,
                // inside their own closed scope, and h() runs last.
                b.f.a().use {
                    b.e.forEach { connectionStatusObserver -> connectionStatusObserver.a(networkState) }
                }
                b.h()
            }
            15 -> (target as io.sentry.android.core.performance.d_2).c()
            16 -> {
                val b = target as io.sentry.logger.b_2
                b.d.b(b.a.shutdownTimeoutMillis)
            }
            17 -> {
                val b = target as StateObserver.Notifier
                // The listener reference may already be cleared, in which case nothing is sent.
                // Otherwise the owner's state is read at run time, not when the notifier was
                // created.
                val iwm = b.listenerRef.get()
                if (iwm != null) {
                    iwm.onStateChanged(b.owner.currentState())
                }
            }
            18 -> {
                val b = target as ScheduledStarter
                b.starter.start()
                // The starter runs immediately, and delayedAction is then posted for 2000 ms
                // later.
                b.postDelayed(2000L, b.delayedAction)
            }
            else -> {
                val b = target as ConstraintTrackingWorker
                // Once d has been cancelled, nothing below runs and no delegate worker is created.
                if (b.d.value is AbstractResultFuture.Cancelled) {
                    // Do nothing.
                } else {
                    val delegateClassName = b.inputData.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
                    val logger = WorkLogger.get()
                    // Null and empty class names are treated alike: an error is logged and d is
                    // set to a_3().
                    if (delegateClassName.isNullOrEmpty()) {
                        logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                        b.d.set(androidx.work.c_2.a_2.a_3())
                    } else {
                        // The created delegate is stored in b.e. A null result also ends with d
                        // set to a_3(), logged only at debug level.
                        b.e = b.workerFactory.a(
                            b.applicationContext,
                            delegateClassName,
                            b.a
                        )
                        val delegate = b.e
                        if (delegate == null) {
                            logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                            b.d.set(androidx.work.c_2.a_2.a_3())
                        } else {
                            val workRuntime = WorkRuntime.getInstance(b.applicationContext)
                            // The work spec is looked up by this worker's id as a string. If none
                            // is found, d is set to a_3() without any log.
                            val workSpec = workRuntime.database.workSpecStore()
                                .find(
                                    b.id.toString()
                                )
                            if (workSpec == null) {
                                b.d.set(androidx.work.c_2.a_2.a_3())
                            } else {
                                // Tracks whether the delegated worker's constraints are met
                                val constraintsChecker = ConstraintsChecker(
                                    workRuntime.trackers
                                )
                                val dispatcher = workRuntime.taskExecutor.coroutineDispatcher()
                                val job = ConstraintListening.listen(
                                    constraintsChecker,
                                    workSpec,
                                    dispatcher,
                                    b
                                )
                                // The listener is registered before the constraint check below.
                                // Because ActionRunnable kind 16 cancels the job, listening stops
                                // on every later path that sets d, including the immediate retry
                                // with b_2().
                                b.d.addListener(ActionRunnable(job, 16), DirectExecutor())
                                if (!constraintsChecker.areAllMet(workSpec)) {
                                    logger.debug(
                                        ConstraintTrackingLog.TAG, "Constraints not met for delegate $delegateClassName. Requesting retry."
                                    )
                                    b.d.set(androidx.work.c_2.a_2.b_2())
                                } else {
                                    logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $delegateClassName")
                                    try {
                                        // startWork() is called only when all constraints are met.
                                        // TaskRunnable(8, b, innerFuture) runs on the background
                                        // executor once the inner future finishes.
                                        val innerFuture = b.e!!.startWork()
                                        innerFuture.addListener(TaskRunnable(8, b, innerFuture), b.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = ConstraintTrackingLog.TAG
                                        val message = "Delegated worker $delegateClassName threw exception in startWork."
                                        // The stack trace is written only when the logger's
                                        // minimum level is at most 3, which is
                                        // android.util.Log.DEBUG. The cast assumes the active
                                        // logger is WorkLogger.Default.
                                        if ((logger as WorkLogger.Default).minLevel <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        synchronized(b.b)
                                        {
                                            // Read under lock b, flag c decides the outcome. If it
                                            // is set, the constraints-unmet path logs and sets d
                                            // to b_2(). Otherwise d is set to a_3().
                                            if (b.c) {
                                                logger.debug(
                                                    tag, "Constraints were unmet, Retrying."
                                                )
                                                b.d.set(androidx.work.c_2.a_2.b_2())
                                            } else {
                                                b.d.set(androidx.work.c_2.a_2.a_3())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } } } } }
}
