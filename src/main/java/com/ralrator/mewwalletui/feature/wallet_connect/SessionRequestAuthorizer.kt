package com.ralrator.mewwalletui.feature.wallet_connect

/**
 * Checker deciding whether a session request is authorized. It checks that:
 *
 * 1. the request chain id parses as a CAIP-2 `namespace:reference` in the `eip155` namespace;
 * 2. the session authorized the requested method;
 * 3. the requested address is a well-formed EVM address;
 * 4. the session authorized that exact `namespace:reference:address` account.
 */
object SessionRequestAuthorizer {

    private const val EVM_NAMESPACE = "eip155"
    private const val CAIP2_PARTS = 2
    private const val CAIP10_PARTS = 3
    private val ADDRESS_REGEX = Regex("^0x[0-9a-fA-F]{40}$")

    sealed class Result {
        data class Authorized(val address: String) : Result()
        data class Rejected(val reason: String) : Result()
    }

    /** Parses a CAIP-2 chain id ("eip155:1") into (namespace, reference), or null if malformed. */
    private fun parseChain(chainId: String?): Pair<String, String>? {
        val parts = chainId?.split(":") ?: return null
        // Needs exactly two non-empty parts, so "eip155:1:x" (three parts) and "eip155:" (empty
        // reference) both give null.
        if (parts.size != CAIP2_PARTS || parts.any { it.isEmpty() }) return null
        return parts[0] to parts[1]
    }

    /** Parses a CAIP-10 account ("eip155:1:0xabc") into (namespace, reference, address). */
    internal fun parseAccount(account: String): Triple<String, String, String>? {
        val parts = account.split(":")
        if (parts.size != CAIP10_PARTS || parts.any { it.isEmpty() }) return null
        return Triple(parts[0], parts[1], parts[2])
    }

    /**
     * Applies the allowlist rule.
     *
     * @param sessionAccounts the session's authorized CAIP-10 accounts.
     * @param sessionMethods the session's authorized methods.
     * @param requestChainId the CAIP-2 chain id of the request.
     * @param method the requested method.
     * @param requestedAddress the address the operation acts on.
     *   Must be non-blank and a well-formed EVM address; null/blank is rejected, never allowed.
     * @return [Result.Authorized] with the matching session account's address, or [Result.Rejected].
     */
    fun authorize(
        sessionAccounts: List<String>?,
        sessionMethods: List<String>?,
        requestChainId: String?,
        method: String,
        requestedAddress: String?,
    ): Result {
        // Checks run in this order, so the first failing check decides the rejection reason.
        val chain =
            parseChain(requestChainId)
                ?: return Result.Rejected("Malformed or missing chain identifier")

        // Only EIP-155 (EVM) chains are supported.
        if (chain.first != EVM_NAMESPACE) {
            return Result.Rejected("Namespace ${chain.first} is not supported")
        }

        if (sessionAccounts.isNullOrEmpty()) {
            return Result.Rejected("Session has no authorized eip155 accounts")
        }

        // Method names must match exactly, including case.
        if (sessionMethods == null || !sessionMethods.contains(method)) {
            return Result.Rejected("Method $method is not authorized for this session")
        }

        // Whitespace is trimmed first. The anchored regex then needs "0x" plus exactly 40 hex
        // digits, so 39 or 41 digits fail.
        val address =
            requestedAddress?.trim()?.takeIf { it.isNotEmpty() && ADDRESS_REGEX.containsMatchIn(it) }
                ?: return Result.Rejected("Malformed account address")

        val authorized =
            sessionAccounts
                .asSequence()
                .mapNotNull(::parseAccount)
                .firstOrNull {
                    // The session entry must use the requested chain reference. The address
                    // matches ignoring case.
                    it.first == EVM_NAMESPACE &&
                        it.second == chain.second &&
                        it.third.equals(address, ignoreCase = true)
                }

        return if (authorized != null) {
            // Returns the session's own spelling of the address, not the requested one.
            Result.Authorized(authorized.third)
        } else {
            Result.Rejected("Requested account is not authorized for this session")
        }
    }
}
