package com.ralrator.mewwalletbl.connection

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Binds to a local service that answers with a [ServiceBinder] and keeps the service object while bound.
 */
class BinderWrapper<T : Service>(private val context: Context, private val intent: Intent) {

    var service: T? = null
        private set

    private var bound = false
    private val onBound = mutableListOf<() -> Unit>()

    private val connection = object : ServiceConnection {
        @Suppress("UNCHECKED_CAST")
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? ServiceBinder<T>)?.service
            val callbacks = onBound.toList()
            onBound.clear()
            callbacks.forEach { it() }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** Binds once; [callback] runs when the service is there (at once if it already is). */
    fun bind(callback: () -> Unit) {
        if (service != null) {
            callback()
            return
        }
        onBound.add(callback)
        if (!bound) {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    fun unbind() {
        onBound.clear()
        if (bound) {
            context.unbindService(connection)
            bound = false
        }
        service = null
    }
}
