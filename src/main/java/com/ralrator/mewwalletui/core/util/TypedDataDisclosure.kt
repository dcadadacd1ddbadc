/*
 * Turns an EIP-712 typed-data JSON string into a TypedDataDisclosure for display. from parses the
 * root with parseRoot and pulls out domain, message, types and primaryType. It renders the primary
 * type's fields in their declared order, and asks parsePermit for a summary when the primary type
 * is Permit or PermitSingle. The helpers share no state, and any exception thrown while parsing is
 * caught in from, which then returns null.
 */
package com.ralrator.mewwalletui.core.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger

/**
 * Projection of an EIP-712 typed-data payload: the domain details, the primary type's message
 * fields, an optional permit summary and the pretty-printed JSON.
 */
data class TypedDataDisclosure(
    val domainName: String?,
    val verifyingContract: String?,
    val chainId: String?,
    val primaryType: String,
    val fields: List<Pair<String, String>>,
    val permit: PermitSummary?,
    val prettyJson: String
) {
    /**
     * spender is required; token, value and deadline are null when they are absent or cannot be
     * parsed as integers.
     */
    data class PermitSummary(
        val spender: String,
        val token: String?,
        val value: BigInteger?,
        val deadline: BigInteger?,
        val isUnlimited: Boolean
    )

    companion object {
        /**
         * An allowance counts as unlimited when it falls in the top half of its type's range:
         * 2^255 to 2^256-1 for uint256, and 2^159 to 2^160-1 for uint160.
         */
        private val MAX_UINT256: BigInteger = BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE)
        private val HIGH_UINT256_ALLOWANCE: BigInteger = BigInteger.ONE.shiftLeft(255)
        private val MAX_UINT160: BigInteger = BigInteger.ONE.shiftLeft(160).subtract(BigInteger.ONE)
        private val HIGH_UINT160_ALLOWANCE: BigInteger = BigInteger.ONE.shiftLeft(159)

        private fun parseRoot(json: String): JsonObject {
            val element = JsonParser.parseString(json)
            // Handles double-encoded input by parsing a JSON string literal a second time. A root
            // that is not an object makes asJsonObject throw, and from catches that.
            val root = if (
                element.isJsonPrimitive &&
                element.asJsonPrimitive.isString
            ) {
                // The payload may itself be a JSON string holding the typed data.
                JsonParser.parseString(element.asString)
            } else {
                element
            }
            return root.asJsonObject
        }

        /**
         * Returns null for an absent member or an explicit JSON null; an object or array value
         * makes asString throw.
         */
        private fun stringValue(obj: JsonObject, name: String): String? =
            obj.get(name)?.takeUnless(JsonElement::isJsonNull)?.asString

        /**
         * Strings are shown without their quotes, while numbers, booleans, objects and arrays use
         * compact JSON text, so a nested {"a":1} renders as {"a":1}.
         */
        private fun displayValue(value: JsonElement): String = when {
            value.isJsonPrimitive && value.asJsonPrimitive.isString -> value.asString
            else -> value.toString()
        }

        /**
         * Accepts a 0x-prefixed hex string or a decimal string, so both "0x10" and "16" give 16;
         * text that cannot be parsed gives null instead of throwing.
         */
        private fun bigIntegerValue(message: JsonObject, name: String): BigInteger? {
            val value = stringValue(message, name) ?: return null
            return if (value.startsWith("0x", ignoreCase = true)) {
                value.substring(2).toBigIntegerOrNull(16)
            } else {
                value.toBigIntegerOrNull(10)
            }
        }

        private fun hasTypedFields(
            types: JsonObject,
            typeName: String,
            expected: Map<String, String>
        ): Boolean {
            // Maps each declared field name to its type string; the function returns false when
            // the type is not declared at all.
            val declared = types.getAsJsonArray(typeName)?.associate { element ->
                val field = element.asJsonObject
                field["name"].asString to field["type"].asString
            } ?: return false

            // Extra declared fields are allowed, but every expected name must be present with
            // exactly the expected type string.
            return expected.all { (name, type) -> declared[name] == type }
        }

        private fun parsePermit(
            primaryType: String,
            message: JsonObject,
            domain: JsonObject,
            types: JsonObject
        ): PermitSummary? = when (primaryType) {
            "Permit" -> {
                // The summary is built only when the declared fields match the standard Permit
                // shape, so a type merely named Permit with other fields gets no summary.
                val isTypedShape = hasTypedFields(
                    types = types,
                    typeName = primaryType,
                    expected = mapOf(
                        "owner" to "address",
                        "spender" to "address",
                        "value" to "uint256",
                        "nonce" to "uint256",
                        "deadline" to "uint256"
                    )
                )
                if (!isTypedShape) {
                    null
                } else {
                    // Without a spender parsePermit returns null, but the rest of the disclosure
                    // is still built.
                    val spender = stringValue(message, "spender") ?: return null
                    val value = bigIntegerValue(message, "value")
                    // For example, a value of 2^256-1 (sixty-four hex f digits) is unlimited,
                    // while 1000000 is not; the token here is the domain's verifyingContract.
                    PermitSummary(
                        spender = spender,
                        token = stringValue(domain, "verifyingContract"),
                        value = value,
                        deadline = bigIntegerValue(message, "deadline"),
                        isUnlimited = value != null &&
                            value >= HIGH_UINT256_ALLOWANCE &&
                            value <= MAX_UINT256
                    )
                }
            }

            "PermitSingle" -> {
                // Both the PermitSingle fields and the nested PermitDetails type must match before
                // any summary is built.
                val isTypedShape = hasTypedFields(
                    types = types,
                    typeName = primaryType,
                    expected = mapOf(
                        "details" to "PermitDetails",
                        "spender" to "address",
                        "sigDeadline" to "uint256"
                    )
                ) && hasTypedFields(
                    types = types,
                    typeName = "PermitDetails",
                    expected = mapOf(
                        "token" to "address",
                        "amount" to "uint160",
                        "expiration" to "uint48",
                        "nonce" to "uint48"
                    )
                )
                if (!isTypedShape) {
                    null
                } else {
                    val details = message.getAsJsonObject("details") ?: return null
                    val spender = stringValue(message, "spender") ?: return null
                    val amount = bigIntegerValue(details, "amount")
                    // Here the token comes from details, the deadline is sigDeadline, and the
                    // uint160 range decides unlimited, so an amount of 2^160-1 qualifies.
                    PermitSummary(
                        spender = spender,
                        token = stringValue(details, "token"),
                        value = amount,
                        deadline = bigIntegerValue(message, "sigDeadline"),
                        isUnlimited = amount != null &&
                            amount >= HIGH_UINT160_ALLOWANCE &&
                            amount <= MAX_UINT160
                    )
                }
            }

            else -> null
        }

        /** Returns null if the input cannot be parsed or lacks the message, types or primaryType entries. */
        fun from(json: String): TypedDataDisclosure? = runCatching {
            val root = parseRoot(json)
            // A missing domain becomes an empty object, so the domain fields come out null instead
            // of failing the whole parse.
            val domain = root.getAsJsonObject("domain") ?: JsonObject()
            val message = root.getAsJsonObject("message") ?: return null
            val types = root.getAsJsonObject("types") ?: return null
            val primaryType = root.get("primaryType")?.asString ?: return null
            // Names follow the order declared in types; entries without a name are skipped, and an
            // undeclared primary type yields no fields.
            val fieldNames = types.getAsJsonArray(primaryType)?.mapNotNull { it.asJsonObject["name"]?.asString }
                .orEmpty()
            // Declared fields that are absent from the message are left out rather than shown
            // empty.
            val fields = fieldNames.mapNotNull { name ->
                val rendered = message.get(name)?.let { displayValue(it) } ?: return@mapNotNull null
                name to rendered
            }

            // prettyJson re-serialises the unwrapped root, so double-encoded input is shown as an
            // expanded object.
            TypedDataDisclosure(
                domainName = stringValue(domain, "name"),
                verifyingContract = stringValue(domain, "verifyingContract"),
                chainId = stringValue(domain, "chainId"),
                primaryType = primaryType,
                fields = fields,
                permit = parsePermit(primaryType, message, domain, types),
                prettyJson = GsonBuilder().setPrettyPrinting().create().toJson(root)
            )
        }.getOrNull()
    }
}
