/*
 * Connects WebView browser-chrome events to DappWebViewFragment. JavaScript dialogs are cancelled
 * unless they come from the page the WebView currently shows, and console output goes to MewLog.
 * Progress and icon events are handed to the fragment's addOnResumeListener, and file-chooser
 * requests are stored on the fragment. The client keeps no state of its own: every value it reads
 * or writes lives on the fragment, including its nullable binding.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.core.extension.saveAsFile
import com.ralrator.mewwalletui.feature.dapp.util.DappUrlUtil

import java.io.File
import java.net.URL

class DappWebChromeClient(private val fragment: DappWebViewFragment) : WebChromeClient() {

    /**
     * Returning true marks the message as handled, so the WebView skips its default console
     * logging.
     */
    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        MewLog.d(TAG, "${cm.sourceId()} [line ${cm.lineNumber()}]: ${cm.message()}")
        return true
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // A dialog whose URL differs from the WebView's current URL is cancelled and reported as
        // handled, so nothing is shown.
        if (url != view.url) {
            result.cancel()
            return true
        }
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Same check as onJsAlert; with a null view, only a null url reaches super.
        if (url != view?.url) {
            result?.cancel()
            return true
        }
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        if (url != view?.url) {
            result?.cancel()
            return true
        }
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        MewLog.d(TAG, "onProgressChanged: $newProgress")

        // Every progress tick queues its own listener with newProgress captured. If activity is
        // null, the block does nothing.
        fragment.addOnResumeListener {
            fragment.activity?.runOnUiThread {
                val url = view.url.orEmpty()
                fragment.binding?.dappWebviewToolbarEdit?.setText(url)
                fragment.binding?.dappWebviewProgress?.isVisible = true
                fragment.binding?.dappWebviewProgress?.progress = newProgress
                // Only at 100 are the toolbar type and address bar set from the final URL and the
                // bar hidden.
                if (newProgress == 100) {
                    fragment.setToolbarType(url)
                    fragment.setAddressBarDelayed(url)
                    fragment.binding?.dappWebviewProgress?.isGone = true
                }
            }
        }
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        MewLog.d(TAG, "onReceivedIcon")
        fragment.addOnResumeListener { handleReceivedIcon(fragment, icon) }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Returning true means the app owns filePathCallback and must answer it later, so the pair
        // is kept on the fragment.
        fragment.chooserParams = filePathCallback to fileChooserParams
        fragment.handleUploadNoPerms()
        return true
    }

    companion object {

        // Caches the page icon as "<host>.png" in the app cache directory
        private fun handleReceivedIcon(fragment: DappWebViewFragment, bitmap: Bitmap?) {
            if (DappUrlUtil.isUrl(fragment.binding!!.dappWebview.url!!) && bitmap != null) {
                bitmap.saveAsFile(
                    File(
                        fragment.requireContext().cacheDir,
                        URL(fragment.binding?.dappWebview?.url).host + ".png"
                    )
                )
            }
        }
    }
}
