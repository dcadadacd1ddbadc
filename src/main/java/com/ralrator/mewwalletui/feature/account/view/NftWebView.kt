/*
 * A rounded square card that shows an NFT as a web page in a WebView, with a spinner over it while
 * it loads. It is sized like the player card: DisplaySizeHelper.width minus 20dp on each side. The
 * spinner goes away when a page finishes, and load errors are logged and passed to errorCallback.
 * loadUrl, pause and resume forward straight to the WebView.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper

class NftWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val horizontalMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_20dp)
    private val cornerRadius = context.resources.getDimension(R.dimen.dimen_16dp)
    private val progressSize = context.resources.getDimensionPixelSize(R.dimen.dimen_32dp)
    private val nftImageSize = DisplaySizeHelper.width - 2 * horizontalMargin

    var webView: WebView
    /**
     * Called on every reported load error. That path leaves the spinner in place, since only
     * onPageFinished removes it.
     */
    var errorCallback: (() -> Unit)? = null

    init {
        val params = FrameLayout.LayoutParams(nftImageSize, nftImageSize, Gravity.CENTER)
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        layoutParams = params
        radius = cornerRadius

        webView = WebView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            settings.applyWebSettings()
            // Created here so the client below can remove this same instance once the page
            // finishes.
            val progressBar = createProgressBar()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    MewLog.d("NftWebView", "onPageFinished: $url")
                    super.onPageFinished(view, url)
                    this@NftWebView.removeView(progressBar)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // This overload can fire for subresources as well as the main page, so one
                    // page can trigger errorCallback more than once.
                    super.onReceivedError(view, request, error)
                    MewLog.d("NftWebView", "onReceivedError: ${error?.errorCode}")
                    errorCallback?.invoke()
                }
            }

            // The WebView is added first and the spinner second, so the spinner draws on top of
            // the page.
            this@NftWebView.addView(this)
            this@NftWebView.addView(progressBar)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebSettings.applyWebSettings(): WebSettings {
        // Overview mode with a wide viewport zooms the page out to fit the card width. JavaScript
        // and DOM storage are on, media can play without a tap, and pinch zoom works without
        // on-screen zoom buttons.
        loadWithOverviewMode = true
        useWideViewPort = true
        cacheMode = WebSettings.LOAD_DEFAULT
        javaScriptEnabled = true
        mediaPlaybackRequiresUserGesture = false
        domStorageEnabled = true
        builtInZoomControls = true
        displayZoomControls = false
        return this
    }

    private fun createProgressBar(): ProgressBar {
        return ProgressBar(
            context,
            null,
            android.R.attr.progressBarStyle
        ).apply {
            layoutParams = FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER)
            progressTintList = ColorStateList.valueOf(context.getColor(R.color.default_color))
        }
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun pause() {
        webView.onPause()
    }

    fun resume() {
        webView.onResume()
    }
}
