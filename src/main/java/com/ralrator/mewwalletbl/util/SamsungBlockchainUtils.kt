package com.ralrator.mewwalletbl.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction

/**
 * Access to the Samsung Blockchain Keystore. Its SDK part that talks to the keystore service
 * (the service class) is not in the build, so the keystore counts as not available: addresses
 * and signatures come back as errors and the app takes its own key storage.
 */
object SamsungBlockchainUtils {

    private const val TAG = "SamsungBlockchainUtils"
    private const val SERVICE_CLASS = "com.samsung.android.sdk.coldwallet.ScwService"
    private const val KEYSTORE_PACKAGE = "com.samsung.android.coldwalletservice"
    const val ERROR_NOT_AVAILABLE = -1

    enum class State {
        NOT_INITIALIZED,
        RESETED
    }

    enum class DeepLink {
        MAIN,
        RESET,
        STORE
    }

    private var cachedAddress: Pair<Address, String>? = null

    /**
     * The keystore API level of the device, 0 when there is no keystore.
     */
    @JvmStatic
    val apiLevel: Int
        get() = 0

    @JvmStatic
    fun isAvailable(): Boolean = try {
        Class.forName(SERVICE_CLASS)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /**
     * Null while the keystore holds the same wallet as before.
     */
    @JvmStatic
    fun checkInitialized(): State? = if (isAvailable()) null else State.NOT_INITIALIZED

    @JvmStatic
    fun isSynchronized(): Boolean = cachedAddress != null

    @JvmStatic
    fun reset() {
        cachedAddress = null
    }

    /**
     * Calls onUpdated when the keystore app was updated and must be opened again.
     */
    @JvmStatic
    fun checkUpdated(onUpdated: () -> Unit) {
        if (!isAvailable()) return
        MewLog.d(TAG, "checkUpdated: no update")
    }

    @JvmStatic
    fun getCachedAddress(): Pair<Address, String>? = cachedAddress

    /**
     * The address of the account at index and its anonymous id, or an error code and message.
     */
    @JvmStatic
    fun getAddressSync(index: Int): Pair<Pair<Address, String>?, Pair<Int, String>?> {
        MewLog.d(TAG, "getAddressSync $index: keystore not available")
        return Pair(null, Pair(ERROR_NOT_AVAILABLE, "Samsung Blockchain Keystore is not available"))
    }

    /**
     * The callback gets the signed transaction, or null when the keystore can't sign it.
     */
    @JvmStatic
    fun sign(index: Int, transaction: Transaction, callback: (ByteArray?) -> Unit) {
        MewLog.d(TAG, "sign transaction $index: keystore not available")
        callback(null)
    }

    /**
     * The callback gets the signature of the personal message, or null when the keystore can't
     * sign it.
     */
    @JvmStatic
    fun sign(index: Int, message: String, callback: (ByteArray?) -> Unit) {
        MewLog.d(TAG, "sign message $index: keystore not available")
        callback(null)
    }

    /**
     * Opens the keystore app (its main or reset screen) or its store page.
     */
    @JvmStatic
    fun startDeepLink(context: Context, deepLink: DeepLink) {
        val intent = when (deepLink) {
            DeepLink.MAIN, DeepLink.RESET -> context.packageManager.getLaunchIntentForPackage(KEYSTORE_PACKAGE)
            DeepLink.STORE -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$KEYSTORE_PACKAGE"))
        } ?: return
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            MewLog.e(TAG, "Cannot open $deepLink", e)
        }
    }
}
