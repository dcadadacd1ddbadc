/*
 * Hosts an HTML particle animation from the app's assets in a WebView inside Compose. The
 * animation settings go to a DarkEnergyBridge, which the page talks to through JavaScript. The
 * AndroidView factory builds the WebView once, and it is destroyed when Compose releases it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.serialization.json.Json

/**
 * Lenient JSON parser that DarkEnergyBridge uses to decode the event messages sent by the page.
 */
val darkEnergyJson = Json {
    isLenient = true
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DarkEnergyAnimation(
    modifier: Modifier = Modifier,
    particleCount: Int = 10,
    firstDuration: Float = 0.5f,
    lastDuration: Float = 0.05f,
    onCompleted: (() -> Unit)? = null,
) {
    Box(modifier = modifier) {
        // The factory runs only when the view is first created, and there is no update block.
        // Later changes to the parameters or to onCompleted therefore do not reach an existing
        // WebView.
        AndroidView(
            factory = { context ->
                createDarkEnergyWebView(
                    particleCount = particleCount,
                    firstDuration = firstDuration,
                    lastDuration = lastDuration,
                    onCompleted = onCompleted,
                    context = context,
                )
            },
            modifier = Modifier.matchParentSize(),
            onRelease = { webView -> disposeWebView(webView) },
        )
    }
}

private fun WebView.stopAndDestroy() {
    stopLoading()
    loadUrl("about:blank")
    removeAllViews()
    destroy()
}

private fun disposeWebView(webView: WebView) {
    with(webView) { stopAndDestroy() }
}

private fun createDarkEnergyWebView(
    particleCount: Int,
    firstDuration: Float,
    lastDuration: Float,
    onCompleted: (() -> Unit)?,
    context: Context,
): WebView {
    // This one-element holder lets the bridge be built before the WebView it needs. It is filled
    // right after creation so the bridge can post to the WebView later.
    val webViewHolder = arrayOfNulls<WebView>(1)
    val bridge = DarkEnergyBridge(
        webView = webViewHolder,
        particleCount = particleCount,
        firstDuration = firstDuration,
        lastDuration = lastDuration,
        onCompleted = onCompleted,
    )

    val webView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        webViewClient = WebViewClient()
        // Registered before loadUrl so the loaded page sees this object under the name
        // DarkEnergyAndroid.
        addJavascriptInterface(bridge, "DarkEnergyAndroid")
        loadUrl("file:///android_asset/dark-energy-animation.html")
    }
    webViewHolder[0] = webView

    return webView
}
