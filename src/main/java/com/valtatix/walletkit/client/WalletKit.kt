/*
 * Every decrypted message from CoreClient goes through onMessage. Proposals and requests become
 * models for the delegate, deletes and extends change the stored sessions, and responses are
 * matched by id to pending settle or update requests. Pending proposals are keyed by the
 * proposer's public key until approveSession or rejectSession removes them. Sessions are JSON
 * objects keyed by topic and saved to CoreClient.preferences after each change. initialize must
 * follow CoreClient.initialize; events raised before setWalletDelegate are queued and replayed
 * then. One lock guards every map and the queue.
 */
package com.valtatix.walletkit.client

import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.android.internal.WcCrypto
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI

/**
 * The wallet side of the sign protocol over [CoreClient]: session proposals (approve or reject),
 * session settlement, requests and their responses, updates and disconnects. Sessions are kept in
 * the client's preferences; delegate callbacks run on the main thread.
 */
object WalletKit {
    /**
     * Preference key holding a JSON object of topic to session JSON.
     */
    private const val SESSIONS = "sessions"
    /**
     * Seven days, 604,800 seconds, added to the current time at approval.
     */
    private const val SESSION_EXPIRY_SECONDS = 7 * 24 * 60 * 60L
    /**
     * 86,400 seconds, the TTL for update, delete and extend messages.
     */
    private const val DAY_SECONDS = 24 * 60 * 60L

