/*
 * Holds one untyped store whose runtime type depends on the constructor, and each instance method
 * casts store to the type it needs, throwing ClassCastException when the instance was built with
 * another kind of value. With an HmacFactory store, hkdfExtract turns input keying material into a
 * pseudo-random key and hkdfExpand stretches a key into the requested number of bytes. With a list
 * store, the lookup methods search Quirk objects by class.
 */
package app.crypto

import app.model.PreferenceStore
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.camera.core.impl.Quirk
import coil.compose.AsyncImagePainter
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.first
import hmac.HmacFactory
import app.engine.FlowSource
import image.ContextHolder
import inject.ContextProvider
import provider.ContextSource

class CryptoHelper : ContextSource, ContextProvider, ContextHolder {
    @JvmField
    val store: Any?

    constructor(store: Any?) {
        this.store = store
    }

    constructor(store: List<*>) {
        // Copies the list into an ArrayList, the type that findService, hasServiceOf and
        // describeServices cast store to.
        this.store = ArrayList(store)
    }

    constructor() {
        val mainLooper: Looper = Looper.getMainLooper()
        store = Handler(mainLooper)
    }

    override fun context(): Any? = store as Context?

    override fun provide(): Any? = (store as DelegatingSender).delegate as Context?

    override suspend fun first(): Any? {
        val painter = store as AsyncImagePainter
        return FlowSource(painter.g, 2).first()
    }

    fun isValidState() : Boolean {
        val storeValue = store as PreferenceStore
        // Returns true only when the key is null or empty and the entry reports loggable at level
        // 3; a non-empty key returns false without touching the entry.
        if (TextUtils.isEmpty(storeValue.key)) {
            val entry = storeValue.entry
            PreferenceStore.checkInitialized(entry)
            if (entry.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    fun hkdfExtract(pseudoRandomKey: ByteArray?, inputKeyingMaterial: ByteArray): ByteArray {
        val storeValue = store as HmacFactory
        val key = if (pseudoRandomKey?.isNotEmpty() == true) {
            SecretKeySpec(pseudoRandomKey, "HmacSHA256")
        } else null

        val hasher: Mac
        // A null or empty pseudoRandomKey falls back to a key of macLength zero bytes, e.g. 32
        // bytes for a 32-byte MAC, and a zero macLength leaves the key null.
        val keyToUse = key ?: {
            val zeros = ByteArray(storeValue.newMac().macLength)
            if (zeros.isNotEmpty()) SecretKeySpec(zeros, "HmacSHA256") else null
        }()

        // This check runs after the fallback key has been sized, so the fallback path has already
        // called newMac once before an empty input is rejected.
        if (inputKeyingMaterial.isEmpty()) throw IllegalArgumentException("provided inputKeyingMaterial must be at least of size 1 and not null")
        // Any exception from creating or initialising the Mac is rethrown as IllegalStateException
        // with the cause attached.
        try {
            hasher = storeValue.newMac()
            hasher.init(keyToUse)
        } catch (e: Exception) {
            throw IllegalStateException("could not make hmac hasher in hkdf", e)
        }
        return hasher.doFinal(inputKeyingMaterial)
    }

    fun hkdfExpand(pseudoRandomKey: ByteArray?, info: ByteArray, length: Int): ByteArray {
        val infoValue = store as HmacFactory
        var key: SecretKeySpec?
        if (pseudoRandomKey?.isNotEmpty() == true) {
            key = SecretKeySpec(pseudoRandomKey, "HmacSHA256")
        } else { key = null }
        val lengthCopy = length
        var remaining = lengthCopy
        if (remaining <= 0) throw IllegalArgumentException("out length bytes must be at least 1")
        // Unlike extract, expand has no fallback key, so a null or empty pseudoRandomKey is
        // rejected here.
        if (key == null) throw IllegalArgumentException("provided pseudoRandomKey must not be null")
        var hasherObj: Mac
        try {
            hasherObj = infoValue.newMac()
            hasherObj.init(key)
        } catch (e: Exception) {
            throw IllegalStateException("could not make hmac hasher in hkdf", e)
        }
        var last: ByteArray = arrayOf<Byte>().toByteArray()
        var iteration = 1
        // The block count is length divided by macLength, rounded up, e.g. 40 bytes with a 32-byte
        // MAC needs 2 blocks; more than 255 is rejected because the counter below is written as a
        // single byte.
        val retValLength = Math.ceil(remaining.toDouble() / hasherObj.macLength.toDouble()).toInt()
        if (retValLength > 255) throw IllegalArgumentException("out length must be maximal 255 * hash-length; requested: $lengthCopy bytes")
        val out = ByteBuffer.allocate(remaining)
        // Each block is the MAC of the previous block, then info, then the counter starting at 1,
        // with an empty previous block on the first pass; for 40 bytes the first pass copies all
        // 32 bytes and the second only the first 8.
        while (iteration <= retValLength) {
            hasherObj.update(last)
            hasherObj.update(info)
            hasherObj.update(iteration.toByte())
            last = hasherObj.doFinal()
            val loopLength = Math.min(remaining, last.size)
            out.put(last, 0, loopLength)
            remaining -= loopLength
            iteration++
        }
        return out.array()
    }

    /**
     * Matches only the exact class, so a subclass instance is not found, whereas hasServiceOf
     * below also accepts subclasses.
     */
    fun findService(clazz: Class<*>): Quirk? = (store as ArrayList<Quirk>).find { it.javaClass == clazz }

    fun hasServiceOf(clazz: Class<*>): Boolean = (store as ArrayList<Quirk>).any { clazz.isAssignableFrom(it.javaClass) }

    companion object {
        @JvmField
        var instance: CryptoHelper? = null

        @JvmStatic fun getInstance(): CryptoHelper {
            // Creates the instance on the first call and reuses it afterwards; assigning instance
            // directly changes what later calls return.
            return instance ?: CryptoHelper(HmacFactory()).also { instance = it }
        }

        /**
         * Joins simple class names with " | ", e.g. two quirks of classes A and B give "A | B".
         */
        @JvmStatic fun describeServices(helper: CryptoHelper): String =
            (helper.store as ArrayList<Quirk>).joinToString(" | ") { it.javaClass.simpleName }
    }
}
