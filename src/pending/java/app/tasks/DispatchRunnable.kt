/*
 * Runs one of sixteen actions chosen by kind against a single target, casting target to the type
 * that action expects. Kinds 0 to 14 each have a branch, and any other value, including negatives,
 * falls to the last one. Most branches forward target to a static runPosted method. Kind 13 writes
 * an app start profiling config from SentryOptions, and the last branch swaps a window manager's
 * view list through reflection.
 */
package app.tasks

import app.dispatch.ContentHelper
import app.host.HostController
import app.output.ImageOutput
import app.sampling.SamplingRequest

import android.util.Log
import android.view.View

import com.ralrator.mewwalletui.core.util.perfomance.FirstDrawListener
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappFragment
import com.ralrator.mewwalletui.feature.earn.dialog.StakedWithdrawInitBottomSheet
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseSwapInitBottomSheet
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet

import io.sentry.SentryAppStartProfilingOptions
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.TracesSamplingDecision
import io.sentry.TransactionContext
import io.sentry.h1_2
import io.sentry.protocol.TransactionNameSource

import java.io.File
import java.lang.reflect.Field
import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in run; target is untyped, and a kind paired with the wrong target type
 * throws ClassCastException only when run executes.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Reaches the listener through the job's outer instance, not through the job itself.
            0 -> (target as TaskScheduler.Job).`this$0`.listener.notifyChanged()
            1 -> (target as androidx.concurrent.futures.b_2.a_2<Any?>).a(null)
            // The finished check makes a repeated run a no-op instead of finishing twice.
            2 -> (target as ImageOutput).let { if (!it.finished) it.finish() }
            // When element is null, the safe call skips invocation entirely.
            3 -> ((target as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke()
            4 -> FirstDrawListener.runPosted(target as FirstDrawListener)
            5 -> MoveEthToBscFragment.runPosted(target as MoveEthToBscFragment)
            6 -> AddAccountFragment.runPosted(target as AddAccountFragment)
            7 -> MainDappFragment.runPosted(target as MainDappFragment)
            8 -> StakedWithdrawInitBottomSheet.runPosted(target as StakedWithdrawInitBottomSheet)
            9 -> BaseSwapInitBottomSheet.runPosted(target as BaseSwapInitBottomSheet)
            10 -> LockFragment.runPosted(target as LockFragment)
            11 -> PurchaseCustomBottomSheet.runPosted(target as PurchaseCustomBottomSheet)
            12 -> HostController.runPosted(target as HostController)
            13 -> {
                // Writes the app start profiling config file when profiling on app start is requested
                val options = target as SentryOptions
                // With no cache directory configured, nothing is written and nothing is logged.
                options.cacheDirPathWithoutDsn?.let { cacheDirPath ->
                    val file = File(cacheDirPath, "app_start_profiling_config")
                    try {
                        // Runs before any profiling flag is checked, so it happens on every pass
                        // that has a cache directory.
                        ContentHelper.prepareFile(file)

                        // With neither flag set, the branch ends silently, with no log message.
                        if (options.isEnableAppStartProfiling || options.isStartProfilerOnAppStart) {
                            // isStartProfilerOnAppStart alone is enough; otherwise tracing must be
                            // enabled, or an info message is logged instead.
                            if (options.isStartProfilerOnAppStart || options.isTracingEnabled) {
                                // When createNewFile reports that the file already exists, the
                                // config is not written.
                                if (file.createNewFile()) {
                                    val tracesSamplingDecision =
                                        if (options.isEnableAppStartProfiling) {
                                            val transactionContext =
                                                TransactionContext("app.launch", TransactionNameSource.CUSTOM, "profile", null)
                                            options.internalTracesSampler.a(
                                                SamplingRequest(
                                                    transactionContext,
                                                    io.sentry.util.j_2.a().c()
                                                )
                                            )
                                        } else {
                                            TracesSamplingDecision(false, null)
                                        }

                                    val appStartProfilingConfig =
                                        SentryAppStartProfilingOptions(options, tracesSamplingDecision)

                                    // use closes the writer and the stream even when serialize
                                    // throws, and any exception then reaches the outer catch.
                                    file.outputStream().use { fos ->
                                        fos.bufferedWriter(h1_2.e).use { writer ->
                                            options.serializer.serialize(appStartProfilingConfig, writer)
                                        }
                                    }
                                }
                            } else {
                                options.logger.log(
                                    SentryLevel.INFO,
                                    "Tracing is disabled and app start profiling will not start."
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        options.logger.log(
                            SentryLevel.ERROR,
                            "Unable to create app start profiling config file. ",
                            e
                        )
                    }
                }
            }
            14 -> {
                (target as io.sentry.android.core.c_2).i(true)
            }
            else -> {
                // Replaces the window manager's view list through reflection
                val frame = target as io.sentry.android.replay.q_2
                // While the flag in a is set, the view list is left untouched.
                if (!frame.a.get()) {
                    val swap = R1.E_2(frame, 1)
                    try {
                        // Both lazy values are resolved inside the try, so a failure to resolve
                        // them is logged rather than thrown.
                        val windowManager = (io.sentry.android.replay.y_2.b_5 as Lazy<*>).value
                        if (windowManager != null) {
                            val viewsField = (io.sentry.android.replay.y_2.c_4 as Lazy<*>).value as Field?
                            if (viewsField != null) {
                                @Suppress("UNCHECKED_CAST")
                                val views = viewsField.get(windowManager) as ArrayList<View>
                                // Whatever list swap returns replaces the field's value on the
                                // same window manager instance.
                                viewsField.set(windowManager, swap.invoke(views))
                            }
                        }
                    } catch (t: Throwable) {
                        // Failures are logged as warnings and the branch ends without retrying.
                        Log.w("WindowManagerSpy", t)
                    }
                }
            }
        }
    }
}
