/*
 * Sends JSON-RPC requests over the node socket and keeps subscriptions alive. Each wanted
 * subscription is one entry in handlers. Its node id is stored in subscriptionIds once the
 * subscribe answer arrives, and onEvent uses that id to route each notification back to its
 * handler. onDisconnected forgets the ids, and the next onConnected subscribes again for every
 * handler.
 */
package com.ralrator.mewwalletbl.core.api.ws.node

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.BaseWebSocketClient
import com.ralrator.mewwalletbl.core.api.ws.GsonParser
import com.ralrator.mewwalletbl.core.api.ws.data.BaseRequest
import com.ralrator.mewwalletbl.core.api.ws.node.data.NodeEvent
import com.ralrator.mewwalletbl.core.api.ws.node.data.SubscribeResponse
import com.ralrator.mewwalletbl.core.api.ws.node.data.Subscription
import com.ralrator.mewwalletbl.core.api.ws.node.data.UnsubscribeResponse
import com.ralrator.mewwalletbl.data.JsonRpcRequest
import java.util.concurrent.ConcurrentHashMap

/**
 * JSON-RPC over the node's web socket: plain requests, and subscriptions (eth_subscribe) whose
 * notifications (eth_subscription) go to the handler of their subscription. Subscriptions are
 * made again when the socket opens again.
 */
class NodeWebSocketClient(url: String) : BaseWebSocketClient(url) {

    /**
     * An entry marks a subscription as wanted, even while its node id is pending or the socket is
     * down.
     */
    private val handlers = ConcurrentHashMap<Subscription, (JsonElement) -> Unit>()

    /** The id the node gave each live subscription. */
    private val subscriptionIds = ConcurrentHashMap<Subscription, String>()

    /**
     * Set only by onDisconnected, so the first onConnected sends nothing and each reconnect
     * resends eth_subscribe exactly once.
     */
    @Volatile
    private var resubscribe = false

    fun <OUT> request(
        method: JsonRpcRequest.Method,
        params: List<Any?>,
        clazz: Class<OUT>,
        callback: (Either<Failure.WebSocketError, OUT?>) -> Unit
    ) {
        // GsonParser turns a node error object into a Left with the node's code and message; a
        // parse exception becomes a Left too.
        send(BaseRequest.of(JsonRpcRequest(method.methodName, params)), GsonParser, clazz, callback)
    }

    /** Subscribes once per subscription; handler gets the result of each notification. */
    fun subscribe(subscription: Subscription, handler: (JsonElement) -> Unit) {
        // put returns the handler it replaced, so a second subscribe only swaps the handler and
        // sends no new eth_subscribe.
        if (handlers.put(subscription, handler) == null) {
            sendSubscribe(subscription)
        }
    }

    fun unsubscribe(subscription: Subscription) {
        handlers.remove(subscription)
        // Without an id (the answer is still pending or the socket dropped), nothing is sent;
        // onSubscriptionResult cancels an id that arrives late.
        val id = subscriptionIds.remove(subscription) ?: return
        request(JsonRpcRequest.Method.UNSUBSCRIBE, listOf(id), UnsubscribeResponse::class.java) { result ->
            MewLog.d(TAG, "Unsubscribed from ${subscription.param}: ${result.rightOrNull?.result}")
        }
    }

    private fun sendSubscribe(subscription: Subscription) {
        request(JsonRpcRequest.Method.SUBSCRIBE, listOf(subscription.param), SubscribeResponse::class.java) { result ->
            onSubscriptionResult(subscription, result)
        }
    }

    private fun onSubscriptionResult(subscription: Subscription, result: Either<Failure.WebSocketError, SubscribeResponse?>) {
        val id = result.rightOrNull?.result
        // The handler may have been removed while the subscribe was in flight. In that case the
        // new id is unsubscribed at once instead of being kept.
        if (id != null && handlers.containsKey(subscription)) {
            subscriptionIds[subscription] = id
        } else if (id != null) {
            request(JsonRpcRequest.Method.UNSUBSCRIBE, listOf(id), UnsubscribeResponse::class.java) { unsubscribed ->
                MewLog.d(TAG, "Unsubscribed from ${subscription.param}: ${unsubscribed.rightOrNull?.result}")
            }
        } else {
            // The handler stays, so a failed subscription is retried only when the socket
            // reconnects.
            MewLog.w(TAG, "Subscription to ${subscription.param} failed: ${result.leftOrNull?.message}")
        }
    }

    override fun onConnected() {
        if (resubscribe) {
            resubscribe = false
            handlers.keys.forEach { sendSubscribe(it) }
        }
    }

    override fun onDisconnected() {
        // Ids from the old connection mean nothing on a new one. Clearing them also makes
        // unsubscribe skip the UNSUBSCRIBE request.
        subscriptionIds.clear()
        resubscribe = true
    }

    override fun onEvent(message: JsonObject) {
        // Messages with no method or with another method are ignored here.
        if (message.get("method")?.asString != NodeEvent.SUBSCRIPTION_METHOD) return
        val params = message.getAsJsonObject("params") ?: return
        val id = params.get("subscription")?.asString ?: return
        // Linear search over at most two entries. A notification whose id is not yet known (it
        // arrived before the subscribe answer) is dropped.
        val subscription = subscriptionIds.entries.firstOrNull { it.value == id }?.key ?: return
        val result = params.get("result") ?: return
        handlers[subscription]?.invoke(result)
    }

    private companion object {
        const val TAG = "NodeWebSocketClient"
    }
}
