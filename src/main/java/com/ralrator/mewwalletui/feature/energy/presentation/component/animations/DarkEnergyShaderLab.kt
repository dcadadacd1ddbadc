/*
 * Hosts the interactive shader lab, a bundled HTML page, in a WebView that fades in after the page
 * loads. JavaScript and DOM storage are turned on so the page can keep its settings in
 * localStorage. After each page load, the persist hook is injected, and it forwards those settings
 * to the LabHost object registered under HOST_NAME. When the view leaves composition, onRelease
 * tears the WebView down step by step.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Loaded from the app's assets, with the ui=1 query passed to the page as is.
 */
private const val LAB_URL = "file:///android_asset/dark_energy_shader.html?ui=1"
/**
 * The page reaches the bridge as window.MewShaderLab; the hook looks it up under this name, and
 * onRelease removes it under the same name.
 */
private const val HOST_NAME = "MewShaderLab"

// Forwards the lab's saved settings from localStorage to the native host on every write and once on load.
private const val PERSIST_HOOK = "\n(function () {\n  var host = window.MewShaderLab;\n  if (!host || window.__mewLabHooked) return;\n  window.__mewLabHooked = true;\n  var key = \"de_shader_lab_v2\";\n  var setItem = Storage.prototype.setItem;\n  Storage.prototype.setItem = function (k, v) {\n    setItem.apply(this, arguments);\n    if (k === key) host.persist(String(v));\n  };\n  var saved = localStorage.getItem(key);\n  if (saved) host.persist(saved);\n})();\n"

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DarkEnergyShaderLab(modifier: Modifier = Modifier) {
    var isLoaded by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(
        targetValue = if (isLoaded) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "darkEnergyShaderLabAlpha",
    )
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // The lab needs both settings: the hook runs as script, and it reads and writes
                // localStorage.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setSupportZoom(false)
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                setBackgroundColor(Color.TRANSPARENT)
                // Registered before loadUrl, because an added interface only becomes visible to
                // pages loaded after the call.
                addJavascriptInterface(LabHost(), HOST_NAME)
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // The script guards itself with window.__mewLabHooked, so if
                        // onPageFinished fires more than once, setItem is still wrapped only once
                        // per page.
                        view.evaluateJavascript(PERSIST_HOOK, null)
                        // Fades alpha from 0 to 1; isLoaded is never set back to false.
                        isLoaded = true
                    }

                    // Returning true cancels every navigation the page starts, which keeps the
                    // WebView on the lab page.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest,
                    ): Boolean = true
                }
                loadUrl(LAB_URL)
            }
        },
        onRelease = { webView ->
            webView.stopLoading()
            webView.removeJavascriptInterface(HOST_NAME)
            webView.loadUrl("about:blank")
            webView.removeAllViews()
            webView.destroy()
        },
        modifier = modifier.alpha(alpha),
    )
}
