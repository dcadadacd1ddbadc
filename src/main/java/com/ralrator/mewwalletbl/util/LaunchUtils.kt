/*
 * Builds intents for a URL, a store page, an email or shared text and sends each through start,
 * which handles the null context, the new-task flag and the missing-app case.
 */
package com.ralrator.mewwalletbl.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralrator.mewwalletbl.core.MewLog

const val PLAY_MARKET_URL = "https://play.google.com/store/apps/details?id="
/**
 * Arguments are address, subject, body; only subject and body are URI-encoded, so "Hi there"
 * becomes "Hi%20there" while the address goes in as given.
 */
private const val URI_MAIL_FORMAT = "mailto:%1\$s?subject=%2\$s&body=%3\$s"

/**
 * Hands web pages, the store page, mail and shared text to other apps. A null context, or no app
 * that takes the intent, does nothing.
 */
object LaunchUtils {

    private const val TAG = "LaunchUtils"

    @JvmStatic
    fun openWebSite(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the store page of the package, by default this app's own.
     */
    @JvmStatic
    @JvmOverloads
    fun openMarket(context: Context?, packageName: String? = context?.packageName) {
        // Returns before packageName is used, so the default taken from a null context never
        // builds a URL.
        context ?: return
        openWebSite(context, PLAY_MARKET_URL + packageName)
    }

    @JvmStatic
    @JvmOverloads
    fun openMailApp(
        context: Context?,
        address: String,
        subject: String,
        body: String = "",
        attachments: List<Uri> = emptyList()
    ) {
        val uri = Uri.parse(
            String.format(URI_MAIL_FORMAT, address, Uri.encode(subject), Uri.encode(body))
        )
        // Without attachments a mailto SENDTO lets only mail apps answer; with them, SEND_MULTIPLE
        // carries the same fields as extras plus the URIs and grants the receiver read access.
        val intent = if (attachments.isEmpty()) {
            Intent(Intent.ACTION_SENDTO, uri)
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(attachments))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        start(context, intent)
    }

    @JvmStatic
    fun shareText(context: Context?, title: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A chooser wraps the intent so the user picks the app, with title as its heading.
        start(context, Intent.createChooser(intent, title))
    }

    private fun start(context: Context?, intent: Intent) {
        context ?: return
        try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MewLog.e(TAG, "No app for ${intent.action}", e)
        }
    }
}
