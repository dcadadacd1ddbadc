/*
 * Base view model that binds to MewConnectService and exposes it through service; subclasses react
 * in onServiceBound. The service is only available after bindService has been called and the
 * connection has arrived. onCleared unbinds using the application context.
 */
package com.ralrator.mewwalletui.core.ui.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import com.ralrator.mewwalletbl.connection.MewConnectService
import com.ralrator.mewwalletbl.connection.ServiceBinder
import com.ralrator.mewwalletbl.core.MewLog

abstract class BaseSocketServiceViewModel(application: Application) : AndroidViewModel(application) {

    var service: MewConnectService? = null
    private var isServiceBound = false
    private lateinit var serviceConnection: ServiceConnection

    fun bindService(context: Context) {
        MewLog.d("BaseSocketServiceViewModel", "Trying to bind the service")
        // The flag is set before the connection arrives, so a second call in that window runs
        // onServiceBound while service is still null.
        if (isServiceBound) {
            onServiceBound()
        } else {
            isServiceBound = true
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    // Any binder that is not a ServiceBinder makes this cast throw.
                    service = (binder as ServiceBinder).service as MewConnectService
                    MewLog.d("BaseSocketServiceViewModel", "Service bound")
                    onServiceBound()
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    // Clearing the flag here lets the next bindService call create a fresh
                    // connection.
                    unbindService(context)
                    service = null
                    MewLog.d("BaseSocketServiceViewModel", "Service unbound")
                }
            }
            val serviceIntent = MewConnectService.getIntent(context)
            // With flags 0 there is no BIND_AUTO_CREATE, so the connection is only delivered once
            // the service is running.
            context.bindService(serviceIntent, serviceConnection, 0)
        }
    }

    override fun onCleared() {
        unbindService(getApplication())
        super.onCleared()
    }

    fun unbindService(context: Context) {
        if (isServiceBound) {
            isServiceBound = false
            try {
                // Any exception from unbinding is printed rather than thrown; the flag is already
                // cleared either way.
                context.unbindService(serviceConnection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun onServiceBound()
}
