/*
 * Connects a bound MewConnectService to screen code: callers set the four listener fields, and
 * once the service is bound the view model hands them to it. onServiceBound copies the values
 * current at that moment, so listeners should be set before binding completes; this class does not
 * forward later assignments.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import android.app.Application
import com.ralrator.mewwalletbl.connection.MewConnectService
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.ui.viewmodel.BaseSocketServiceViewModel

class MainParentViewModel(application: Application) : BaseSocketServiceViewModel(application) {
    var connectedListener: (() -> Unit)? = null
    var disconnectListener: (() -> Unit)? = null
    var onTransactionListener: ((origin: String, transaction: Transaction) -> Unit)? = null
    var onMessageListener: ((origin: String, message: MessageToSign) -> Unit)? = null

    fun disconnect() {
        MewConnectService.stop(getApplication())
    }

    override fun onServiceBound() {
        getService()?.let {
            if (MewConnectService.isConnected()) {
                // Calling it here covers a connection that is already up at the moment of binding.
                connectedListener?.invoke()
            }
            it.setConnectedListener(connectedListener)
            it.setDisconnectListener(disconnectListener)
            getService()?.setTransactionConfirmListener(onTransactionListener)
            getService()?.setMessageSignListener(onMessageListener)
        }
    }
}
