/*
 * Builds one JSON Patch operation as a map of op name, path and value, always including value.
 */
package com.ralrator.mewwalletbl.core.api.rfc6902

class RFC6902(private val operation: Operation, private val path: String, private val value: Any) {
    fun build(): Map<String, Any> {
        return mapOf("op" to operation.name, "path" to path, "value" to value)
    }

    enum class Operation {
        add, remove, replace
    }
}
