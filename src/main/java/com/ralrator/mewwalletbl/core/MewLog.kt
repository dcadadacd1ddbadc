/*
 * The four level methods pass straight to android.util.Log, with a null message turned into an
 * empty string; only record touches a file.
 */
package com.ralrator.mewwalletbl.core

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logging front for the app. Messages go to logcat; record() also appends a line to the app's
 * log file, which is kept to a bounded size.
 */
object MewLog {
    private const val LOG_FILE = "mew.log"
    /**
     * 512 * 1024 = 524288 bytes. The size is checked before writing, so the file can pass this by
     * one line before the next record deletes it.
     */
    private const val MAX_LOG_SIZE = 512 * 1024L

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: String?, throwable: Throwable? = null) {
        Log.d(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String?, throwable: Throwable? = null) {
        Log.i(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String?, throwable: Throwable? = null) {
        Log.w(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun record(context: Context, message: String) {
        try {
            val file = File(context.filesDir, LOG_FILE)
            if (file.length() > MAX_LOG_SIZE) file.delete()
            // Locale.US keeps the timestamp digits and separators the same whatever the device
            // locale.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            file.appendText("$time $message\n")
        } catch (e: Exception) {
            Log.e("MewLog", "Unable to record log", e)
        }
    }
}
