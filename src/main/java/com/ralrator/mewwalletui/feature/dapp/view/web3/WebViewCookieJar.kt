/*
 * Shares the Android WebView cookie store with OkHttp: requests read cookies the WebView holds for
 * the URL, and cookies from responses are written back under that URL.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3

import android.text.TextUtils
import android.webkit.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar : CookieJar {

    private var webViewCookieManager: CookieManager? = null

    /**
     * If getInstance throws, the manager stays null and both methods do nothing: loads return an
     * empty list and saves drop the cookies.
     */
    init {
        try {
            webViewCookieManager = CookieManager.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        var cookies = emptyList<Cookie>()
        webViewCookieManager?.let {
            val urlString = url.toString()
            val cookiesString = it.getCookie(urlString)
            if (!TextUtils.isEmpty(cookiesString)) {
                val _cookies = cookiesString.split(";")
                // For example, "a=1;b=2" becomes two cookies; pieces that Cookie.parse rejects are
                // skipped.
                cookies = _cookies.mapNotNull { Cookie.parse(url, it) }
            }
        }

        return cookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        webViewCookieManager?.let {
            val urlString = url.toString()
            cookies.forEach { cookie ->
                it.setCookie(urlString, cookie.toString())
            }
        }
    }
}
