/*
 * Connects WalletKit callbacks to bottom sheets shown on the given activity. A session proposal
 * opens a connect sheet. Choosing an address there approves the session with eip155 namespaces
 * built for that address, and declining rejects the proposal. A session request is parsed by its
 * method and checked against the session's eip155 namespace. It is then shown in a sign or send
 * sheet, and each outcome is answered through WalletKit.respondSessionRequest. Three mutable
 * fields carry state between these paths: the pending request, the last sheet shown and a flag for
 * the external signing flow. onPause uses all three to dismiss the sheet and decline the
 * unanswered request. The handlers only take effect after setWalletConnectV2Delegate registers
 * walletDelegate.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.ui.activity.BaseActivity
import com.ralrator.mewwalletui.feature.wallet_connect.v2.PersonalSignRequest
import com.ralrator.mewwalletui.feature.wallet_connect.v2.SendTransactionRequest
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import java.util.Locale

class WCManager(private val activity: BaseActivity) {
    /**
     * The sheet most recently opened by showSendTransaction or showSignMessage, which onPause
     * dismisses. Only rejectUnauthorized sets it back to null.
     */
    private var activeFragment: BottomSheetDialogFragment? = null
    /**
     * The request still waiting for an answer. It is set on arrival in onSessionRequest and
     * cleared by rejectSessionRequest, onConfirm and onSign, so a non-null value at onPause means
     * nothing has answered it yet.
     */
    private var activeSessionRequest: Wallet.Model.SessionRequest? = null
    /**
     * Raised through a sheet's samsungFlowStarted callback and lowered when the request is
     * answered. While it is true, onPause neither dismisses the sheet nor rejects the request.
     */
    private var activeSamsungFlow: Boolean = false

    /**
     * Checks the requested address against the session's eip155 namespace
     * with SessionRequestAuthorizer. Returns the authorized address, or null
     * after the request has been rejected (caller must just return).
     */
    private fun authorizedAddressOrReject(request: Wallet.Model.SessionRequest, requestedAddress: String?): String? {
        // Finds the live session by topic. If no session matches, the namespaces stay null and
        // null accounts and methods are handed to the authorizer.
        val session = WalletKit.getListOfActiveSessions().firstOrNull { it.topic == request.topic }
        val namespaces = session?.namespaces?.get("eip155")
        return when (val result = SessionRequestAuthorizer.authorize(
            namespaces?.accounts,
            namespaces?.methods,
            request.chainId,
            request.request.method,
            requestedAddress
        )) {
            is SessionRequestAuthorizer.Result.Authorized -> result.address
            is SessionRequestAuthorizer.Result.Rejected -> {
                // The rejection is sent here, so every caller can just return when this gives
                // null.
                rejectUnauthorized(request, result.reason)
                null
            }
        }
    }

    /**
     * Only proposals and requests lead to UI. The remaining callbacks are logged and change no
     * state.
     */
    private val walletDelegate = object : WalletKit.WalletDelegate {
        override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
            handleSessionProposal(sessionProposal)
        }

        // Settle, delete, update, connection-state, error and extend events only log. None of them
        // clears activeSessionRequest or activeFragment.
        override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {
            MewLog.d("onSessionSettleResponse", settleSessionResponse.toString())
        }

        override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest,
                                      verifyContext: Wallet.Model.VerifyContext) {
            // Stored before handling so that onPause can decline it if a sheet opens and is never
            // answered. Any rejection sent inside handleSessionRequest clears it again.
            activeSessionRequest = sessionRequest
            handleSessionRequest(sessionRequest)
        }

        override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {
            MewLog.d("onSessionDelete", sessionDelete.toString())
        }

        override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {
            MewLog.d("SessionUpdated", sessionUpdateResponse.toString())
        }

        override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {
            MewLog.d("onConnectionStateChange", state.toString())
        }

        override fun onError(error: Wallet.Model.Error) {
            MewLog.d("onError", error.toString())
        }

        override fun onSessionExtend(session: Wallet.Model.Session) {
            MewLog.d("onSessionExtend", session.toString())
        }
    }

    private fun handleSessionProposal(sessionProposal: Wallet.Model.SessionProposal) {
        // When the activity is finishing or destroyed, the proposal gets neither a sheet nor a
        // reply.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Only the first icon is used, and an empty string stands in when the dApp sends none.
        val bottomSheet = WCSessionRequestBottomSheet.newInstance(
            sessionProposal.icons.firstOrNull()?.toString() ?: "",
            sessionProposal.url,
            sessionProposal.name
        )
        bottomSheet.onDecline = {
            rejectSessionProposal(sessionProposal)
        }
        // The address chosen in the sheet becomes the account placed in every approved eip155
        // chain.
        bottomSheet.onConnect = { address ->
            approveSessionWithAddress(sessionProposal, address)
        }
        bottomSheet.show(activity.supportFragmentManager)
    }

    /**
     * Runs for each incoming request once it is stored as activeSessionRequest. Every branch ends
     * either in a rejection or in showSignMessage or showSendTransaction.
     */
    private fun handleSessionRequest(sessionRequest: Wallet.Model.SessionRequest) {
        // When the persistent blockchain setting satisfies isSol, the request is declined with
        // DECLINED_CODE before its method is read.
        if (Preferences.persistent.blockchain.isSol) {
            rejectSessionRequest(sessionRequest, DECLINED_CODE, "Declined by user")
            return
        }
        val requestMethod = sessionRequest.request.method
        // Each supported method follows the same steps. It parses the params, rejects with
        // UNAUTHORIZED_CODE when parsing gives null, and authorizes the address the params name.
        // It then passes the sheet a copy holding the address returned by the authorizer.
        when (requestMethod) {
            "eth_sign" -> {
                // Sign without transaction broadcasting
                val request = PersonalSignRequest.build(
                    sessionRequest.request.params,
                    isEthSign = true
                )
                if (request == null) {
                    rejectUnauthorized(sessionRequest, "Malformed $requestMethod parameters")
                    return
                }
                // A null here means authorizedAddressOrReject has already sent the rejection.
                val address = authorizedAddressOrReject(sessionRequest, request.accountAddress)
                    ?: return
                showSignMessage(sessionRequest, request.copy(accountAddress = address))
            }

            "personal_sign" -> {
                // Sign without transaction broadcasting
                val request = PersonalSignRequest.build(
                    sessionRequest.request.params,
                    isEthSign = false
                )
                if (request == null) {
                    rejectUnauthorized(sessionRequest, "Malformed $requestMethod parameters")
                    return
                }
                val address = authorizedAddressOrReject(sessionRequest, request.accountAddress)
                    ?: return
                showSignMessage(sessionRequest, request.copy(accountAddress = address))
            }

            "eth_sendTransaction" -> {
                // Send transaction
                val request = SendTransactionRequest.build(sessionRequest.request.params).firstOrNull()
                // Only the first transaction parsed from params is used, and an empty parse result
                // counts as malformed.
                if (request == null) {
                    rejectUnauthorized(sessionRequest, "Malformed $requestMethod parameters")
                    return
                }
                val address = authorizedAddressOrReject(sessionRequest, request.from) ?: return
                // The same sheet serves both transaction methods. Only shouldSend differs: true
                // here, false for eth_signTransaction below.
                showSendTransaction(
                    sessionRequest,
                    request.copy(from = address),
                    shouldSend = true
                )
            }

            "eth_signTransaction" -> {
                // Sign prepared transaction without broadcasting
                val request = SendTransactionRequest.build(sessionRequest.request.params).firstOrNull()
                if (request == null) {
                    rejectUnauthorized(sessionRequest, "Malformed $requestMethod parameters")
                    return
                }
                val address = authorizedAddressOrReject(sessionRequest, request.from) ?: return
                showSendTransaction(
                    sessionRequest,
                    request.copy(from = address),
                    shouldSend = false
                )
            }

            "eth_signTypedData",
            "eth_signTypedData_v3",
            "eth_signTypedData_v4" -> {
                // Sign EIP-712 typed data
                val request = PersonalSignRequest.build(
                    sessionRequest.request.params,
                    isEthSign = false,
                    isTypedData = true
                )
                // The three typed-data variants share one parser call with isTypedData set, and
                // the same flag is passed on to the sheet.
                if (request == null) {
                    rejectUnauthorized(sessionRequest, "Malformed $requestMethod parameters")
                    return
                }
                val address = authorizedAddressOrReject(sessionRequest, request.accountAddress)
                    ?: return
                showSignMessage(sessionRequest, request.copy(accountAddress = address), isTypedData = true)
            }

            else -> {
                // Any other method is rejected.
                rejectUnauthorized(sessionRequest, "Method $requestMethod is not supported")
            }
        }
    }

    /**
     * Answers the request with a JsonRpcError that carries the request id, code and message. The
     * default arguments stand for a plain decline by the user.
     */
    private fun rejectSessionRequest(
        sessionRequest: Wallet.Model.SessionRequest,
        code: Int = DECLINED_CODE,
        message: String = "Declined by user"
    ) {
        // The request is resolved, so onPause must not reject it again.
        activeSessionRequest = null
        // The flag is lowered as well, so a stale true value cannot make a later onPause skip its
        // work.
        activeSamsungFlow = false
        val rejectionRequest = Wallet.Params.SessionRequestResponse(
            sessionRequest.topic,
            Wallet.Model.JsonRpcResponse.JsonRpcError(
                code = code,
                id = sessionRequest.request.id,
                message = message
            )
        )

        // Success needs no follow-up. A failure is only logged, and the rejection is not retried.
        WalletKit.respondSessionRequest(rejectionRequest, {
        }, {
            logRejectRequestError(it.throwable)
        })
    }

    /**
     * Rejects a session request that failed authorization or is not supported,
     * with UNAUTHORIZED_CODE.
     */
    private fun rejectUnauthorized(sessionRequest: Wallet.Model.SessionRequest, reason: String) {
        MewLog.d("WC2", "Rejecting session request: $reason")
        // Clearing the sheet reference means onPause has no sheet to dismiss for a request that is
        // already rejected.
        activeFragment = null
        rejectSessionRequest(sessionRequest, UNAUTHORIZED_CODE, reason)
    }

    private fun showSendTransaction(
        sessionRequest: Wallet.Model.SessionRequest,
        sendTransactionRequest: SendTransactionRequest,
        shouldSend: Boolean,
    ) {
        // The chain id is cut down to the part after its first colon, and a missing peer url or
        // name becomes an empty string.
        val bottomSheet = BaseWalletConnectSendBottomSheet.newInstance(
            sessionRequest.peerMetaData?.icons?.firstOrNull(),
            sessionRequest.peerMetaData?.url ?: "",
            sessionRequest.peerMetaData?.name ?: "",
            sessionRequest.chainId.toSimpleChainId(),
            sendTransactionRequest.from,
            sendTransactionRequest.to,
            sendTransactionRequest.gasPrice,
            sendTransactionRequest.nonce,
            sendTransactionRequest.value,
            sendTransactionRequest.data,
            shouldSend,
        ).apply {
            // Once the sheet starts its external signing flow, onPause stops dismissing and
            // rejecting until the request is answered.
            samsungFlowStarted = {
                activeSamsungFlow = true
            }
            // A decline answers with DECLINED_CODE, and rejectSessionRequest clears the pending
            // state.
            onDecline = {
                rejectSessionRequest(sessionRequest)
            }
            // The pending state is cleared before responding. A pause right after confirming
            // therefore cannot also send a rejection for the same request id.
            onConfirm = { transactionResult ->
                activeSamsungFlow = false
                activeSessionRequest = null

                val result = Wallet.Params.SessionRequestResponse(
                    sessionRequest.topic,
                    Wallet.Model.JsonRpcResponse.JsonRpcResult(
                        sessionRequest.request.id,
                        transactionResult
                    )
                )
                WalletKit.respondSessionRequest(result, {
                }, {
                    // Failure to deliver the transaction result is only logged.
                    logSendTransactionError(it.throwable)
                })
            }
        }
        // The sheet is recorded before the activity check. If the activity is finishing, the sheet
        // is never shown, but activeSessionRequest stays set, so the next onPause declines the
        // request.
        activeFragment = bottomSheet
        if (!activity.isFinishing && !activity.isDestroyed) {
            bottomSheet.show(activity.supportFragmentManager)
        }
    }

    /**
     * Wired the same way as showSendTransaction, except that onSign returns the signed message as
     * the JSON-RPC result.
     */
    private fun showSignMessage(
        sessionRequest: Wallet.Model.SessionRequest,
        personalSignRequest: PersonalSignRequest,
        isTypedData: Boolean = false
    ) {
        val bottomSheet = WCSignMessageBottomSheet.newInstance(
            sessionRequest.peerMetaData?.icons?.firstOrNull(),
            sessionRequest.peerMetaData?.url ?: "",
            sessionRequest.peerMetaData?.name ?: "",
            personalSignRequest.messageToSign,
            sessionRequest.chainId.toSimpleChainId(),
            personalSignRequest.accountAddress,
            isTypedData
        ).apply {
            samsungFlowStarted = {
                activeSamsungFlow = true
            }
            onDecline = {
                rejectSessionRequest(sessionRequest)
            }
            onSign = { signedMessage ->
                // Successful completion should not trigger the pause-fallback rejection.
                activeSamsungFlow = false
                activeSessionRequest = null

                val result = Wallet.Params.SessionRequestResponse(
                    sessionRequest.topic,
                    Wallet.Model.JsonRpcResponse.JsonRpcResult(
                        sessionRequest.request.id,
                        signedMessage
                    )
                )
                WalletKit.respondSessionRequest(result, {
                }, {
                    logSignMessageError(it.throwable)
                })
            }
        }
        activeFragment = bottomSheet
        if (!activity.isFinishing && !activity.isDestroyed) {
            bottomSheet.show(activity.supportFragmentManager)
        }
    }

    /**
     * Keeps the segment after the first colon, so "eip155:137" gives "137", and a null chain id
     * gives an empty string.
     */
    private fun String?.toSimpleChainId(): String =
        this?.split(":")?.get(1) ?: ""

    /**
     * The log helpers below write to MewLog only, and none of them surfaces an error to the user.
     */
    private fun logRejectRequestError(error: Throwable) {
        MewLog.d("WC2", "Web3Wallet reject session request error ${error.message}")
    }

    private fun logRejectSessionError(error: Throwable) {
        MewLog.d("WC2", "WalletKit rejectSession ${error.message}")
    }

    private fun rejectSessionProposal(sessionProposal: Wallet.Model.SessionProposal) {
        // Rejects using the proposer's public key and an empty reason. Errors are only logged.
        WalletKit.rejectSession(Wallet.Params.SessionReject(sessionProposal.proposerPublicKey, ""), onError = {
            logRejectSessionError(it.throwable)
        })
    }

    private fun logSignMessageError(error: Throwable) {
        MewLog.d("WC2", "Web3Wallet showSignMessage ${error.message}")
    }

    private fun logSendTransactionError(error: Throwable) {
        MewLog.d("WC2", "Web3Wallet showSignMessage ${error.message}")
    }

    private fun logApproveSessionError(error: Throwable) {
        MewLog.d("WC2", "approveSession error: ${error.message}")
    }

    private fun logRejectProposalError(error: Throwable) {
        MewLog.d("WC2", "rejectSession error: ${error.message}")
    }

    fun addInstance(uri: String) {
        MewLog.d("WCManager", ">>> addInstance CALLED")
        MewLog.d("WCManager", "URI contains @2: ${uri.contains("@2")}")

        if (uri.contains("@2")) {
            MewLog.d("WCManager", "Creating pair params and pairing")
            val pairParams = Core.Params.Pair(uri)
            CoreClient.pairing.pair(pairParams)
            MewLog.d("WCManager", "Pairing initiated")
        } else {
            MewLog.d("WCManager", "URI does not contain @2, not pairing")
        }
    }

    fun onPause() {
        // Returns early while the external signing flow runs. Otherwise it dismisses the last
        // sheet and declines any unanswered request with DECLINED_CODE.
        if (activeSamsungFlow) return
        activeFragment?.dismiss()
        // Reject the request the user never resolved (e.g. app switched while the
        // sheet was open) so the dApp is not left waiting on a stuck request.
        activeSessionRequest?.let { rejectSessionRequest(it) }
    }

    fun setWalletConnectV2Delegate() {
        // walletDelegate is installed only here, so none of its handlers is registered until this
        // call.
        WalletKit.setWalletDelegate(walletDelegate)
    }

    /**
     * The two error codes set a user decline (5000) apart from a request rejected as unauthorized
     * or unsupported (3000) in the JSON-RPC error.
     */
    companion object {
        // Code for requests declined by the user.
        private const val DECLINED_CODE = 5000
        // Code for unauthorized or unsupported requests.
        private const val UNAUTHORIZED_CODE = 3000

        // Methods that may be approved for a new session; requested methods are
        // intersected with this set in buildApprovedNamespaces.
        private val supportedMethods = setOf(
            "eth_sendTransaction",
            "eth_signTransaction",
            "eth_sign",
            "personal_sign",
            "eth_signTypedData",
            "eth_signTypedData_v3",
            "eth_signTypedData_v4"
        )

        /**
         * Build approved eip155 namespaces for [proposal], placing [address]
         * into every CAIP-10 account of a requested chain that is supported.
         */
        private fun buildApprovedNamespaces(
            proposal: Wallet.Model.SessionProposal,
            address: String
        ): Map<String, Wallet.Model.Namespace.Session> {
            // Required and optional eip155 entries are merged, so an optional chain or method is
            // treated the same as a required one.
            val required = proposal.requiredNamespaces["eip155"]
            val optional = proposal.optionalNamespaces["eip155"]

            // Building a set drops any chain listed in both entries before it is turned into a
            // list.
            val requestedChains = buildSet {
                required?.chains?.let { addAll(it) }
                optional?.chains?.let { addAll(it) }
            }.toList()

            // Methods outside supportedMethods are removed. Events, by contrast, pass through
            // without any filter.
            val requestedMethods = buildSet {
                required?.methods?.let { addAll(it) }
                optional?.methods?.let { addAll(it) }
            }.intersect(supportedMethods)

            val requestedEvents = buildSet {
                required?.events?.let { addAll(it) }
                optional?.events?.let { addAll(it) }
            }

            // Each Blockchain entry adds "eip155:<chainId>". Any requested chain outside this set
            // is left out of the session.
            val supportedChains = Blockchain.values()
                .map { "eip155:${it.chainId}" }
                .toSet()

            val chains = requestedChains.filter { it in supportedChains }
            // For example, suppose eip155:1 and eip155:999 are requested, only chain id 1 exists
            // in Blockchain, and the address is 0xab. The result is accounts = [eip155:1:0xab].
            val accounts = chains.map { chain -> "$chain:$address" }

            // check throws IllegalStateException with this message. approveSessionWithAddress
            // catches it and sends the message as the rejection reason.
            check(accounts.isNotEmpty() && requestedMethods.isNotEmpty()) {
                "No compatible eip155 chains or methods"
            }

            // Chains are passed as null, so the approved chains appear only inside the CAIP-10
            // account strings.
            return mapOf(
                "eip155" to Wallet.Model.Namespace.Session(
                    null,
                    accounts,
                    requestedMethods.toList(),
                    requestedEvents.toList()
                )
            )
        }

        /**
         * Builds namespaces without reading any proposal. It offers every Blockchain chain, lists
         * those chains explicitly, and uses the full method list and a fixed pair of events.
         */
        fun getNamespaces(address: String): Map<String, Wallet.Model.Namespace.Session> {
            val chains = Blockchain.values().map { "eip155:${it.chainId}" }
            val accounts = chains.map { "$it:$address" }
            val methods = listOf(
                "eth_sendTransaction",
                "eth_signTransaction",
                "eth_sign",
                "personal_sign",
                "eth_signTypedData",
                "eth_signTypedData_v3",
                "eth_signTypedData_v4",
            )
            val events = listOf(
                "chainChanged",
                "accountsChanged"
            )

            return mapOf(
                "eip155" to Wallet.Model.Namespace.Session(
                    chains,
                    accounts,
                    methods,
                    events
                )
            )
        }

        /**
         * Returns null when no active session has this topic. Otherwise it returns a copy of every
         * namespace of that session with the account addresses swapped.
         */
        fun namespacesWithAccount(
            topic: String,
            address: String
        ): Map<String, Wallet.Model.Namespace.Session>? {
            val session = WalletKit.getListOfActiveSessions().firstOrNull { it.topic == topic } ?: return null

            val newNamespaces: MutableMap<String, Wallet.Model.Namespace.Session> = mutableMapOf()

            // Chains, methods and events are copied unchanged, so only the accounts differ from
            // the live session.
            session.namespaces.forEach { entry ->
                val namespace = Wallet.Model.Namespace.Session(
                    entry.value.chains,
                    entry.value.accounts.map { account ->
                        val parts = account.split(":")
                        // Only three-part CAIP-10 accounts are rewritten, so "eip155:1:0xold"
                        // becomes "eip155:1:<address>". An account of any other shape is kept as
                        // it is.
                        if (parts.size == 3) "${parts[0]}:${parts[1]}:$address" else account
                    },
                    entry.value.methods,
                    entry.value.events
                )

                newNamespaces[entry.key] = namespace
            }

            return newNamespaces
        }
    }

    /**
     * Approves the proposal with namespaces derived from the address picked in the sheet, or
     * rejects the proposal when building them fails.
     */
    private fun approveSessionWithAddress(
        sessionProposal: Wallet.Model.SessionProposal,
        address: String
    ) {
        try {
            // Derive eip155 accounts from the approved wallet account `address`
            // (lowercased).
            val namespaces = buildApprovedNamespaces(sessionProposal, address.lowercase(Locale.ROOT))

            // Errors delivered later through onError are only logged. In that case the proposal is
            // not rejected.
            WalletKit.approveSession(
                params = Wallet.Params.SessionApprove(
                    sessionProposal.proposerPublicKey,
                    namespaces
                ),
                onSuccess = {},
                onError = { error ->
                    logApproveSessionError(error.throwable)
                }
            )
        } catch (e: Throwable) {
            // This catch covers any throwable from building the namespaces or from the
            // approveSession call itself. The exception message, such as "No compatible eip155
            // chains or methods", becomes the rejection reason.
            WalletKit.rejectSession(
                Wallet.Params.SessionReject(
                    sessionProposal.proposerPublicKey,
                    e.message ?: "Unsupported namespaces"
                ),
                onError = {
                    logRejectProposalError(it.throwable)
                }
            )
        }
    }

}

/**
 * Нуллабельный extension, внутри берёт первое значение из icons с расширением png/ico.
 */
fun Core.Model.AppMetaData?.icon(): String = this?.icons
    ?.firstOrNull { it.endsWith("png", true) || it.endsWith("ico", true) }
    ?: ""