    /**
     * Its methods are always called through CoreClient.runOnMain.
     */
    interface WalletDelegate {
        fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete)
        fun onSessionExtend(session: Wallet.Model.Session)
        fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse)
        fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse)
        fun onConnectionStateChange(state: Wallet.Model.ConnectionState)
        fun onError(error: Wallet.Model.Error)
    }

    /**
     * Keeps the proposal's request id and pairing topic so the answer reaches the right request,
     * plus the raw params for namespaces and metadata.
     */
    private class PendingProposal(val requestId: Long, val pairingTopic: String, val params: JSONObject)

    private val lock = Any()
    /**
     * A second proposal with the same proposer key replaces the first.
     */
    private val proposals = HashMap<String, PendingProposal>()
    /**
     * Insertion order decides the order of getListOfActiveSessions.
     */
    private val sessions = LinkedHashMap<String, JSONObject>()
    /**
     * Maps settle request id to session topic until the response arrives.
     */
    private val settleRequests = HashMap<Long, String>()
    /**
     * Maps update request id to session topic until the response arrives.
     */
    private val updateRequests = HashMap<Long, String>()
    /**
     * Events raised while no delegate is set, in arrival order.
     */
    private val queued = ArrayList<(WalletDelegate) -> Unit>()
    private var delegate: WalletDelegate? = null

    fun initialize(params: Wallet.Params.Init, onSuccess: () -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) {
        try {
            check(params.core.isInitialized) { "CoreClient must be initialized first" }
            synchronized(lock) {
                // The stored sessions replace whatever is in memory.
                sessions.clear()
                val stored = JSONObject(CoreClient.preferences.getString(SESSIONS, null) ?: "{}")
                stored.keys().forEach { sessions[it] = stored.getJSONObject(it) }
            }
            // Handlers are installed only after sessions load, so incoming messages find them.
            CoreClient.messageHandler = ::onMessage
            CoreClient.connectionHandler = { available -> notify { it.onConnectionStateChange(Wallet.Model.ConnectionState(available)) } }
            onSuccess()
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
        }
    }

    /** Events that came before a delegate was set are handed to it now. */
    fun setWalletDelegate(delegate: WalletDelegate) {
        // Setting the delegate and draining the queue under one lock means a concurrent event is
        // either in this batch or sees the new delegate.
        val waiting = synchronized(lock) {
            this.delegate = delegate
            ArrayList(queued).also { queued.clear() }
        }
        // Queued events replay in arrival order.
        CoreClient.runOnMain { waiting.forEach { it(delegate) } }
    }

    fun getListOfActiveSessions(): List<Wallet.Model.Session> {
        val now = System.currentTimeMillis() / 1000
        return synchronized(lock) {
            // Only sessions whose settle was acknowledged and whose expiry is later than now; an
            // expiry equal to now is left out.
            sessions.values.filter { it.optBoolean("acknowledged") && it.getLong("expiry") > now }.map(::toSession)
        }
    }

    fun approveSession(
        params: Wallet.Params.SessionApprove,
        onSuccess: (Wallet.Params.SessionApprove) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        try {
            // A proposal can be answered once: it is removed here whether or not the steps below
            // succeed.
            val proposal = synchronized(lock) { proposals.remove(params.proposerPublicKey) }
                ?: throw IllegalStateException("No proposal for ${params.proposerPublicKey}")
            // A new key pair for each session. The topic is the hash of the shared key, so the
            // proposer computes the same topic from our public key.
            val (privateKey, publicKey) = WcCrypto.x25519KeyPair()
            val symKey = WcCrypto.deriveSymKey(privateKey, WcCrypto.unhex(params.proposerPublicKey))
            val sessionTopic = WcCrypto.topicOf(symKey)
            val relay = JSONObject().put("protocol", params.relayProtocol ?: "irn")
            // The key has to be stored before publishing: the settle request below is sealed with
            // it.
            CoreClient.addTopic(sessionTopic, symKey)
            // This reply on the pairing topic carries our public key, so the proposer can derive
            // the same key.
            CoreClient.respond(proposal.pairingTopic, proposal.requestId,
                JSONObject().put("relay", relay).put("responderPublicKey", WcCrypto.hex(publicKey)), 1101)

            val expiry = System.currentTimeMillis() / 1000 + SESSION_EXPIRY_SECONDS
            val namespaces = sessionNamespacesJson(params.namespaces)
            val settle = JSONObject()
                .put("relay", relay)
                .put("controller", JSONObject().put("publicKey", WcCrypto.hex(publicKey)).put("metadata", metaDataJson(CoreClient.metaData)))
                .put("namespaces", namespaces)
                .put("requiredNamespaces", proposal.params.optJSONObject("requiredNamespaces") ?: JSONObject())
                .put("optionalNamespaces", proposal.params.optJSONObject("optionalNamespaces") ?: JSONObject())
                .put("expiry", expiry)
            // Saved with acknowledged false, so it stays out of getListOfActiveSessions until the
            // settle succeeds.
            val session = JSONObject()
                .put("pairingTopic", proposal.pairingTopic)
                .put("topic", sessionTopic)
                .put("expiry", expiry)
                .put("requiredNamespaces", proposal.params.optJSONObject("requiredNamespaces") ?: JSONObject())
                .put("optionalNamespaces", proposal.params.optJSONObject("optionalNamespaces") ?: JSONObject())
                .put("namespaces", namespaces)
                .put("metaData", proposal.params.optJSONObject("proposer")?.optJSONObject("metadata") ?: JSONObject())
                .put("acknowledged", false)
            synchronized(lock) {
                sessions[sessionTopic] = session
                saveSessions()
            }
            // Sending and recording the id under one lock stops onResponse from looking up the id
            // before it is stored.
            synchronized(lock) {
                val settleId = CoreClient.request(sessionTopic, "wc_sessionSettle", settle, 1102)
                settleRequests[settleId] = sessionTopic
            }
            // Success here means the settle request was sent; its outcome arrives through
            // onSessionSettleResponse.
            onSuccess(params)
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
        }
    }

    fun rejectSession(
        params: Wallet.Params.SessionReject,
        onSuccess: (Wallet.Params.SessionReject) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        try {
            val proposal = synchronized(lock) { proposals.remove(params.proposerPublicKey) }
                ?: throw IllegalStateException("No proposal for ${params.proposerPublicKey}")
            CoreClient.respondError(proposal.pairingTopic, proposal.requestId, 5000, params.reason, 1120)
            onSuccess(params)
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
        }
    }

    fun respondSessionRequest(
        params: Wallet.Params.SessionRequestResponse,
        onSuccess: (Wallet.Params.SessionRequestResponse) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        try {
            // Sent on the session topic with the request's id; a topic with no key makes publish
            // throw, which ends up in onError.
            when (val response = params.jsonRpcResponse) {
                is Wallet.Model.JsonRpcResponse.JsonRpcResult ->
                    CoreClient.respond(params.sessionTopic, response.id, response.result, 1109)
                is Wallet.Model.JsonRpcResponse.JsonRpcError ->
                    CoreClient.respondError(params.sessionTopic, response.id, response.code, response.message, 1109)
            }
            onSuccess(params)
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
        }
    }

    fun updateSession(
        params: Wallet.Params.SessionUpdate,
        onSuccess: (Wallet.Params.SessionUpdate) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        try {
            val namespaces = sessionNamespacesJson(params.namespaces)
            // The new namespaces are saved locally before the peer answers.
            synchronized(lock) {
                val session = sessions[params.sessionTopic] ?: throw IllegalStateException("No session ${params.sessionTopic}")
                session.put("namespaces", namespaces)
                saveSessions()
            }
            // The same lock pattern as the settle request.
            synchronized(lock) {
                val id = CoreClient.request(params.sessionTopic, "wc_sessionUpdate", JSONObject().put("namespaces", namespaces), 1104, DAY_SECONDS)
                updateRequests[id] = params.sessionTopic
            }
            onSuccess(params)
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
        }
    }

    fun disconnectSession(
        params: Wallet.Params.SessionDisconnect,
        onSuccess: (Wallet.Params.SessionDisconnect) -> Unit = {},
        onError: (Wallet.Model.Error) -> Unit,
    ) {
        try {
            synchronized(lock) {
                if (!sessions.containsKey(params.sessionTopic)) throw IllegalStateException("No session ${params.sessionTopic}")
            }
            // Sent before removeSession, which drops the key that publish needs.
            CoreClient.request(params.sessionTopic, "wc_sessionDelete",
                JSONObject().put("code", 6000).put("message", "User disconnected."), 1112, DAY_SECONDS)
            // Removal does not wait for the peer's acknowledgement.
            removeSession(params.sessionTopic)
            onSuccess(params)
        } catch (e: Exception) {
            onError(Wallet.Model.Error(e))
        }
    }

    private fun onMessage(topic: String, message: JSONObject) {
        try {
            val id = message.optLong("id")
            // optString returns "" when there is no method, so anything without a method is
            // handled as a response.
            when (message.optString("method")) {
                "wc_sessionPropose" -> onProposal(topic, id, message.getJSONObject("params"))
                "wc_sessionRequest" -> onRequest(topic, id, message.getJSONObject("params"))
                "wc_sessionDelete" -> {
                    // Acknowledged before removal, while the topic key still exists.
                    CoreClient.respond(topic, id, true, 1113, DAY_SECONDS)
                    removeSession(topic)
                    // Empty when params or its message is absent.
                    val reason = message.optJSONObject("params")?.optString("message").orEmpty()
                    notify { it.onSessionDelete(Wallet.Model.SessionDelete.Success(topic, reason)) }
                }
                "wc_sessionExtend" -> {
                    // A missing expiry throws; the catch below reports it to onError, and the peer
                    // gets no reply.
                    val expiry = message.getJSONObject("params").getLong("expiry")
                    val session = synchronized(lock) {
                        // An extend for an unknown topic is still acknowledged but raises no
                        // event.
                        sessions[topic]?.put("expiry", expiry)?.also { saveSessions() }
                    }
                    CoreClient.respond(topic, id, true, 1107, DAY_SECONDS)
                    if (session != null) notify { it.onSessionExtend(toSession(session)) }
                }
                "wc_sessionPing" -> CoreClient.respond(topic, id, true, 1115, 30)
                "wc_sessionEvent" -> CoreClient.respond(topic, id, true, 1111)
                "" -> onResponse(id, message)
                else -> CoreClient.respondError(topic, id, 10001, "Unsupported method ${message.optString("method")}", 0)
            }
        } catch (e: Exception) {
            // Failures from any branch reach the delegate's onError.
            notify { it.onError(Wallet.Model.Error(e)) }
        }
    }

    private fun onProposal(pairingTopic: String, id: Long, params: JSONObject) {
        val proposer = params.getJSONObject("proposer")
        val publicKey = proposer.getString("publicKey")
        // Stored before the delegate hears of it, so the delegate can approve at once.
        synchronized(lock) { proposals[publicKey] = PendingProposal(id, pairingTopic, params) }
        val metadata = metaData(proposer.optJSONObject("metadata"))
        // Only the first relay entry is read; the protocol defaults to irn.
        val relay = params.optJSONArray("relays")?.optJSONObject(0)
        // null when there are no sessionProperties.
        val properties = params.optJSONObject("sessionProperties")?.let { props ->
            props.keys().asSequence().associateWith { props.getString(it) }
        }
        val proposal = Wallet.Model.SessionProposal(
            pairingTopic,
            metadata?.name.orEmpty(),
            metadata?.description.orEmpty(),
            metadata?.url.orEmpty(),
            metadata?.icons.orEmpty().mapNotNull { runCatching { URI(it) }.getOrNull() },
            metadata?.redirect.orEmpty(),
            proposalNamespaces(params.optJSONObject("requiredNamespaces")),
            proposalNamespaces(params.optJSONObject("optionalNamespaces")),
            properties,
            publicKey,
            relay?.optString("protocol", "irn") ?: "irn",
            relay?.optString("data")?.takeIf { it.isNotEmpty() },
        )
        val verifyContext = Wallet.Model.VerifyContext(id, metadata?.url.orEmpty(), Wallet.Model.Validation.UNKNOWN, "", null)
        notify { it.onSessionProposal(proposal, verifyContext) }
    }

    private fun onRequest(topic: String, id: Long, params: JSONObject) {
        val session = synchronized(lock) { sessions[topic] }
        // A request on a topic with no stored session gets an error reply and is not passed on.
        if (session == null) {
            CoreClient.respondError(topic, id, 7001, "No session for topic $topic", 1109)
            return
        }
        val request = params.getJSONObject("request")
        val metaData = metaData(session.optJSONObject("metaData"))
        val sessionRequest = Wallet.Model.SessionRequest(
            topic,
            params.optString("chainId").takeIf { it.isNotEmpty() },
            metaData,
            Wallet.Model.SessionRequest.JSONRPCRequest(id, request.getString("method"), request.opt("params")?.toString() ?: "[]"),
        )
        val verifyContext = Wallet.Model.VerifyContext(id, metaData?.url.orEmpty(), Wallet.Model.Validation.UNKNOWN, "", null)
        notify { it.onSessionRequest(sessionRequest, verifyContext) }
    }

    /**
     * The id is checked against settle requests first, then update requests; ids in neither are
     * ignored.
     */
    private fun onResponse(id: Long, message: JSONObject) {
        val error = message.optJSONObject("error")
        synchronized(lock) { settleRequests.remove(id) }?.let { topic ->
            if (error == null) {
                val session = synchronized(lock) {
                    sessions[topic]?.put("acknowledged", true)?.also { saveSessions() }
                } ?: return
                notify { it.onSessionSettleResponse(Wallet.Model.SettledSessionResponse.Result(toSession(session))) }
            } else {
                // A failed settle drops the session and unsubscribes its topic.
                removeSession(topic)
                notify { it.onSessionSettleResponse(Wallet.Model.SettledSessionResponse.Error(error.optString("message"))) }
            }
            return
        }
        synchronized(lock) { updateRequests.remove(id) }?.let { topic ->
            val response = if (error == null) {
                // Reports the namespaces as they are stored now.
                val session = synchronized(lock) { sessions[topic] } ?: return
                Wallet.Model.SessionUpdateResponse.Result(topic, sessionNamespaces(session.optJSONObject("namespaces")))
            } else {
                Wallet.Model.SessionUpdateResponse.Error(error.optString("message"))
            }
            notify { it.onSessionUpdateResponse(response) }
        }
    }

    /**
     * An unknown topic does nothing, not even an unsubscribe.
     */
    private fun removeSession(topic: String) {
        synchronized(lock) {
            sessions.remove(topic) ?: return
            saveSessions()
        }
        CoreClient.removeTopic(topic)
    }

    /**
     * With no delegate the event is queued for setWalletDelegate; otherwise the current delegate
     * is captured and the event is posted to the main thread.
     */
    private fun notify(event: (WalletDelegate) -> Unit) {
        val current = synchronized(lock) {
            delegate ?: run { queued.add(event); null }
        } ?: return
        CoreClient.runOnMain { event(current) }
    }

    /**
     * Callers hold lock.
     */
    private fun saveSessions() {
        CoreClient.preferences.edit().putString(SESSIONS, JSONObject(sessions as Map<*, *>).toString()).apply()
    }

    /**
     * Throws for records missing pairingTopic, topic or expiry.
     */
    private fun toSession(json: JSONObject) = Wallet.Model.Session(
        json.getString("pairingTopic"),
        json.getString("topic"),
        json.getLong("expiry"),
        proposalNamespaces(json.optJSONObject("requiredNamespaces")),
        proposalNamespaces(json.optJSONObject("optionalNamespaces")),
        sessionNamespaces(json.optJSONObject("namespaces")),
        metaData(json.optJSONObject("metaData")),
    )

    /**
     * A null array gives null, not an empty list; callers pick orEmpty where needed.
     */
    private fun strings(array: JSONArray?): List<String>? =
        array?.let { list -> (0 until list.length()).map { list.getString(it) } }

    /**
     * A null object gives an empty map.
     */
    private fun proposalNamespaces(json: JSONObject?): Map<String, Wallet.Model.Namespace.Proposal> =
        json?.keys()?.asSequence()?.associateWith { key ->
            val namespace = json.getJSONObject(key)
            Wallet.Model.Namespace.Proposal(
                strings(namespace.optJSONArray("chains")),
                strings(namespace.optJSONArray("methods")).orEmpty(),
                strings(namespace.optJSONArray("events")).orEmpty(),
            )
        }.orEmpty()

    private fun sessionNamespaces(json: JSONObject?): Map<String, Wallet.Model.Namespace.Session> =
        json?.keys()?.asSequence()?.associateWith { key ->
            val namespace = json.getJSONObject(key)
            Wallet.Model.Namespace.Session(
                strings(namespace.optJSONArray("chains")),
                strings(namespace.optJSONArray("accounts")).orEmpty(),
                strings(namespace.optJSONArray("methods")).orEmpty(),
                strings(namespace.optJSONArray("events")).orEmpty(),
            )
        }.orEmpty()

    /**
     * Writes the same keys that sessionNamespaces reads back.
     */
    private fun sessionNamespacesJson(namespaces: Map<String, Wallet.Model.Namespace.Session>): JSONObject =
        JSONObject().apply {
            namespaces.forEach { (key, namespace) ->
                put(key, JSONObject().apply {
                    // Chains may be left out when the accounts name them.
                    namespace.chains?.let { put("chains", JSONArray(it)) }
                    put("accounts", JSONArray(namespace.accounts))
                    put("methods", JSONArray(namespace.methods))
                    put("events", JSONArray(namespace.events))
                })
            }
        }

    /**
     * A null or empty object gives null; redirect comes from redirect.native, and an empty value
     * becomes null.
     */
    private fun metaData(json: JSONObject?): Core.Model.AppMetaData? = json?.takeIf { it.length() > 0 }?.let {
        Core.Model.AppMetaData(
            it.optString("name"),
            it.optString("description"),
            it.optString("url"),
            strings(it.optJSONArray("icons")).orEmpty(),
            it.optJSONObject("redirect")?.optString("native")?.takeIf { native -> native.isNotEmpty() },
        )
    }

    /**
     * redirect is written as an object with native only when set, matching what metaData reads.
     */
    private fun metaDataJson(metaData: Core.Model.AppMetaData): JSONObject = JSONObject()
        .put("name", metaData.name)
        .put("description", metaData.description)
        .put("url", metaData.url)
        .put("icons", JSONArray(metaData.icons))
        .apply { metaData.redirect?.let { put("redirect", JSONObject().put("native", it)) } }
}
