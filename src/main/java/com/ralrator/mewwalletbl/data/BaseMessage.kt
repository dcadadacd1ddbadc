/*
 * Subclasses serialize themselves through JsonParser into UTF-8 JSON bytes.
 */
package com.ralrator.mewwalletbl.data

import com.ralrator.mewwalletbl.core.json.JsonParser

open class BaseMessage {
    fun toByteArray(): ByteArray = JsonParser.toJson(this).toByteArray()
}
