package com.ralrator.mewwalletbl.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import android.util.TypedValue
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.ScreenOrientation
import com.ralrator.mewwalletbl.preference.Preferences
import io.sentry.Sentry
import java.math.BigDecimal
import java.util.Locale

/**
 * App-wide helpers: the chosen fiat currency with its rate, device facts, the theme's accent
 * colour, screen orientation, restarting the app and reporting to the crash service.
 */
object ApplicationUtils {

    /** The app's fiat currency and its rate to USD from the stored exchange rates (1 when none is stored). */
    @get:JvmName("currencyAndRateValue")
    val currencyAndRate: Pair<AppCurrency, BigDecimal>
        get() = getCurrencyAndRate()

    @JvmStatic
    fun getCurrencyAndRate(): Pair<AppCurrency, BigDecimal> {
        val currency = Preferences.persistent.appCurrency
        val rate = Database.getInstance().currencyDao.get(currency.name)?.exchangeRate ?: BigDecimal.ONE
        return currency to rate
    }

    @get:JvmName("deviceNameValue")
    val deviceName: String
        get() = getDeviceName()

    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun getSystemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    val systemLanguageTag: String
        get() = getSystemLocale().toLanguageTag()

    /** The country of the mobile network or SIM, else of the system locale, in lower case. */
    @JvmStatic
    fun getCountryIso(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: getSystemLocale().country
        return iso.lowercase(Locale.US)
    }

    /** When the app was first installed, in milliseconds, or null when the package is unknown. */
    @JvmStatic
    fun getAppInstallTime(context: Context): Long? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        null
    }

    /** The colorAccent of the context's theme, which the blockchain themes set. */
    @JvmStatic
    fun fetchAccentColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }

    @JvmStatic
    fun setScreenOrientation(activity: Activity, orientation: ScreenOrientation) {
        activity.requestedOrientation = orientation.value
    }

    /** Starts the app again from its launcher screen, on a new task. */
    @JvmStatic
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finishAffinity()
    }

    @JvmStatic
    fun sendMessageToSentry(context: Context?, message: String) {
        Sentry.captureMessage(message)
    }

    @JvmStatic
    fun sendFailureToSentry(context: Context?, failure: Failure, message: String) {
        Sentry.addBreadcrumb(message)
        Sentry.captureException(failure.throwable ?: Exception(message))
    }
}
