/*
 * Serves as the base activity that applies the persisted app language before creation and, on
 * creation, the persisted night mode and Sentry error reporting. Sentry's before-send hook passes
 * each outgoing event through attachCrashStackTrace, which writes the exceptions of events that
 * carry a throwable as stack-trace text to CrashAnalyticsHelper and returns the event unchanged.
 * Resume and pause are forwarded to resumeHandler, SessionManager and CrashAnalyticsHelper, and
 * listeners from addOnResumeListener go to resumeHandler. The remaining helpers let subclasses
 * colour the system bars and set the soft input mode on the window.
 */
package com.ralrator.mewwalletui.core.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import com.ralrator.mewwalletbl.AppActivityImpl
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.core.util.DelayedCallsHandler
import com.ralrator.mewwalletui.core.util.SessionManager
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.core.util.perfomance.ScreenTrace
import com.ralrator.mewwalletui.feature.main.util.CrashAnalyticsHelper
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.AndroidLogger
import io.sentry.HubAdapter
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

abstract class BaseActivity : AppCompatActivity(), AppActivityImpl {

    /**
     * Stays null until onCreate runs, so getScreenTrace returns null before then.
     */
    private var screenTrace: ScreenTrace? = null
    private val resumeHandler = DelayedCallsHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the window and context are ready when the trace,
        // theme and Sentry are set up.
        screenTrace = ScreenTrace(this)
        setupThemeMode()
        setupSentry()
    }

    private fun setupSentry() {
        // This runs in every onCreate of every subclass, so the options are applied again each
        // time an activity is created.
        SentryAndroid.init(this, AndroidLogger()) { options: SentryAndroidOptions ->
            if (!BuildTypeDetector.isDebugOrQaBuild(this)) {
                // Session tracking and the release name are set only outside debug and QA builds,
                // while the environment below is set in every build.
                options.isEnableAutoSessionTracking = true
                options.release = "$packageName@4.3.0(1121)"
            }
            options.environment = if (BuildTypeDetector.isDebugOrQaBuild(this)) "qa" else "production"
            // The hook keeps events, because attachCrashStackTrace always returns the event it was
            // given.
            options.setBeforeSend { event, _ -> attachCrashStackTrace(event) }
        }
    }

    private fun setupThemeMode() {
        // This sets AppCompat's process-wide default, not only this activity's mode.
        AppCompatDelegate.setDefaultNightMode(Preferences.persistent.appTheme.themeMode)
    }

    /**
     * These message events have no throwable, so attachCrashStackTrace passes them through without
     * calling CrashAnalyticsHelper.
     */
    override fun sendMessageToSentry(message: String) {
        HubAdapter.getInstance().captureMessage(message)
    }

    override fun onResume() {
        super.onResume()
        resumeHandler.flush()
        SessionManager.onResume { CrashAnalyticsHelper.onSessionStart() }
    }

    override fun onPause() {
        // The handler and session are paused before super.onPause, mirroring onResume, where they
        // are resumed after super.onResume.
        resumeHandler.pause()
        SessionManager.onPause()
        CrashAnalyticsHelper.onSessionPaused()
        super.onPause()
    }

    fun addOnResumeListener(listener: () -> Unit) {
        resumeHandler.addCallback(listener)
    }

    fun getScreenTrace(): ScreenTrace? {
        return screenTrace
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            // The override takes the base context's configuration, which carries the Lokalise
            // locale, and keeps only its own uiMode. For example, an override asking for night
            // mode keeps that night flag but drops any locale it carried.
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(context: Context) {
        val appLanguage = Preferences.persistent.appLanguage
        // attachBaseContext runs before onCreate, so the locale is set before any resources are
        // loaded.
        Lokalise.setLocale(appLanguage.code, appLanguage.region)
        super.attachBaseContext(LokaliseContextWrapper.wrap(context))
    }

    fun enableFullScreen(enable: Boolean) {
        SystemBarsUtils.setFullScreenMode(window, enable)
    }

    /**
     * The argument is a colour resource ID, resolved with getColor, and it is used for both bars.
     */
    fun setSystemBarDarkColor(statusBarColor: Int = R.color.black) {
        SystemBarsUtils.setStatusBarDark(window, getColor(statusBarColor))
        SystemBarsUtils.setNavigationBarDark(window, getColor(statusBarColor))
    }

    fun setSystemBarLightColor(statusBarColor: Int = R.color.default_background, navBarColor: Int? = null) {
        SystemBarsUtils.setStatusBarLight(window, getColor(statusBarColor))
        // A null navBarColor falls back to the status bar colour.
        SystemBarsUtils.setNavigationBarLight(window, getColor(navBarColor ?: statusBarColor))
    }

    fun setStatusBarColor(statusBarColor: Int = R.color.surface_secondary) {
        SystemBarsUtils.setStatusBarColor(window, getColor(statusBarColor))
    }

    fun setNavigationBarLightColor(navigationBarColor: Int = R.color.light_background) {
        SystemBarsUtils.setNavigationBarLight(window, getColor(navigationBarColor))
    }

    fun setSoftInputMode(softInputState: Int) {
        window.setSoftInputMode(softInputState)
    }

    // Sends the exception types, values and stack frames of a crash event to crash analytics
    private fun attachCrashStackTrace(event: SentryEvent): SentryEvent {
        // Events for which throwable is null are passed through without reporting.
        if (event.throwable != null) {
            val stringBuilder = StringBuilder()

            // Each exception adds "\ntype: value\n". Each frame then adds, for example, "at
            // com.x.Foo.bar(Foo.kt:10)\n", and null parts are written as "null".
            event.exceptions?.forEach { thread: SentryException? ->
                stringBuilder.append("\n").append(thread?.type).append(": ")
                    .append(thread?.value).append("\n")
                thread?.stacktrace?.frames?.forEach { frame: SentryStackFrame? ->
                    val module = frame?.module
                    val function = frame?.function
                    val fileName = frame?.filename
                    val lineNumber = frame?.lineno

                    stringBuilder
                        .append("at ")
                        .append(module)
                        .append(".")
                        .append(function)
                        .append("(")
                        .append(fileName)
                        .append(":")
                        .append(lineNumber)
                        .append(")\n")
                }
            }
            // If exceptions is null, an empty string is still sent.
            CrashAnalyticsHelper.onCrash(stringBuilder.toString())
        }
        return event
    }
}
