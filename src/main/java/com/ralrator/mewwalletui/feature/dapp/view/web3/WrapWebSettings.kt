/*
 * Wraps a platform WebSettings and forwards almost every call to it, so callers can be handed this
 * object in place of the real settings. Most getters and setters read and write the wrapped
 * origin. Four getters instead answer with fixed values, and five setters throw instead of
 * writing. The fixed getters never consult origin, and nothing here writes those values into it,
 * so origin keeps whatever it held before wrapping, and code that reads origin directly sees that
 * rather than the forced values. Apart from the origin reference, the wrapper keeps no state.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3

import android.webkit.WebSettings

/**
 * Обёртка над WebSettings: JavaScript, DOM storage и wide viewport всегда включены,
 * mixed content mode всегда 0, а попытка изменить эти настройки бросает исключение.
 * Остальные вызовы передаются в исходные настройки.
 */
class WrapWebSettings(private val origin: WebSettings) : WebSettings() {
    /**
     * Pass-through; setEnableSmoothTransition further down writes the same option on origin.
     */
    override fun enableSmoothTransition(): Boolean = origin.enableSmoothTransition()
    // Hidden members of WebSettings that the android-all class declares abstract; passed through.
    override fun setNavDump(flag: Boolean) = origin.setNavDump(flag)
    override fun getNavDump(): Boolean = origin.getNavDump()
    override fun setUseWebViewBackgroundForOverscrollBackground(flag: Boolean) = origin.setUseWebViewBackgroundForOverscrollBackground(flag)
    override fun getUseWebViewBackgroundForOverscrollBackground(): Boolean = origin.getUseWebViewBackgroundForOverscrollBackground()
    /**
     * The third-party cookie and integer user-agent accessors forward with no checks, so any
     * limits on their values come only from origin itself.
     */
    override fun setAcceptThirdPartyCookies(accept: Boolean) = origin.setAcceptThirdPartyCookies(accept)
    override fun getAcceptThirdPartyCookies(): Boolean = origin.getAcceptThirdPartyCookies()
    override fun setUserAgent(userAgent: Int) = origin.setUserAgent(userAgent)
    override fun getUserAgent(): Int = origin.getUserAgent()
    override fun setPluginsEnabled(flag: Boolean) = origin.setPluginsEnabled(flag)
    override fun getPluginsEnabled(): Boolean = origin.getPluginsEnabled()
    override fun setVideoOverlayForEmbeddedEncryptedVideoEnabled(flag: Boolean) = origin.setVideoOverlayForEmbeddedEncryptedVideoEnabled(flag)
    override fun getVideoOverlayForEmbeddedEncryptedVideoEnabled(): Boolean = origin.getVideoOverlayForEmbeddedEncryptedVideoEnabled()
    /**
     * From here on, getters are Kotlin property reads on origin, and each compiles to the matching
     * origin getter call, so the result is the same as a direct call.
     */
    override fun getAllowContentAccess(): Boolean = origin.allowContentAccess
    override fun getAllowFileAccess(): Boolean = origin.allowFileAccess
    override fun getAllowFileAccessFromFileURLs(): Boolean = origin.allowFileAccessFromFileURLs
    override fun getAllowUniversalAccessFromFileURLs(): Boolean = origin.allowUniversalAccessFromFileURLs
    override fun getBlockNetworkImage(): Boolean = origin.blockNetworkImage
    override fun getBlockNetworkLoads(): Boolean = origin.blockNetworkLoads
    override fun getBuiltInZoomControls(): Boolean = origin.builtInZoomControls
    override fun getCacheMode(): Int = origin.cacheMode
    override fun getCursiveFontFamily(): String = origin.cursiveFontFamily
    override fun getDatabaseEnabled(): Boolean = origin.databaseEnabled
    override fun getDatabasePath(): String = origin.databasePath
    override fun getDefaultFixedFontSize(): Int = origin.defaultFixedFontSize
    override fun getDefaultFontSize(): Int = origin.defaultFontSize
    override fun getDefaultTextEncodingName(): String = origin.defaultTextEncodingName
    override fun getDefaultZoom(): ZoomDensity = origin.defaultZoom
    override fun getDisabledActionModeMenuItems(): Int = origin.disabledActionModeMenuItems
    override fun getDisplayZoomControls(): Boolean = origin.displayZoomControls
    /**
     * Always reports DOM storage as on without reading origin: if origin had it disabled, this
     * still returns true, so callers reading through the wrapper cannot see origin's real value.
     */
    override fun getDomStorageEnabled(): Boolean = true
    override fun getFantasyFontFamily(): String = origin.fantasyFontFamily
    override fun getFixedFontFamily(): String = origin.fixedFontFamily
    override fun getJavaScriptCanOpenWindowsAutomatically(): Boolean = origin.javaScriptCanOpenWindowsAutomatically
    /**
     * JavaScript gets the same fixed answer, true regardless of origin; setJavaScriptEnabled below
     * throws instead of writing.
     */
    override fun getJavaScriptEnabled(): Boolean = true
    override fun getLayoutAlgorithm(): LayoutAlgorithm = origin.layoutAlgorithm
    override fun getLightTouchEnabled(): Boolean = origin.lightTouchEnabled
    /**
     * Unlike the four forced options, this getter reads origin even though setLoadWithOverviewMode
     * throws, so the value seen here can change only through origin directly.
     */
    override fun getLoadWithOverviewMode(): Boolean = origin.loadWithOverviewMode
    override fun getLoadsImagesAutomatically(): Boolean = origin.loadsImagesAutomatically
    override fun getMediaPlaybackRequiresUserGesture(): Boolean = origin.mediaPlaybackRequiresUserGesture
    override fun getMinimumFontSize(): Int = origin.minimumFontSize
    override fun getMinimumLogicalFontSize(): Int = origin.minimumLogicalFontSize
    /**
     * Reports mixed content mode 0 whatever origin holds; setMixedContentMode refuses every mode,
     * 0 included, so the wrapper offers no way to set it.
     */
    override fun getMixedContentMode(): Int = 0
    override fun getOffscreenPreRaster(): Boolean = origin.offscreenPreRaster
    override fun getPluginState(): PluginState = origin.pluginState
    override fun getSafeBrowsingEnabled(): Boolean = origin.safeBrowsingEnabled
    override fun getSansSerifFontFamily(): String = origin.sansSerifFontFamily
    override fun getSaveFormData(): Boolean = origin.saveFormData
    override fun getSavePassword(): Boolean = origin.savePassword
    override fun getSerifFontFamily(): String = origin.serifFontFamily
    override fun getStandardFontFamily(): String = origin.standardFontFamily
    override fun getTextZoom(): Int = origin.textZoom
    /**
     * Wide viewport is likewise fixed at true without consulting origin.
     */
    override fun getUseWideViewPort(): Boolean = true
    override fun getUserAgentString(): String = origin.userAgentString
    override fun isAlgorithmicDarkeningAllowed(): Boolean = origin.isAlgorithmicDarkeningAllowed
    /**
     * From here on, setters assign through Kotlin property syntax, which calls the matching origin
     * setter; values pass unchanged, so range checks on font sizes, text zoom or cache mode are
     * left to origin.
     */
    override fun setAlgorithmicDarkeningAllowed(allow: Boolean) {origin.isAlgorithmicDarkeningAllowed = allow }
    override fun setAllowContentAccess(allow: Boolean) { origin.allowContentAccess = allow }
    override fun setAllowFileAccess(allow: Boolean) { origin.allowFileAccess = allow }
    override fun setAllowFileAccessFromFileURLs(flag: Boolean) { origin.allowFileAccessFromFileURLs = flag }
    override fun setAllowUniversalAccessFromFileURLs(flag: Boolean) { origin.allowUniversalAccessFromFileURLs = flag }
    override fun setBlockNetworkImage(flag: Boolean) { origin.blockNetworkImage = flag }
    override fun setBlockNetworkLoads(flag: Boolean) { origin.blockNetworkLoads = flag }
    override fun setBuiltInZoomControls(enabled: Boolean) { origin.builtInZoomControls = enabled }
    override fun setCacheMode(mode: Int) { origin.cacheMode = mode }
    /**
     * These String parameters are non-null, so Kotlin's entry check rejects a null passed from
     * Java before origin is reached.
     */
    override fun setCursiveFontFamily(font: String) { origin.cursiveFontFamily = font }
    override fun setDatabaseEnabled(flag: Boolean) { origin.databaseEnabled = flag }
    override fun setDatabasePath(databasePath: String) { origin.databasePath = databasePath }
    override fun setDefaultFixedFontSize(size: Int) { origin.defaultFixedFontSize = size }
    override fun setDefaultFontSize(size: Int) { origin.defaultFontSize = size }
    override fun setDefaultTextEncodingName(encoding: String) { origin.defaultTextEncodingName = encoding }
    override fun setDefaultZoom(zoom: ZoomDensity) { origin.defaultZoom = zoom }
    override fun setDisabledActionModeMenuItems(menuItems: Int) { origin.disabledActionModeMenuItems = menuItems }
    override fun setDisplayZoomControls(enabled: Boolean) { origin.displayZoomControls = enabled }
    /**
     * Throws on every call whatever the flag, even true, the very value getDomStorageEnabled
     * reports; origin is never touched.
     */
    override fun setDomStorageEnabled(flag: Boolean) { throw UnsupportedOperationException("If you need to disable this option, use an old WebView.") }
    override fun setEnableSmoothTransition(enable: Boolean) { origin.setEnableSmoothTransition(enable) }
    override fun setFantasyFontFamily(font: String) { origin.fantasyFontFamily = font }
    override fun setFixedFontFamily(font: String) { origin.fixedFontFamily = font }
    /**
     * The geolocation database path and enabled flag are write-only here and go straight to
     * origin.
     */
    override fun setGeolocationDatabasePath(databasePath: String) { origin.setGeolocationDatabasePath(databasePath) }
    override fun setGeolocationEnabled(flag: Boolean) { origin.setGeolocationEnabled(flag) }
    override fun setJavaScriptCanOpenWindowsAutomatically(flag: Boolean) { origin.javaScriptCanOpenWindowsAutomatically = flag }
    /**
     * Throws unconditionally for JavaScript as well, so any setup code that calls this, even with
     * true, fails at this point.
     */
    override fun setJavaScriptEnabled(flag: Boolean) { throw UnsupportedOperationException("If you need to disable this option, use an old WebView.") }
    override fun setLayoutAlgorithm(l: LayoutAlgorithm) { origin.layoutAlgorithm = l }
    override fun setLightTouchEnabled(enabled: Boolean) { origin.lightTouchEnabled = enabled }
    /**
     * Throws even though getLoadWithOverviewMode forwards to origin, so this option can be read
     * through the wrapper but not written.
     */
    override fun setLoadWithOverviewMode(overview: Boolean) { throw UnsupportedOperationException("If you need to disable this option, use an old WebView.") }
    override fun setLoadsImagesAutomatically(flag: Boolean) { origin.loadsImagesAutomatically = flag }
    override fun setMediaPlaybackRequiresUserGesture(require: Boolean) { origin.mediaPlaybackRequiresUserGesture = require }
    override fun setMinimumFontSize(size: Int) { origin.minimumFontSize = size }
    override fun setMinimumLogicalFontSize(size: Int) { origin.minimumLogicalFontSize = size }
    /**
     * Rejects every mode, including 0, the value getMixedContentMode reports.
     */
    override fun setMixedContentMode(mode: Int) { throw UnsupportedOperationException("If you need to disable this option, use an old WebView.") }
    /**
     * setNeedInitialFocus and setRenderPriority forward to origin and have no matching getter in
     * this class.
     */
    override fun setNeedInitialFocus(flag: Boolean) { origin.setNeedInitialFocus(flag) }
    override fun setOffscreenPreRaster(enabled: Boolean) { origin.offscreenPreRaster = enabled }
    override fun setPluginState(state: PluginState) { origin.pluginState = state }
    override fun setRenderPriority(priority: RenderPriority) { origin.setRenderPriority(priority) }
    override fun setSafeBrowsingEnabled(enabled: Boolean) { origin.safeBrowsingEnabled = enabled }
    override fun setSansSerifFontFamily(font: String) { origin.sansSerifFontFamily = font }
    override fun setSaveFormData(save: Boolean) { origin.saveFormData = save }
    override fun setSavePassword(save: Boolean) { origin.savePassword = save }
    override fun setSerifFontFamily(font: String) { origin.serifFontFamily = font }
    override fun setStandardFontFamily(font: String) { origin.standardFontFamily = font }
    override fun setSupportMultipleWindows(support: Boolean) { origin.setSupportMultipleWindows(support)}
    override fun setSupportZoom(support: Boolean) { origin.setSupportZoom(support) }
    override fun setTextZoom(textZoom: Int) { origin.textZoom = textZoom }
    /**
     * Rejects wide viewport changes, including true.
     */
    override fun setUseWideViewPort(use: Boolean) { throw UnsupportedOperationException("If you need to disable this option, use an old WebView.") }
    /**
     * This is the only parameter in the class declared nullable, so a null user agent reaches
     * origin as is.
     */
    override fun setUserAgentString(ua: String?) { origin.userAgentString = ua }
    /**
     * supportMultipleWindows and supportZoom keep the platform's non-get names; their setters
     * forward too, so this class places no limit on either option.
     */
    override fun supportMultipleWindows(): Boolean = origin.supportMultipleWindows()
    override fun supportZoom(): Boolean = origin.supportZoom()
}
