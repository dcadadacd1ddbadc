/*
 * Generic JSON-RPC reply with a result or an error; getOrThrow returns the result or throws,
 * quoting the error's fields.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

open class JsonRpcResponse<T>(
    @SerializedName("result")
    var result: T?,
    @SerializedName("error")
    var error: JsonRpcResponseError?
) {
    fun getOrThrow(): T =
        result ?: throw IllegalStateException("[${error?.error}] ${error?.message}")
}
