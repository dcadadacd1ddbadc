/*
 * Shows the URL passed in the intent in a WebView with JavaScript enabled, and the toolbar's close
 * item finishes the activity. If there is no network at creation, it shows the no-internet view
 * and does not load the page. Build the intent with createIntent so that the URL extra is present.
 */
package com.ralrator.mewwalletui.feature.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient
import com.ralrator.mewwalletbl.util.NetworkHandler
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.ui.activity.BaseBindingActivity
import com.ralrator.mewwalletui.databinding.ActivityWebviewBinding

class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {

    override fun inflate(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        // The toolbar and content are padded by the system bar insets, so neither draws under the
        // bars.
        binding.webviewToolbar.applyStatusBarsTopPadding()
        binding.webviewContent.applyNavigationBarsBottomPadding()
        binding.webviewToolbar.apply {
            inflateMenu(R.menu.close)
            setOnMenuItemClickListener(::onToolbarMenuItemClick)
        }

        // With a WebViewClient set, links that are followed load inside this WebView instead of
        // being handed to another app.
        binding.webviewScreen.webViewClient = WebViewClient()
        binding.webviewScreen.settings.javaScriptEnabled = true
        if (NetworkHandler.isNetworkConnected()) {
            binding.webviewNoInternet.visibility = View.GONE
            // This throws a NullPointerException if the intent lacks the URL extra.
            binding.webviewScreen.loadUrl(intent.getStringExtra(KEY_URL)!!)
        } else binding.webviewNoInternet.visibility = View.VISIBLE
    }

    /**
     * Every branch returns false, so the click is never reported as consumed.
     */
    private fun onToolbarMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {

            R.id.close -> {
                finish()
                false
            }

            else -> false
        }

    companion object {

        private const val KEY_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
                Intent(context, WebViewActivity::class.java)
                        .apply {
                            putExtra(KEY_URL, url)
                        }
    }
}
