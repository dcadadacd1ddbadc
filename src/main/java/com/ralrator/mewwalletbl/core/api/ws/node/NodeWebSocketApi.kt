/*
 * Turns node notifications into GasInfo updates. subscribe sends each NEW_HEADS result through
 * parseHeads and onNewHeads to updateGasPrice, which asks the node for GAS_PRICE and merges the
 * answer into the cached gasInfo before it calls every listener. The cache and the listener map
 * are shared between caller threads and the client's callback threads: gasInfo is volatile, and
 * the map is only touched under its own lock.
 */
package com.ralrator.mewwalletbl.core.api.ws.node

import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.DEFAULT_TIP
import com.ralrator.mewwalletbl.core.api.ws.node.data.EventNewHeads
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.core.api.ws.node.data.Subscription
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.JsonRpcRequest
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import java.math.BigInteger

/**
 * The node events the app uses: new heads, and from them the gas price. Each new head gives the
 * base fee; the node's gas price then gives the tip. Listeners get the current GasInfo at once
 * (read from the latest block when there is none yet) and again after every new head.
 */
class NodeWebSocketApi(private val client: NodeWebSocketClient) {

    /**
     * Keyed by owner, so listening again with the same owner replaces its callback. LinkedHashMap
     * keeps the order in which owners were first added, and listeners are called in that order.
     */
    private val gasListeners = LinkedHashMap<Any, (GasInfo) -> Unit>()

    /**
     * Null until the first GAS_PRICE answer has been merged; listenGasPrice reads it to decide
     * between an immediate callback and a block fetch.
     */
    @Volatile
    private var gasInfo: GasInfo? = null

    fun subscribe(subscription: Subscription) {
        client.subscribe(subscription) { result ->
            when (subscription) {
                // parseHeads throws if the result is not a JSON object.
                Subscription.NEW_HEADS -> onNewHeads(parseHeads(result))
                Subscription.NEW_PENDING_TRANSACTIONS -> MewLog.d(TAG, "Pending transaction: $result")
            }
        }
    }

    fun unsubscribe(subscription: Subscription) {
        client.unsubscribe(subscription)
    }

    /** callback gets every gas price update until unlistenGasPrice(owner). */
    fun listenGasPrice(owner: Any, callback: (GasInfo) -> Unit) {
        synchronized(gasListeners) { gasListeners[owner] = callback }
        val current = gasInfo
        if (current != null) {
            // Runs on the caller's thread, before listenGasPrice returns.
            callback(current)
        } else {
            // With nothing cached, the latest block's base fee seeds the first update. If that
            // answer fails or is empty, the listener waits for the next new head.
            client.request(JsonRpcRequest.Method.GET_BLOCK_BY_NUMBER, listOf("latest", false), BlockResult::class.java) { result ->
                result.rightOrNull?.result?.let { onBlockResponse(it) }
            }
        }
    }

    fun unlistenGasPrice(owner: Any) {
        synchronized(gasListeners) { gasListeners.remove(owner) }
    }

    private fun onNewHeads(heads: EventNewHeads) {
        updateGasPrice(heads.baseFeePerGas)
    }

    private fun onBlockResponse(block: BlockResponse) {
        // A block without baseFeePerGas counts as a base fee of 0.
        updateGasPrice(block.baseFeePerGas?.hexToBigInteger() ?: BigInteger.ZERO)
    }

    private fun updateGasPrice(baseFee: BigInteger) {
        client.request(JsonRpcRequest.Method.GAS_PRICE, emptyList(), HexResult::class.java) { result ->
            val gasPrice = result.rightOrNull?.result?.hexToBigInteger()
            // The first answer starts from DEFAULT_TIP and later ones build on the cached info. If
            // GAS_PRICE fails, the new base fee is still applied and listeners are still called.
            val info = (gasInfo ?: GasInfo(baseFee, DEFAULT_TIP)).withBaseFee(baseFee)
                .let { if (gasPrice != null) it.withGasPrice(gasPrice) else it }
            gasInfo = info
            // Callbacks run on a snapshot taken outside the lock, so a callback may call
            // unlistenGasPrice without deadlocking or breaking the iteration.
            val listeners = synchronized(gasListeners) { gasListeners.values.toList() }
            listeners.forEach { it(info) }
        }
    }

    private fun parseHeads(result: JsonElement): EventNewHeads {
        val heads = result.asJsonObject
        // A field that is missing or JSON null reads as zero; for example, a head without
        // baseFeePerGas gives a base fee of 0.
        fun hex(name: String): BigInteger =
            heads.get(name)?.takeIf { !it.isJsonNull }?.asString?.hexToBigInteger() ?: BigInteger.ZERO
        return EventNewHeads(hex("number"), hex("gasLimit"), hex("baseFeePerGas"))
    }

    private class HexResult(val result: String?)

    private class BlockResult(val result: BlockResponse?)

    private companion object {
        const val TAG = "NodeWebSocketApi"
    }
}
