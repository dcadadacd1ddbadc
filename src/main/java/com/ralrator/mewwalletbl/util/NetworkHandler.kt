/*
 * Keeps the context given to init and reports whether the active network has internet capability;
 * before init, or with no active network, it answers false.
 */
package com.ralrator.mewwalletbl.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a working network connection. init() runs once at start.
 */
@SuppressLint("StaticFieldLeak")
object NetworkHandler {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeping the application context, when there is one, avoids holding an activity in this
        // object.
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
