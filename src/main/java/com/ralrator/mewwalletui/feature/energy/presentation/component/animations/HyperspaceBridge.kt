/*
 * Decodes JSON messages from the page's script and answers the "ready" event by telling the page
 * to accelerate. All other known events are only logged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ralrator.mewwalletbl.core.MewLog
import kotlinx.serialization.decodeFromString

// Receives animation events posted by the page's JavaScript.
@Suppress("unused")
internal class HyperspaceBridge(private val webView: () -> WebView) {
    @JavascriptInterface
    fun onEvent(jsonString: String) {
        MewLog.d("HyperspaceAnimation", "onEvent: $jsonString")
        // Malformed JSON, or a message without an event field, is logged and dropped instead of
        // throwing back to the page.
        val event = try {
            hyperspaceJson.decodeFromString<HyperspaceEvent>(jsonString)
        } catch (e: Exception) {
            MewLog.e(
                "InfiniteLottieAnimation",
                "Invalid event: $jsonString",
                e
            )
            return
        }
        // Event names other than these five match no branch and are ignored.
        when (event.event) {
            "ready" -> {
                MewLog.d("InfiniteLottieAnimation", "ready")
                val wv = webView()
                // JavascriptInterface methods run on a background thread, but WebView calls must
                // be made on the view's UI thread, so the call is posted there.
                wv.post {
                    wv.evaluateJavascript("Hyperspace.accelerate()", null)
                }
            }
            "accelerating" -> {
                MewLog.d("HyperspaceAnimation", "accelerating")
            }
            "decelerating" -> {
                MewLog.d("HyperspaceAnimation", "decelerating")
            }
            "decelerated" -> {
                MewLog.d("HyperspaceAnimation", "decelerated")
            }
            "accelerated" -> {
                MewLog.d("HyperspaceAnimation", "accelerated")
            }
        }
    }
}
