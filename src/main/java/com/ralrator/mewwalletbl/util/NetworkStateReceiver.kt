/*
 * Broadcast receiver that runs onChanged on each connectivity broadcast while it is registered and
 * ignores the intent's contents.
 */
package com.ralrator.mewwalletbl.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Calls onChanged whenever the connectivity changes, between register and unregister.
 */
class NetworkStateReceiver(private val onChanged: () -> Unit) : BroadcastReceiver() {

    /**
     * Makes repeated register or unregister calls no-ops; unregistering a receiver that is not
     * registered would throw IllegalArgumentException.
     */
    private var isRegistered = false

    override fun onReceive(context: Context?, intent: Intent?) {
        onChanged()
    }

    fun register(context: Context) {
        if (isRegistered) return
        @Suppress("DEPRECATION")
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        isRegistered = true
    }

    fun unregister(context: Context) {
        if (!isRegistered) return
        context.unregisterReceiver(this)
        isRegistered = false
    }
}
