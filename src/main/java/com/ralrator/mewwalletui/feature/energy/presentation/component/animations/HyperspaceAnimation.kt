/*
 * Shows a full-screen hyperspace animation by hosting a bundled HTML page in a WebView, with
 * optional status text laid over it. The WebView is built once in the AndroidView factory and torn
 * down in onRelease. A HyperspaceBridge is attached so the page's script can report events back,
 * and the bridge reads the WebView through a lambda over a lateinit variable. hyperspaceJson is
 * shared with the bridge to decode those events.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyGradient
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode
import kotlinx.serialization.json.Json

/**
 * A lenient decoder: fields the page sends that HyperspaceEvent does not declare are skipped
 * rather than failing the decode.
 */
internal val hyperspaceJson = Json { ignoreUnknownKeys = true }

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HyperspaceAnimation(
    mode: RewardScreenMode,
    showHyperspaceNote: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MewTheme.colors.surfaceDarkEnergy)
    ) {
        AndroidView(
            factory = { context ->
                lateinit var webView: WebView
                val bridge = HyperspaceBridge { webView }
                WebView(context).apply {
                    // The animation and its calls into the bridge both depend on page script, so
                    // JavaScript must be on.
                    settings.javaScriptEnabled = true
                    // Together with useWideViewPort, this lays the page out at its own viewport
                    // width and zooms it to fit the view.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // A transparent view lets the Box's dark background show behind the page.
                    setBackgroundColor(Color.TRANSPARENT)
                    // A plain WebViewClient keeps any navigation inside this WebView instead of
                    // handing URLs to another app.
                    webViewClient = WebViewClient()
                    // Page script reaches onEvent through the global name HyperspaceAndroid.
                    addJavascriptInterface(bridge, "HyperspaceAndroid")
                    loadUrl("file:///android_asset/hyperspace-animation.html")
                    // loadUrl only starts an asynchronous load, so this assignment runs before the
                    // page can send "ready" and make the bridge read webView.
                    webView = this
                }
            },
            onRelease = { webView ->
                webView.stopLoading()
                webView.loadUrl("about:blank")
                webView.removeAllViews()
                webView.destroy()
            },
            modifier = Modifier.matchParentSize()
        )

        // Both text overlays appear only in ConvertEnergy mode; other modes show the animation
        // alone.
        if (mode == RewardScreenMode.ConvertEnergy) {
            Text(
                text = stringResource(R.string.energy_synthesis_in_progress),
                style = MewTheme.typography.title1Bold.copy(
                    brush = DarkEnergyGradient
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 32.dp)
            )
            // The note needs ConvertEnergy mode and the flag together; its 128dp vertical padding
            // keeps it clear of the bottom edge.
            if (showHyperspaceNote) {
                Text(
                    text = stringResource(R.string.dark_energy_hyperspace_note),
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.bodyRegular,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 32.dp, vertical = 128.dp)
                )
            }
        }
    }
}
