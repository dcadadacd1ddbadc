/*
 * Turns a Uri into a cache key. android.resource URIs get uiMode's night bits appended, so day and
 * night variants differ; other URIs use their string.
 */
package app.image.cache

import H5.m_2
import android.content.res.Configuration
import android.net.Uri

class ResourceUriKeyer : KeyFactory {

    override fun buildKey(data: Any, serviceResult: m_2): String {
        val uri = data as Uri
        return when(uri.scheme) {
            "android.resource" -> {
                "$uri-${serviceResult.a.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
            }

            else -> uri.toString()
        }
    }
}
