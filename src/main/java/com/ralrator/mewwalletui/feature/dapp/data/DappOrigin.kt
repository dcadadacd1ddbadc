/*
 * Turns a dapp URL into a lowercased scheme, a host and an explicit port, so two origins compare
 * equal by value even when only one of the URLs writes out the default port.
 */
package com.ralrator.mewwalletui.feature.dapp.data

import android.net.Uri
import java.util.Locale

private const val HTTPS_PORT = 443
private const val HTTP_PORT = 80
private const val NO_PORT = -1

data class DappOrigin(
    val scheme: String,
    val host: String,
    val port: Int
) {
    val displayName: String
        get() = host

    override fun toString(): String {
        return if (port == defaultPort(scheme)) {
            "$scheme://$host"
        } else {
            "$scheme://$host:$port"
        }
    }

    companion object {
        fun from(uri: Uri?): DappOrigin? {
            if (uri == null) return null
            val scheme = uri.scheme?.lowercase(Locale.US) ?: return null
            val host = uri.host?.lowercase(Locale.US) ?: return null
            if (scheme.isEmpty() || host.isEmpty()) return null
            val port = uri.port.takeIf { it != NO_PORT } ?: defaultPort(scheme)
            return DappOrigin(scheme, host, port)
        }

        fun from(url: String?): DappOrigin? {
            // Null or empty input, or any exception thrown while parsing, gives null.
            return runCatching { url?.takeIf { it.isNotEmpty() }?.let(Uri::parse) }
                .getOrNull()
                ?.let(::from)
        }

        private fun defaultPort(scheme: String): Int {
            return when (scheme) {
                "https" -> HTTPS_PORT
                "http" -> HTTP_PORT
                else -> NO_PORT
            }
        }
    }
}
