package com.ralrator.mewwalletui.feature.dapp.view.web3

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import java.math.BigInteger
import java.util.Locale

/**
 * getAddress is called again on every page start, so the injected address follows the latest value
 * rather than the one at construction.
 */
class Web3ViewClient(
    private val context: Context,
    private val getAddress: () -> String?,
    private val chainId: BigInteger,
    resources: Resources
) : WebViewClient() {
    /**
     * Read once when the client is built and reused for every page, so the raw resource is opened
     * only one time.
     */
    private val providerJs: String = loadProviderJs(resources)
    private var isInjected = false
    private val lock = Any()
    /**
     * Receives the error code and description, and only for main-frame failures.
     */
    var onErrorCallback: ((Int, String) -> Unit)? = null
    var onLoadingStartCallback: ((String) -> Unit)? = null
    var onWalletConnectCallback: ((String) -> Unit)? = null // Callback for WalletConnect deep links
    var onSslErrorCallback: (() -> Unit)? = null

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        return shouldOverrideUrlLoading(view, url, false, false)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // Subresource failures are ignored; if error is null the code falls back to 0 and the
        // description becomes the string "null".
        if (request?.isForMainFrame == true) {
            onErrorCallback?.invoke(
                error?.errorCode ?: 0,
                error?.description.toString()
            )
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (request == null || view == null) {
            return false
        }

        val url = request.url.toString()

        return shouldOverrideUrlLoading(view, url, request.isForMainFrame, request.isRedirect)
    }

    private fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
        isForMainFrame: Boolean,
        isRedirect: Boolean
    ): Boolean {
        MewLog.d(TAG, "shouldOverrideUrlLoading called with URL: $url")

        // Check if this is a mewwallet:// URL (used for WalletConnect deep links)
        // First, validate that this is actually a valid URL before processing
        val parsedUri = try {
            Uri.parse(url)
        } catch (e: Throwable) {
            null
        }

        if (parsedUri != null &&
            parsedUri.scheme.equals("mewwallet", ignoreCase = true) &&
            parsedUri.host.equals("wc", ignoreCase = true)
        ) {

            MewLog.d(TAG, "WalletConnect URL detected: $parsedUri")
            MewLog.d(TAG, "Callback is null: ${onWalletConnectCallback == null}")
            MewLog.d(TAG, "Callback instance: $onWalletConnectCallback")
            MewLog.d(TAG, "This Web3ViewClient instance: $this")


            try {
                MewLog.d(TAG, "About to invoke callback with: $parsedUri")
                // The property is read once into a local, so the null check and the invoke use the
                // same instance.
                val callback = onWalletConnectCallback
                MewLog.d(TAG, "Stored callback in local var: $callback")
                if (callback != null) {
                    MewLog.d(TAG, "Callback is not null, attempting to call")
                    callback.invoke(parsedUri.toString())
                    MewLog.d(TAG, "Direct callback() returned")
                } else {
                    MewLog.d(TAG, "Callback is null!")
                }
                MewLog.d(TAG, "Callback invoked successfully")
            } catch (e: Exception) {
                MewLog.e(TAG, "Error invoking callback", e)
                MewLog.e(TAG, "Exception stack trace: ${e.stackTraceToString()}")
            }
            // Prevent WebView from trying to load this URL
            return true
        }

        synchronized(lock) {
            isInjected = false
        }

        // The prefix check also matches any scheme that merely starts with "http".
        val result = if (isForMainFrame && isRedirect) {
            true
        } else {
            !url.startsWith("http")
        }

        // Re-issues the redirect as a fresh loadUrl instead of letting the WebView follow it.
        if (result && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            view.loadUrl(url)
        }
        return result
    }

    /**
     * Builds the script that creates window.ethereum and window.web3. A null address gives
     * "addresses: []" and "0xabc" gives "addresses: ["0xabc"]". The script returns early in
     * iframes and when window.ethereumInjected is already set, so running it again on the same
     * document does nothing.
     */
    private fun loadInitJs(address: String?, chainId: BigInteger, isDebug: Boolean): String {
        val addressesJson =
            if (address == null) "" else """"${(address)}""""

        val js = """

    (function() {
      if (window.top !== window.self) { return; }
      if (window.ethereumInjected) { return; }
      window.ethereumInjected = true;
      var config = {
        addresses: [$addressesJson],
        chainId: $chainId,
        isDebug: $isDebug
      };

      window.ethereum = new mewwallet.Provider(config);
      window.web3 = new mewwallet.Web3(window.ethereum);
      mewwallet.postMessage = (jsonString) => {
        if (window !== window.top) { return; }
        if (window._mew_) {
          window._mew_.postMessage(jsonString);
        }
      };
    })();

        """

        return js
    }

    /**
     * Reads the whole raw resource as text; use closes the reader even if reading throws.
     */
    private fun loadProviderJs(resources: Resources): String {
        return resources.openRawResource(R.raw.mewwallet).bufferedReader().use { it.readText() }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        MewLog.d(TAG, "onPageFinished $url")
        // Takes the host from the WebView's current URL, not the url argument; dappName is left
        // unchanged when there is no host.
        val hostFromUrl = Uri.parse(view?.url).host

        if (hostFromUrl != null) {
            (view as Web3View).dappName = hostFromUrl
        }
    }

    /**
     * The init script calls mewwallet.Provider and mewwallet.Web3, so it is queued after the
     * provider script.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        (view as? Web3View)?.onMainFrameNavigation(url)

        // Trigger callback for any page load
        onLoadingStartCallback?.invoke(url)

        MewLog.d(TAG, "Load provided JS (${providerJs.length} bytes)")
        view.evaluateJavascript(providerJs) { logProviderJsResult(it) }

        val initJs = loadInitJs(getAddress.invoke(), chainId, BuildTypeDetector.isDebugOrQaBuild(context))
        MewLog.d(TAG, "Load init JS (${initJs.length} bytes)")
        view.evaluateJavascript(initJs) { logInitJsResult(it) }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }


    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The callback runs after the default handling, so it only reports the error and does not
        // decide whether to proceed.
        super.onReceivedSslError(view, handler, error)
        onSslErrorCallback?.invoke()
    }

    /**
     * Clears the flag under the same lock used during navigation.
     */
    fun onReload() {
        synchronized(lock) {
            isInjected = false
        }
    }

    /**
     * Android calls this off the main thread, so loads are posted to the WebView instead of being
     * started directly. Returning null leaves the request to the WebView's default handling.
     */
    override fun shouldInterceptRequest(
        webView: WebView,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        if (request != null) {
            if (request.url.scheme == "mewwallet" && request.url.host == "dapps") {
                if (request.isForMainFrame) {
                    request.url.getQueryParameter("url")?.let {
                        if (it.isHttpUrl()) {
                            webView.post {
                                loadRedirectedUrl(webView, it)
                            }
                        }
                    }
                }

                return null
            }

            if (request.isForMainFrame) {
                request.url.host?.let {
                    if (it.lowercase(Locale.US).endsWith(".eth")) {
                        request.url.buildUpon()
                            .scheme(request.url.scheme)
                            .authority("${request.url.authority}.link")
                            .path(request.url.path)
                            .query(request.url.query)
                            .fragment(request.url.fragment)
                            .build()
                            .toString().takeIf { url -> url.isHttpUrl() }
                            ?.let { url ->
                                webView.post {
                                    loadInterceptedUrl(webView, url)
                                }
                            }
                        return null
                    }
                }
            }
            // Only the first main-frame host fills an empty dappName; later navigations leave it
            // to onPageFinished.
            if (request.isForMainFrame) {
                request.url.host?.let {
                    val web3View = webView as Web3View
                    if (web3View.dappName == "") {
                        web3View.dappName = it
                    }
                }
            }
            return super.shouldInterceptRequest(webView, request)
        }

        // A null request is never intercepted.
        return null
    }

    @Suppress("SameParameterValue")
    private fun loadRedirectedUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    @Suppress("SameParameterValue")
    private fun loadInterceptedUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    /**
     * Logs the value that evaluateJavascript passes back for the init script.
     */
    private fun logInitJsResult(result: String?) {
        MewLog.d(TAG, "Init JS result: $result")
    }

    /**
     * Logs the value that evaluateJavascript passes back for the provider script.
     */
    private fun logProviderJsResult(result: String?) {
        MewLog.d(TAG, "Provider JS result: $result")
    }

    companion object {
        private const val TAG = "Web3ViewClient"
    }
}
