package com.ralrator.mewwalletbl.key

import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.key.storage.EncryptStorage
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletbl.key.util.KeystoreHelper
import javax.crypto.Cipher

/**
 * Keeps a copy of the master key encrypted by a keystore key that only works after biometric
 * authentication. Every use goes through a cipher that the biometric prompt unlocks.
 */
class BiometryEncryptHelper @JvmOverloads constructor(
    context: Context,
    storage: EncryptStorage = PersistentEncryptStorage()
) : BaseEncryptHelper(context, storage) {

    private val keystoreHelper = KeystoreHelper(KeyType.BIOMETRY, storage)

    private var initCipher: Cipher? = null

    /**
     * Creates a new biometry key and hands its cipher to showPrompt; once the prompt returns the
     * unlocked cipher, onReady may call init.
     */
    fun prepareForInit(showPrompt: (Cipher, (Cipher) -> Unit) -> Unit, onReady: () -> Unit) {
        keystoreHelper.createKey()
        val cipher = keystoreHelper.getEncryptCipher()
        showPrompt(cipher) { authenticated ->
            initCipher = authenticated
            onReady()
        }
    }

    fun init(pin: String) = init(PinEncryptHelper(context, pin, storage))

    fun init(encryptHelper: BaseEncryptHelper) {
        val cipher = initCipher ?: throw IllegalStateException("Biometry is not prepared")
        val masterKey = encryptHelper.getMasterKey()
        keystoreHelper.storeAccessKey(cipher, masterKey)
        initCipher = null
        setMasterKey(masterKey)
    }

    /**
     * onCipher gets the cipher to show in the biometric prompt and the callback that takes the
     * unlocked cipher back, or null with the reason when the key can't be used. onSuccess runs
     * once the master key is read.
     */
    fun prepareForUse(
        onCipher: (Cipher?, EncryptHelperError, (Cipher) -> Unit) -> Unit,
        onSuccess: () -> Unit
    ) {
        val callback: (Cipher) -> Unit = { authenticated ->
            try {
                setMasterKey(keystoreHelper.readAccessKey(authenticated))
                onSuccess()
            } catch (e: Exception) {
                MewLog.e(TAG, "Cannot read the biometry access key", e)
                onCipher(null, EncryptHelperError.CANNOT_RETRIEVE_KEY) { }
            }
        }
        val cipher = try {
            keystoreHelper.getDecryptCipher()
        } catch (e: KeyPermanentlyInvalidatedException) {
            MewLog.e(TAG, "Biometry key permanently invalidated", e)
            onCipher(null, EncryptHelperError.KEY_PERMANENTLY_INVALIDATED, callback)
            return
        } catch (e: Exception) {
            MewLog.e(TAG, "Cannot retrieve biometry key", e)
            onCipher(null, EncryptHelperError.CANNOT_RETRIEVE_KEY, callback)
            return
        }
        onCipher(cipher, EncryptHelperError.OK, callback)
    }

    fun onKeyPermanentlyInvalidated() {
        try {
            keystoreHelper.remove()
        } catch (e: Exception) {
            MewLog.e(TAG, "Cannot remove biometry key", e)
        }
        storage.removeAccessKey(KeyType.BIOMETRY)
    }

    override fun retrieveMasterKey(): ByteArray =
        throw IllegalStateException("Biometry is not authenticated")

    private companion object {
        const val TAG = "BiometryEncryptHelper"
    }
}
