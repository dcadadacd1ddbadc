/*
 * Data types passed between WalletKit and its caller. Model types describe what the kit reports to
 * the delegate or keeps about sessions. Params types are the inputs to its approve, reject,
 * update, disconnect and respond calls. WalletKit builds proposals, requests and sessions from the
 * peer's JSON and reads Params to pick the pending proposal or session topic to act on.
 */
package com.valtatix.walletkit.client

import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import java.net.URI

/**
 * Models and parameters of the wallet kit.
 */
object Wallet {
    /**
     * Everything WalletKit hands to its delegate or returns from getListOfActiveSessions.
     */
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        data class ConnectionState(val isAvailable: Boolean) : Model()

        /**
         * Proposal is what a peer asks for; Session is what the wallet grants, with accounts
         * added.
         */
        sealed class Namespace : Model() {
            /**
             * chains is null when the namespace JSON had no chains array.
             */
            data class Proposal(
                val chains: List<String>?,
                val methods: List<String>,
                val events: List<String>,
            ) : Namespace()

            data class Session(
                val chains: List<String>?,
                val accounts: List<String>,
                val methods: List<String>,
                val events: List<String>,
            ) : Namespace()
        }

        /**
         * proposerPublicKey is what approveSession and rejectSession use to find the pending
         * proposal; text fields are empty strings when the metadata lacks them.
         */
        data class SessionProposal(
            val pairingTopic: String,
            val name: String,
            val description: String,
            val url: String,
            val icons: List<URI>,
            val redirect: String,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val properties: Map<String, String>?,
            val proposerPublicKey: String,
            val relayProtocol: String,
            val relayData: String?,
        ) : Model()

        /**
         * WalletKit only ever reports UNKNOWN.
         */
        enum class Validation { VALID, INVALID, UNKNOWN }

        /**
         * WalletKit fills origin from the peer's metadata url, leaves verifyUrl empty and sets
         * isScam to null.
         */
        data class VerifyContext(
            val id: Long,
            val origin: String,
            val validation: Validation,
            val verifyUrl: String,
            val isScam: Boolean?,
        ) : Model()

        /**
         * chainId is null when absent or empty; peerMetaData is null when the stored session has
         * none.
         */
        data class SessionRequest(
            val topic: String,
            val chainId: String?,
            val peerMetaData: Core.Model.AppMetaData?,
            val request: JSONRPCRequest,
        ) : Model() {
            /**
             * params holds the request's params as JSON text, "[]" when missing.
             */
            data class JSONRPCRequest(
                val id: Long,
                val method: String,
                val params: String,
            ) : Model()
        }

        /**
         * expiry is in seconds since the epoch.
         */
        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>?,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: Core.Model.AppMetaData?,
        ) : Model()

        /**
         * Outcome of the settle request sent by approveSession.
         */
        sealed class SettledSessionResponse : Model() {
            data class Result(val session: Session) : SettledSessionResponse()
            data class Error(val errorMessage: String) : SettledSessionResponse()
        }

        /**
         * Outcome of the update request sent by updateSession.
         */
        sealed class SessionUpdateResponse : Model() {
            data class Result(val topic: String, val namespaces: Map<String, Namespace.Session>) : SessionUpdateResponse()
            data class Error(val errorMessage: String) : SessionUpdateResponse()
        }

        sealed class SessionDelete : Model() {
            data class Success(val topic: String, val reason: String) : SessionDelete()
            data class Error(val error: Throwable) : SessionDelete()
        }

        /**
         * id must be the id of the SessionRequest being answered.
         */
        sealed class JsonRpcResponse : Model() {
            abstract val id: Long

            /**
             * result goes into the reply as a JSON string value.
             */
            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }
    }

    sealed class Params {
        /**
         * WalletKit.initialize checks that this client is initialized.
         */
        data class Init(val core: CoreClient) : Params()

        /**
         * A null relayProtocol means irn.
         */
        data class SessionApprove(
            val proposerPublicKey: String,
            val namespaces: Map<String, Model.Namespace.Session>,
            val relayProtocol: String? = null,
        ) : Params()

        /**
         * reason becomes the error message sent to the proposer.
         */
        data class SessionReject(val proposerPublicKey: String, val reason: String) : Params()

        data class SessionUpdate(val sessionTopic: String, val namespaces: Map<String, Model.Namespace.Session>) : Params()

        /**
         * Names a stored session topic; an unknown one is reported as an error.
         */
        data class SessionDisconnect(val sessionTopic: String) : Params()

        /**
         * Answers on the given topic with the response's id.
         */
        data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse) : Params()
    }
}
