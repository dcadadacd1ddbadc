/*
 * Decides once per process whether the app is signed with a particular certificate and caches the
 * answer. isDebugOrQaBuild reads the volatile cache and, only on a miss, enters a lock, computes
 * through isQaSigned and stores the result. resetCache clears the cache under the same lock, so
 * the next call recomputes.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import android.content.pm.PackageManager
import com.ralrator.mewwalletbl.core.MewLog
import java.security.MessageDigest

object BuildTypeDetector {

    // SHA-256 fingerprint of the QA signing certificate
    private const val QA_CERTIFICATE_SHA256 = "6C:A0:1F:C2:2D:B6:43:FF:D4:B9:E5:35:E9:F0:A4:9D:5D:94:9A:E5:E6:EE:65:72:82:84:26:47:82:F0:B7:F4"

    @Volatile
    private var cachedResult: Boolean? = null

    @Volatile
    private var isInitialized = false

    @JvmStatic
    fun isDebugOrQaBuild(context: Context): Boolean {
        // Return cached result if available
        cachedResult?.let { return it }

        synchronized(this) {
            // Double-check pattern for thread safety
            cachedResult?.let { return it }

            val result = isQaSigned(context)
            cachedResult = result
            isInitialized = true
            MewLog.d("BuildTypeDetector", "Build type detection: isQA=$result")
            return result
        }
    }

    private fun isQaSigned(context: Context): Boolean {
        return try {
            val packageName = context.packageName

            // GET_SIGNING_CERTIFICATES and signingInfo need API 28. Any exception, such as a
            // missing package, is caught below and yields false, which is then cached.
            val signatures = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            ).signingInfo?.apkContentsSigners

            if (signatures.isNullOrEmpty()) {
                MewLog.e("BuildTypeDetector", "No signatures found for package $packageName")
                return false
            }

            for (signature in signatures) {
                val digest = MessageDigest.getInstance("SHA-256")
                val certFingerprint = digest.digest(signature.toByteArray())
                // Formats the 32-byte digest as uppercase hex pairs joined by colons, so bytes
                // 0x0A and 0xFF give 0A:FF. The full string is 95 characters.
                val fingerprint = certFingerprint.joinToString(":") { "%02X".format(it) }
                MewLog.d("BuildTypeDetector", "App certificate SHA-256: $fingerprint")

                // One matching signer is enough, and the comparison ignores case.
                if (fingerprint.equals(QA_CERTIFICATE_SHA256, ignoreCase = true)) {
                    return true
                }
            }

            MewLog.d("BuildTypeDetector", "App signed with production certificate")
            false
        } catch (e: Exception) {
            MewLog.e("BuildTypeDetector", "Error checking app signature", e)
            false
        }
    }

    @JvmStatic
    internal fun resetCache() {
        synchronized(this) {
            cachedResult = null
            isInitialized = false
        }
    }
}
