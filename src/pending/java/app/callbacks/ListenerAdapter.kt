/*
 * Lets one class serve as a camera image callback, a tab, toolbar-menu and error-tracking options
 * callback, a predicate, a value supplier and a playback event. Each override casts the stored
 * target to the type it needs. The overrides for images and playback events use kind to pick
 * between two target types. The secondary constructor lets callers pass playback event data
 * directly and fixes kind at 10.
 */
package app.callbacks

import analytics.PlaybackListener
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.ralrator.mewwalletui.core.ui.activity.BaseActivity
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment
import functions.TwoArgFunction
import imaging.CameraLogger
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.b2_2
import listeners.ListenerGroup
import media.PlaybackEngine
import playback.PlaybackCounters
import playback.PlayerSnapshot
import predicates.FilterFunction
import reactive.PairPredicate
import reactive.ValuePredicate

/**
 * Shared implementation of several listener interfaces; [kind] selects the behaviour where it varies.
 */
class ListenerAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    androidx.camera.core.impl.d0_2.a_2, io.sentry.h1_2.a_2,
    com.google.android.material.tabs.c_2.b_2, Toolbar.h_2, io.sentry.util.e_2.a_2,
    ValuePredicate, PairPredicate, ListenerGroup.Event {

    /**
     * The eventInfo argument is dropped. Only counters is kept as target, and kind 10 sends
     * invoke() to its else branch, which reports these counters.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, counters: PlaybackCounters) : this(counters, 10)

    override fun matches(p1: Any?, p2: Any?): Boolean = (target as TwoArgFunction).invoke(p1, p2) as Boolean

    override fun b(image: androidx.camera.core.impl.d0_2) {
        when (kind) {
            1 -> {
                val control = target as ZslImageControl
                // An IllegalStateException while acquiring the image is logged and swallowed, so
                // this callback never throws it. A null image is skipped without logging.
                try {
                    val imageProxy = image.a()
                    if (imageProxy != null) {
                        control.imageBuffer.enqueue(imageProxy)
                    }
                } catch (e: IllegalStateException) {
                    CameraLogger.log(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + e.message
                    )
                }
            }
            else -> {
                val imageSource = target as androidx.camera.core.e_2
                // The counter c is incremented while holding the source's lock a, and only then is
                // k(image) called outside that lock.
                synchronized(imageSource.a) {
                    imageSource.c++
                }
                imageSource.k(image)
            }
        }
    }

    override fun c(o: b2_2) {
        BaseActivity.configureSentry(target as BaseActivity, o as SentryAndroidOptions)
    }

    fun refreshIfOpened() {
        val session = target as ReleasableSession
        // The OPENED check and applyConfig run under the same lock. Any code that changes state
        // under that lock cannot slip in between them, and in every other state nothing happens.
        synchronized(session.lock) {
            if (session.state == ReleasableSession.State.OPENED) {
                session.applyConfig(session.currentConfig)
            }
        }
    }

    override fun g(g: TabLayout.g_2, i: Int) {
        MainDappFragment.bindTabTitle(target as MainDappFragment, g, i)
    }

    override fun invoke(t: Any?) {
        when (kind) {
            // Kind 9 expects a PlayerSnapshot target and forwards its error. Any other kind,
            // including 10 from the secondary constructor, expects PlaybackCounters.
            9 -> (t as PlaybackEngine.Listener).onPlayerErrorChanged((target as PlayerSnapshot).error)
            else -> (t as PlaybackListener).onCountersReported(target as PlaybackCounters)
        }
    }

    /**
     * Throws ClassCastException unless the target was constructed as a String.
     */
    override fun k(): Any = target as String

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return WatchOnlyImportAccountFragment.onMenuItemClick(target as WatchOnlyImportAccountFragment, item)
    }

    /**
     * The function's result is cast to Boolean, so a function returning anything else fails here
     * rather than yielding false.
     */
    override fun test(t: Any?): Boolean {
        return (target as FilterFunction).invoke(t) as Boolean
    }
}
