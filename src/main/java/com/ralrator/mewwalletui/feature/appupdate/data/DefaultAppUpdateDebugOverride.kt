/*
 * Holds the app update override for debug and QA builds, read from a stored preference string and
 * published as a StateFlow. The flow starts from the stored value, with a stored required reset at
 * startup. It is read again from the preference each time the override-changed bus event fires. In
 * other builds the flow stays OFF, and the preference is neither read nor written.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ProcessLifecycleOwner

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateDebugVerdict

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DefaultAppUpdateDebugOverride(private val context: Context) : AppUpdateDebugOverride {

    /**
     * Must be declared before _override, because initializers run in order and readInitialOverride
     * reads this flag, which would still be false if it came later.
     */
    private val isEnabled = BuildTypeDetector.isDebugOrQaBuild(context)

    private val _override = MutableStateFlow(readInitialOverride())
    override val override: StateFlow<AppUpdateDebugVerdict> = _override.asStateFlow()

    /**
     * Reads the stored override once. A stored `required` is cleared and treated as [AppUpdateDebugVerdict.OFF].
     */
    private fun readInitialOverride(): AppUpdateDebugVerdict {
        val verdict = readOverride()
        if (verdict == AppUpdateDebugVerdict.REQUIRED) {
            Preferences.main.debugAppUpdateOverride = ""
            return AppUpdateDebugVerdict.OFF
        }
        return verdict
    }

    init {
        // Override changes are only listened for in debug and QA builds.
        if (isEnabled) {
            // Posted to the main looper so the subscription is made on the main thread, whatever
            // thread builds this object.
            Handler(Looper.getMainLooper()).post {
                LiveDataBus.subscribe(
                    BusEvent.APP_UPDATE_OVERRIDE_CHANGED,
                    ProcessLifecycleOwner.get()
                ) { _: Any? ->
                    _override.value = readOverride()
                }
            }
        }
    }

    private fun readOverride(): AppUpdateDebugVerdict {
        if (!isEnabled) return AppUpdateDebugVerdict.OFF
        return when (Preferences.main.debugAppUpdateOverride) {
            "required" -> AppUpdateDebugVerdict.REQUIRED
            "optional" -> AppUpdateDebugVerdict.OPTIONAL
            "none" -> AppUpdateDebugVerdict.NONE
            else -> AppUpdateDebugVerdict.OFF
        }
    }
}
