/*
 * Receives JSON event messages from the animation page and reacts to them. On "ready" it starts
 * the animation with the stored settings, and on "completed" it runs onCompleted. Malformed
 * messages are logged and dropped, and event names it does not handle are ignored.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ralrator.mewwalletbl.core.MewLog

class DarkEnergyBridge(
    private val webView: Array<WebView?>,
    private val particleCount: Int,
    private val firstDuration: Float,
    private val lastDuration: Float,
    private val onCompleted: (() -> Unit)?,
) {

    /**
     * The page calls this on a WebView background thread, so both the WebView call and onCompleted
     * are posted to the main thread. If the holder is still empty at that point, this throws.
     */
    @JavascriptInterface
    fun onEvent(jsonString: String) {
        MewLog.d("DarkEnergyAnimation", "onEvent: $jsonString")

        val event = try {
            darkEnergyJson.decodeFromString(DarkEnergyEvent.serializer(), jsonString)
        } catch (e: Exception) {
            MewLog.e("DarkEnergyAnimation", "Invalid event: $jsonString", e)
            return
        }

        when (event.event) {
            "ready" -> {
                MewLog.d("DarkEnergyAnimation", "ready")
                val webView = webView[0]
                    ?: throw UninitializedPropertyAccessException("lateinit property webView has not been initialized")
                webView.post {
                    webView.evaluateStart()
                }
            }

            "started" -> MewLog.d("DarkEnergyAnimation", "started: $event")

            "completed" -> {
                MewLog.d("DarkEnergyAnimation", "completed: $event")
                val webView = webView[0]
                    ?: throw UninitializedPropertyAccessException("lateinit property webView has not been initialized")
                webView.post {
                    onCompleted?.invoke()
                }
            }
        }
    }

    private fun WebView.evaluateStart() {
        // The values are interpolated into a JavaScript object literal; for example, the defaults
        // give particleCount: 10, firstDuration: 0.5, lastDuration: 0.05. The result callback is
        // null, so the script's return value is ignored.
        evaluateJavascript(
            """
            DarkEnergy.start({
                particleCount: $particleCount,
                firstDuration: $firstDuration,
                lastDuration: $lastDuration
            })
            """.trimIndent(),
            null,
        )
    }
}
