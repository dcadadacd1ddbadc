/*
 * Maps many single-method callback interfaces onto one class, and each override casts the stored
 * target to the type it needs and forwards to a call on it. The kind integer picks a branch only
 * in d, invoke and k; the other overrides ignore it, so an instance behaves correctly only through
 * the interface its creator paired with that target. The two secondary constructors fix kind at 14
 * and 15 and keep just one of their arguments as target. No cast is checked at construction, so a
 * mismatched target fails with ClassCastException only when the callback fires.
 */
package app.callbacks3

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAssetsFragment
import io.sentry.R1_2
import io.sentry.a1_2
import io.sentry.b2_2
import java.io.File
import java.io.IOException
import md.a_2.h_2.a
import support.ActionWrapper

// Implements several single-method callbacks; [kind] selects the behaviour where one method serves more than one case
class AdapterCallback(
    val target: Any?,
    val kind: Int
) : Q8.i_2, SwipeRefreshLayout.f_2, g.b_2, L4.c_2.c_3, io.sentry.util.e_2.a_2, a1_2, me.b_2, u6.f_2, s1.i_2, o3.n_2.a_2, x3.w_2.f_2 {

    /**
     * Builds an M4.d_2 from the target context plus the config's name b and callback c, passing
     * true for both flags. A null or empty name is rejected with IllegalArgumentException before
     * anything is built.
     */
    override fun a(config: L4.c_2.b_2): L4.c_2 {
        val ctx = (target as Context)
        val callback = config.c
        if (config.b == null || config.b.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return M4.d_2(ctx, config.b, callback, true, true)
    }

    /**
     * Forwards t to the wrapped function and casts whatever it returns to id.j_2, so a result of
     * any other type throws ClassCastException here.
     */
    override fun apply_2(t: Any?): Any? {
        val applyFunction = (target as a)
        return applyFunction.invoke(t) as id.j_2
    }

    /**
     * u must be the Boolean permission result; anything else fails the cast before the fragment is
     * called.
     */
    override fun b(u: Any?) {
        ScanFragment.onNotificationPermissionResult((target as ScanFragment), u as Boolean)
    }

    override fun c(u: Any?): Task<*> {
        return ConfigFetchHandler.b((target as ConfigFetchHandler.FetchResponse), u as ConfigContainer)
    }

    /**
     * Kind 2 refreshes through AccountStocksFragment; every other kind assumes the target is a
     * SwapAssetsFragment.
     */
    override fun d() {
        when (kind) {
            2 -> AccountStocksFragment.forceRefreshBalances((target as AccountStocksFragment))
            else -> SwapAssetsFragment.refreshBalances((target as SwapAssetsFragment))
        }
    }

    /**
     * Returns 1 only when the context id b equals the holder's n or the id from x3.w_2.b, and both
     * c (called with false) and d accept the holder; otherwise 0. The && chain stops at the first
     * failure, so d is not called when c rejects.
     */
    override fun e(u: Any?): Int {
        val context = u as x3.r_2
        val mediaPeriodHolder = target as l3.m_2
        val periodId: String? = mediaPeriodHolder.n
        val period: String = context.b
        if ((period == periodId || period == x3.w_2.b(mediaPeriodHolder)) && context.c(mediaPeriodHolder, false) && context.d(mediaPeriodHolder)) {
            return 1
        }
        return 0
    }

    /**
     * The ArrayList constructor copies the elements of scope.i(), so later changes to that
     * collection do not show through ref.a.
     */
    override fun g(scope: io.sentry.M_2) {
        val ref = target as kotlin.jvm.internal.G_2
        ref.a = ArrayList(scope.i())
    }

    override fun get(): u6.a_2 {
        val wrapper = (this.target as o6.b_2)
        val data = wrapper.a.e()
        return data
    }

    /**
     * Kind 12 reports the N_2 target's l and m to the listener, kind 13 reports P from the
     * target's enclosing object, and kind 15 or any unlisted kind passes the target track info to
     * b.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            12 -> {
                val target = this.target as s3.N_2
                (p1 as l3.x_2.c_2).onPlayWhenReadyChanged(target.l, target.m)
                return
            }
            13 -> {
                (p1 as l3.x_2.c_2).onMediaMetadataChanged((this.target as androidx.media3.exoplayer.d_2.a_2).`this$0`.P)
                return
            }
            14 -> {
                p1 as t3.b_2
                return
            }
            else -> {
                (p1 as t3.b_2).b(this.target as z3.r_2)
                return
            }
        }
    }

    /**
     * Kind 6 delegates to b2_2.b; every other kind opens the breadcrumbs queue file under the
     * scope cache directory.
     */
    override fun k(): Any? {
        when (this.kind) {
            6 -> {
                return b2_2.b(target as b2_2)
            }
            else -> {
                val wrapper = this.target as io.sentry.cache.g_2
                val options = wrapper.a
                val directory = io.sentry.cache.b_2.b(options, ".scope-cache")
                // Without a cache directory an INFO message is logged and a new a_2 is returned in
                // place of a file-based queue.
                if (directory == null) {
                    options.getLogger().f(R1_2.INFO, "Cache dir is not set, cannot store in scope cache")
                    return io.sentry.cache.tape.a_2<Any?>()
                } else {
                    val file = File(directory, "breadcrumbs.json")
                    var d: io.sentry.cache.tape.d_2
                    try {
                        // getMaxBreadcrumbs() is passed to the d_2 constructor as its limit.
                        val limit = options.getMaxBreadcrumbs()
                        val raf = io.sentry.cache.tape.d_2.h(file)
                        // If the constructor throws, the handle from h is closed before rethrowing
                        // so it is not left open.
                        try {
                            d = io.sentry.cache.tape.d_2(file, raf, limit)
                        } catch (e: Throwable) {
                            raf.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        try {
                            file.delete()
                            val limit = options.getMaxBreadcrumbs()
                            val raf = io.sentry.cache.tape.d_2.h(file)
                            try {
                                d = io.sentry.cache.tape.d_2(file, raf, limit)
                            } catch (e: Throwable) {
                                raf.close()
                                throw e
                            }
                        } catch (e: IOException) {
                            // When the retry fails as well, the error is logged and the same a_2
                            // fallback as for a missing directory is returned.
                            options.getLogger().e(R1_2.ERROR, "Failed to create breadcrumbs queue", e)
                            return io.sentry.cache.tape.a_2<Any?>()
                        }
                    }
                    // The opened queue is returned inside b_2, paired with an ActionWrapper around
                    // the cache wrapper.
                    val wrapped = ActionWrapper(wrapper)
                    return io.sentry.cache.tape.b_2(d, wrapped)
                }
            }
        }
    }

    /**
     * Piecewise curve: for x at or above e it returns (b·x + c)^a + f, and below e the line d·x +
     * g. With a=2, b=1, c=0, f=0, d=0.5, g=0, e=1, x=3 gives 3^2 = 9 and x=0.5 gives 0.25.
     */
    override fun l(x: Double): Double {
        val n = this.target as s1.p_2
        return if (x >= n.e) Math.pow(n.b * x + n.c, n.a) + n.f else n.d * x + n.g
    }

    /**
     * Keeps the list as target under kind 14; state is discarded.
     */
    constructor(state: t3.b_2.a_2, list: List<*>) : this(list, 14) {
    }

    /**
     * Only trackInfo is kept, under kind 15, which invoke's default branch hands to the listener's
     * b.
     */
    constructor(
        state: t3.b_2.a_2,
        dataSpec: z3.o_2,
        trackInfo: z3.r_2,
        error: IOException,
        isSuitableExoPlaybackSupport: Boolean
    ) : this(trackInfo, 15) {
    }
}
