/*
 * Builds a short message from a throwable. For a Retrofit HTTP error it reads the error body,
 * takes a message from known JSON fields and prefixes the status code. Other throwables give their
 * class name and message, and any unexpected exception yields null.
 */
@file:JvmName("ThrowableKt")

package com.ralrator.mewwalletbl.extension

import com.ralrator.mewwalletbl.core.MewLog

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

private const val TAG = "Throwable"

fun Throwable.getMessage(): String? {
    try {
        if (this is HttpException) {
            val body = response()?.errorBody()?.string()
            if (body != null) {
                val msg = if (body.isNotEmpty()) {
                    try {
                        val jObjError = JSONObject(body)
                        // The first field present wins, in this order. For example,
                        // {"error":{"message":"x"}} gives x unless msg or messages is also
                        // present.
                        when {
                            jObjError.has("msg") -> {
                                jObjError.get("msg") as String
                            }

                            jObjError.has("messages") -> {
                                jObjError.getJSONArray("messages").getString(0)
                            }

                            jObjError.has("error") -> {
                                val obj = jObjError.get("error")
                                if (obj is JSONObject) {
                                    obj.getString("message")
                                } else {
                                    obj as String
                                }
                            }

                            jObjError.has("message") -> {
                                jObjError.get("message") as String
                            }

                            else -> null
                        }
                    } catch (e: JSONException) {
                        // Only JSON syntax errors land here. A non-string msg throws
                        // ClassCastException, which reaches the outer catch and returns null.
                        MewLog.d(TAG, "Unable to parse error log", e)
                        null
                    }
                } else {
                    null
                }
                // Falls back to the HTTP status text, for example "[404] Not Found".
                return "[${code()}] ${msg ?: message()}"
            }
            // No response or error body available
            return null
        }

        // For example, "java.io.IOException: timeout".
        return "${javaClass.name}: $message"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
