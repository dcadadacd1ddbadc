/*
 * Runs a callback each time the system download manager broadcasts that a download finished.
 * Callers register it with a context and later unregister it; any exception from unregistering,
 * such as for a receiver never registered, is only printed.
 */
package com.ralrator.mewwalletui.feature.account.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class DownloadStateReceiver(private val listener: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            listener()
        }
    }

    fun register(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From API 33 the receiver is flagged not exported, so broadcasts sent by other apps
        // cannot reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, intentFilter)
        }
    }

    fun unregister(context: Context?) {
        try {
            context?.unregisterReceiver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
