/*
 * Builds a one-line summary of a failure and reports it to Sentry as a message, skipping the
 * report when it matches the previous one. For HTTP errors it prefers the msg field of the JSON
 * error body, then the exception message, then a placeholder.
 */
package com.ralrator.mewwalletui.core.util

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import io.sentry.HubAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

object SentryUtils {
    /**
     * Shared across all calls; only an immediate repeat is suppressed, so an alternating pair is
     * reported every time.
     */
    private var lastSentryFailureText = ""

    fun sendFailureToSentry(failure: Failure, hint: String) {
        var errorText = "Empty throwable"
        failure.throwable?.let { throwable ->
            try {
                errorText = if (throwable is HttpException) {
                    throwable.response()?.errorBody()?.string()?.let {
                        JSONObject(it).getString("msg")
                    } ?: throwable.message ?: errorText
                } else {
                    throwable.message ?: errorText
                }
            } catch (exception: JSONException) {
                // Reached when the body is not valid JSON or lacks msg; the exception message is
                // used instead.
                MewLog.w("SentryUtil", "Json error parse failed", exception)
                errorText = throwable.message ?: errorText
            }
        }
        // For example, hint "loadNonce" and text "timeout" give "loadNonce [timeout]".
        val errorSummary = "$hint [$errorText]"
        MewLog.e("SentryUtil", errorSummary, failure.throwable)
        // Skip reporting the same failure twice in a row
        if (lastSentryFailureText != errorSummary) {
            lastSentryFailureText = errorSummary
            HubAdapter.getInstance().captureMessage(errorSummary)
        }
    }
}
