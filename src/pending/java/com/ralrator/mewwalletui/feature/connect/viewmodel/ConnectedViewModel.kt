/*
 * Links the connection screen to the bound connection service. Incoming requests reach the screen
 * through the listener fields, and the screen's replies go back through the send methods.
 * onServiceBound hands each listener to the service once, so the listeners must be assigned before
 * binding completes.
 */
package com.ralrator.mewwalletui.feature.connect.viewmodel

import android.app.Application

import com.ralrator.mewwalletbl.connection.MewConnectService
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletbl.data.WebRtcMessage
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.ui.viewmodel.BaseSocketServiceViewModel

class ConnectedViewModel(application: Application) : BaseSocketServiceViewModel(application) {
    var onTransactionListener : ((deviceModel: String?, data: Transaction) -> Unit)? = null
    var onMessageListener : ((deviceModel: String?, data: MessageToSign) -> Unit)? = null
    var disconnectListener : (() -> Unit)? = null
    var getEncryptionPublicKeyListener : (() -> Unit)? = null
    var decryptListener : ((data: String) -> Unit)? = null
    var signTypedDataV3V4Listener : ((type: WebRtcMessage.Type, data: String) -> Unit)? = null

    /**
     * Passes the listener values as they are at this moment, so reassigning a field afterwards
     * does not reach the service.
     */
    override fun onServiceBound() {
        service?.also {
            it.setDisconnectListener(disconnectListener)
            it.setTransactionConfirmListener(onTransactionListener)
            it.setMessageSignListener(onMessageListener)
            it.setGetEncryptionPublicKeyListener(getEncryptionPublicKeyListener)
            it.setDecryptListener(decryptListener)
            it.setSignTypedDataV3V4Listener(signTypedDataV3V4Listener)
        }
    }

    /**
     * Like the other send methods, this does nothing while no service is bound.
     */
    fun confirmTransaction(signedTransaction: ByteArray) {
        service?.sendSignTx(signedTransaction)
    }

    fun sendSignedMessage(signedMessage: String) {
        service?.sendMessage(signedMessage)
    }

    fun sendTypedMessageV3V4(type: WebRtcMessage.Type, signedMessage: String) {
        service?.sendTypedMessageV3V4(type, signedMessage)
    }

    fun sendEncryptionPublicKey(publicKey: String) {
        service?.sendEncryptionPublicKey(publicKey)
    }

    fun sendDecrypted(decrypted: String) {
        service?.sendDecrypted(decrypted)
    }

    fun sendReject() {
        service?.sendReject()
    }

    /**
     * Stops the service through the static stop call with the application context, not through the
     * bound instance.
     */
    fun disconnect() {
        MewConnectService.stop(getApplication())
    }
}
