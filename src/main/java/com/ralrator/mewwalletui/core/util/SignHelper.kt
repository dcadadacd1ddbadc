/*
 * Signs Ethereum transactions either through Samsung Blockchain key storage or with a locally
 * stored, encrypted private key, depending on the storage type read when the helper is built. On
 * the local path authenticate must run first: its PIN or biometry dialog supplies the
 * BaseEncryptHelper that doWithPrivateKey later uses to decrypt the stored key, which
 * signTransaction then uses to sign and serialize the transaction. The Samsung path needs no
 * dialog and never hands out the key.
 */
package com.ralrator.mewwalletui.core.util

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.sign
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R

class SignHelper(
    private val fragment: Fragment
) {
    private val network = MewEnvironment.current.network
    /**
     * Read once at construction, so a later storage-type change isn't seen by this instance.
     */
    private val useSamsung = Preferences.getMain().storageType == KeysStorageType.SAMSUNG
    /**
     * Set only by the dialog's correct-PIN listener and stays null until authenticate succeeds on
     * the local path.
     */
    private var encryptHelper: BaseEncryptHelper? = null

    fun authenticate(callback: () -> Unit) {
        if (useSamsung) {
            callback.invoke()
        } else {
            AuthenticationDialogLauncher(
                R.string.verify_transaction_pin_title,
                R.string.verify_transaction_biometry_title
            ).let {
                it.setOnCorrectPinEnteredListener { helper ->
                    encryptHelper = helper
                    callback.invoke()
                }
                it.launch(fragment.requireActivity(), fragment.childFragmentManager)
            }
        }
    }

    fun doWithPrivateKey(address: String, callback: (privateKey: ByteArray?) -> Unit) {
        if (useSamsung) {
            throw IllegalStateException("It is impossible to retrieve Private Key from Samsung Blockchain")
        } else {
            // Both the access key and the helper must still be valid; otherwise the callback gets
            // null instead of a key.
            if (KeyIntegrityUtils.isAccessKeyAlive(fragment.requireContext()) &&
                KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)
            ) {
                // When no key is stored for address, callback receives null.
                Preferences.getWallet().getPrivateKey(address)?.let {
                    callback.invoke(encryptHelper!!.decrypt(it).hexToByteArray())
                } ?: callback.invoke(null)
            } else {
                callback.invoke(null)
            }
        }
    }

    fun signTransaction(
        index: Int,
        transaction: Transaction,
        callback: (signedTransaction: ByteArray?) -> Unit
    ) {
        if (useSamsung) {
            // The result is handed to callback on the UI thread; if the fragment has no activity
            // by then, callback is not called.
            SamsungBlockchainUtils.sign(index, transaction) {
                fragment.activity?.runOnUiThread {
                    callback.invoke(it)
                }
            }
        } else {
            // Throws if the transaction has no from address.
            doWithPrivateKey(transaction.from!!.address) {
                if (it != null) {
                    transaction.sign(PrivateKey.createWithPrivateKey(it, network))
                    MewLog.d("SignHelper", "transaction.sign")

                    callback.invoke(transaction.serialize())
                } else {
                    callback.invoke(null)
                }
            }
        }
    }
}
