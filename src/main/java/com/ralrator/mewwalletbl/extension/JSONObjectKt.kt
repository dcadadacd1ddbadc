/*
 * Extensions that make org.json lookups return null instead of throwing: each one catches any
 * exception from the getter, such as a missing key or a value the getter cannot convert.
 */
@file:JvmName("JSONObjectKt")

package com.ralrator.mewwalletbl.extension

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getStringOrNull(key: String): String? {
    return try {
        getString(key)
    } catch (e: Exception) {
        null
    }
}

fun JSONObject.getJSONArrayOrNull(key: String): JSONArray? {
    return try {
        getJSONArray(key)
    } catch (e: Exception) {
        null
    }
}

fun JSONObject.getLongOrNull(key: String): Long? {
    return try {
        getLong(key)
    } catch (e: Exception) {
        null
    }
}

fun JSONObject.getOrNull(key: String): Any? {
    return try {
        get(key)
    } catch (e: Exception) {
        null
    }
}
