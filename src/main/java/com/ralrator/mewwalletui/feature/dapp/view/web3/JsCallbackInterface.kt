/*
 * Receives JSON-RPC requests that page JavaScript posts through a WebView message listener,
 * decodes them and hands each one to an optional listener chosen by its method name. A message
 * passes from onPostMessage into process, which hex-decodes and parses it, reads id, method and
 * params, tells a Web3View about the request, and then calls a per-method helper. The helpers turn
 * the params into wallet types such as DappTransaction, LegacyTransaction or DappMessage. Every
 * listener is queued with webView.post, so it runs after process has returned. Methods with no
 * case of their own go to the node listener with the whole decoded payload.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.json.JsonParser
import com.ralrator.mewwalletbl.extension.getJSONArrayOrNull
import com.ralrator.mewwalletbl.extension.getLongOrNull
import com.ralrator.mewwalletbl.extension.getStringOrNull
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.feature.dapp.data.DappEcRecoverData
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.data.DappOrigin
import com.ralrator.mewwalletui.feature.dapp.data.DappTransaction
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * The lint check is suppressed because addWebMessageListener is guarded by a runtime feature check
 * in init rather than by an annotation.
 */
@SuppressLint("RequiresFeature")
class JsCallbackInterface(
    private val webView: WebView,
    private val onNodeRequestListener: ((Long, String) -> Unit)? = null,
    private val onEcRecoverListener: ((Long, DappEcRecoverData) -> Unit)? = null,
    private val onGetEncryptionPublicKeyListener: ((Long) -> Unit)? = null,
    private val onDecryptListener: ((Long, ByteArray) -> Unit)? = null,
    private val onChooseAccountListener: ((Long) -> Unit)? = null,
    private val onSendTransactionListener: ((DappTransaction) -> Unit)? = null,
    private val onEstimateGasListener: ((Long, LegacyTransaction) -> Unit)? = null,
    private val onSignTransactionListener: ((Long, LegacyTransaction) -> Unit)? = null,
    private val onSignMessageListener: ((DappMessage) -> Unit)? = null,
    private val onSignPersonalMessageListener: ((DappMessage) -> Unit)? = null,
    private val onSignTypedMessageListener: ((DappMessage) -> Unit)? = null,
    private val onSignMessageErrorListener: ((Long, String) -> Unit)? = null,
    private val onChainIdListener: ((Long) -> Unit)? = null,
    private val onSwitchEthereumChainListener: ((Long, BigInteger) -> Unit)? = null
) {
    /**
     * The listener is registered once, at construction; if the feature is missing, only an error
     * is logged and no page message ever reaches process.
     */
    init {
        MewLog.d("JsCallbackInterface", "Initiated")

        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            // Exposes a JS object named "_mew_" to pages from any origin ("*"); the sender's
            // origin is passed on to process as a DappOrigin.
            WebViewCompat.addWebMessageListener(
                webView,
                "_mew_",
                setOf("*"),
                object : WebViewCompat.WebMessageListener {
                    override fun onPostMessage(
                        view: WebView,
                        message: WebMessageCompat,
                        sourceOrigin: Uri,
                        isMainFrame: Boolean,
                        replyProxy: JavaScriptReplyProxy
                    ) {
                        // Messages from iframes are dropped, so only the top-level document can
                        // issue requests.
                        if (!isMainFrame) return

                        // Messages that carry no string data are ignored.
                        val data = message.data ?: return
                        process(data, DappOrigin.from(sourceOrigin))
                    }
                }
            )
        } else {
            MewLog.e("JsCallbackInterface", "WebMessageListener not supported on this WebView version")
        }
    }

    private fun chainId(callbackId: Long) {
        webView.post {
            onChainIdListener?.invoke(callbackId)
        }
    }

    /**
     * The first param is hex-decoded into the ciphertext bytes; with no params, no listener is
     * called.
     */
    private fun decrypt(callbackId: Long, params: JSONArray) {
        if (params.length() > 0) {
            val data = params.get(0).toString().hexToByteArray()

            webView.post {
                onDecryptListener?.invoke(callbackId, data)
            }
        }
    }

    /**
     * The digest is passed on as a string, while the signature is hex-decoded into bytes; with
     * fewer than two params, nothing is dispatched.
     */
    private fun ecRecover(callbackId: Long, params: JSONArray) {
        MewLog.d("JsCallbackInterface", "ecRecover id=$callbackId; data=$params")

        if (params.length() >= 2) {
            val digest = params.getString(0)
            val signature = params.getString(1).hexToByteArray()
            val data = DappEcRecoverData(signature, digest)

            webView.post {
                onEcRecoverListener?.invoke(callbackId, data)
            }
        }
    }

    private fun getEncryptionPublicKey(callbackId: Long) {
        webView.post {
            onGetEncryptionPublicKeyListener?.invoke(callbackId)
        }
    }

    /**
     * The message text is hex-encoded UTF-8 JSON; for example, "7b7d" decodes to "{}", which has
     * no id and is dropped.
     */
    private fun process(data: String, origin: DappOrigin?) {
        try {
            MewLog.d("JsCallbackInterface", "postMessage $data")

            val payload = String(data.hexToByteArray())

            MewLog.d("JsCallbackInterface", "postMessage $payload")

            val payloadJson = JSONObject(payload)
            // The id is read first because Web3View and every callback key the reply on it; a
            // request without a numeric id is discarded before anything is notified.
            val messageId = payloadJson.getLongOrNull("id") ?: return

            (webView as? Web3View)?.onRequestReceived(messageId, origin)

            val methodName = payloadJson.getStringOrNull("method")
            // Missing params become an empty array, so the helpers' length checks skip the request
            // instead of throwing.
            val methodParams = payloadJson.getJSONArrayOrNull("params") ?: JSONArray()

            // Both wallet_addEthereumChain and wallet_switchEthereumChain lead to the chain
            // switch, and the three typed-data methods share one helper that receives the method
            // name.
            when (methodName) {
                "eth_sendTransaction" -> {
                    sendTransaction(messageId, methodParams)
                }
                "eth_decrypt" -> {
                    decrypt(messageId, methodParams)
                }
                "eth_sign" -> {
                    signMessage(messageId, methodParams)
                }
                "personal_ecRecover" -> {
                    ecRecover(messageId, methodParams)
                }
                "eth_requestAccounts" -> {
                    requestAccounts(messageId, null)
                }
                "eth_getEncryptionPublicKey" -> {
                    getEncryptionPublicKey(messageId)
                }
                "wallet_addEthereumChain" -> {
                    switchEthereumChain(messageId, methodParams)
                }
                "eth_estimateGas" -> {
                    requestEstimateGas(messageId, methodParams)
                }
                "eth_signTypedData" -> {
                    signTypedMessage(messageId, methodName, methodParams)
                }
                "personal_sign" -> {
                    signPersonalMessage(messageId, methodParams)
                }
                "signTransaction" -> {
                    signTransaction(messageId, methodParams)
                }
                "eth_chainId" -> {
                    chainId(messageId)
                }
                "wallet_switchEthereumChain" -> {
                    switchEthereumChain(messageId, methodParams)
                }
                "eth_signTypedData_v3" -> {
                    signTypedMessage(messageId, methodName, methodParams)
                }
                "eth_signTypedData_v4" -> {
                    signTypedMessage(messageId, methodName, methodParams)
                }
                else -> {
                    // Any other method, such as a plain node query, is forwarded as the full
                    // decoded JSON text together with its id.
                    webView.post {
                        onNodeRequestListener?.invoke(messageId, payload)
                    }
                }
            }
        } catch (e: Exception) {
            // Bad hex, invalid JSON or a param of the wrong type ends up here; the error is
            // logged, and this class sends no reply to the page.
            MewLog.e("JsCallbackInterface", "Error while message handling", e)
        }
    }

    /**
     * The data argument is only logged; the single call site passes null.
     */
    private fun requestAccounts(callbackId: Long, data: String?) {
        MewLog.d("JsCallbackInterface", "requestAccounts id=$callbackId; data=$data")

        webView.post {
            onChooseAccountListener?.invoke(callbackId)
        }
    }

    /**
     * The first param is serialized back into JSON text and parsed into a LegacyTransaction by
     * JsonParser.
     */
    private fun requestEstimateGas(callbackId: Long, params: JSONArray) {
        if (params.length() > 0) {
            val payload = params.get(0).toString()
            val transaction = JsonParser.fromJson(payload, LegacyTransaction::class.java)

            MewLog.d("JsCallbackInterface", "requestEstimateGas id=$callbackId; transaction=${transaction}")

            // A missing value is set to zero before the estimate listener sees the transaction.
            if (transaction.value == null) {
                transaction.value = BigInteger.ZERO
            }

            webView.post {
                onEstimateGasListener?.invoke(callbackId, transaction)
            }
        }
    }

    /**
     * Only the second param is read as the message data; the first is not used here.
     */
    private fun signMessage(callbackId: Long, params: JSONArray) {
        MewLog.d("JsCallbackInterface", "signMessage id=$callbackId")

        if (params.length() > 1) {
            val messageData = params.getString(1)

            messageData?.let {
                webView.post {
                    onSignMessageListener?.invoke(DappMessage(messageData, callbackId))
                }
            }
        }
    }

    /**
     * The first param is taken as the message to sign.
     */
    private fun signPersonalMessage(callbackId: Long, params: JSONArray) {
        MewLog.d("JsCallbackInterface", "signPersonalMessage id=$callbackId, data=$params")

        if (params.length() > 0) {
            val messageData = params.getString(0)

            messageData?.let {
                webView.post {
                    onSignPersonalMessageListener?.invoke(DappMessage(messageData, callbackId))
                }
            }
        }
    }

    /**
     * Parses the transaction the same way as requestEstimateGas, but a missing value is left as it
     * is.
     */
    private fun signTransaction(callbackId: Long, params: JSONArray) {
        if (params.length() > 0) {
            val payload = params.get(0).toString()
            val transaction = JsonParser.fromJson(payload, LegacyTransaction::class.java)

            webView.post {
                onSignTransactionListener?.invoke(callbackId, transaction)
            }
        }
    }

    /**
     * Unlike the other helpers, this one reports bad input to the page side through
     * onSignMessageErrorListener instead of dropping it silently.
     */
    private fun signTypedMessage(callbackId: Long, method: String, params: JSONArray) {
        MewLog.d("JsCallbackInterface", "signTypedMessage id=$callbackId, data=$params")

        if (params.length() < 2) {
            webView.post {
                onSignMessageErrorListener?.invoke(callbackId, "Invalid typed data parameters")
            }
            return
        }

        // The typed data object may come as either the first or the second parameter
        val candidates = listOf(params.opt(0), params.opt(1))
            .mapNotNull { it?.toString() }

        // The first of the two params that JsonParser accepts as an object wins; with params
        // ["0xabc", "{\"types\":{}}"], the second is chosen.
        val payload = candidates.firstOrNull(JsonParser::isObject)
        val messageData = payload ?: run {
            // For eth_signTypedData, where neither param is an object, the error names v1 arrays
            // specifically.
            val hasV1Array = method == "eth_signTypedData"
            val errorMessage = when {
                hasV1Array -> "eth_signTypedData v1 arrays are not supported"
                else -> "Invalid typed data payload"
            }

            webView.post {
                onSignMessageErrorListener?.invoke(callbackId, errorMessage)
            }

            return
        }

        webView.post {
            onSignTypedMessageListener?.invoke(DappMessage(messageData, callbackId))
        }
    }

    /**
     * The first param must be a JSONObject with a hex chainId; for example, "0x89" becomes 137.
     * Anything else is ignored without a callback.
     */
    private fun switchEthereumChain(callbackId: Long, params: JSONArray) {
        if (params.length() > 0) {
            val networkInfoJsonObj = params.get(0)

            if (networkInfoJsonObj is JSONObject) {
                if (networkInfoJsonObj.has("chainId")) {
                    val hexChainId = networkInfoJsonObj.getString("chainId")
                    val chainId = hexChainId.hexToBigInteger()

                    webView.post {
                        onSwitchEthereumChainListener?.invoke(callbackId, chainId)
                    }
                }
            }
        }
    }

    /**
     * The only public helper, it builds a DappTransaction from the first param's hex string
     * fields; a field that is absent becomes zero, so "value": "0x10" gives 16 and a missing nonce
     * gives 0.
     */
    fun sendTransaction(callbackId: Long, params: JSONArray) {
        if (params.length() > 0) {
            // Throws if the first param is not an object; process catches this when the call comes
            // through it.
            val txJson = params.getJSONObject(0)
            val from = txJson.getStringOrNull("from")
            val to = txJson.getStringOrNull("to")
            val value = txJson.getStringOrNull("value")
            val nonce = txJson.getStringOrNull("nonce")
            // The "gasLimit" key takes precedence, and "gas" is read only when it is absent.
            val gasLimit = txJson.getStringOrNull("gasLimit") ?: txJson.getStringOrNull("gas")
            val gasPrice = txJson.getStringOrNull("gasPrice")
            val payload = txJson.getStringOrNull("data")

            MewLog.d("JsCallbackInterface", "signTransaction id=$callbackId, from=$from, to=$to, value=$value, nonce=$nonce, gasLimit=$gasLimit, gasPrice=$gasPrice, payload=$payload")

            // A missing or empty "to" produces Address.createDefault(); otherwise the string is
            // parsed as an Ethereum address.
            val recipient = if (TextUtils.isEmpty(to)) {
                Address.createDefault()
            } else {
                Address.createEthereum(to!!)
            }

            // The callback id travels inside the transaction, because the send listener receives
            // no separate id argument.
            val transaction = DappTransaction(
                recipient,
                null,
                value?.hexToBigInteger() ?: BigInteger.ZERO,
                gasPrice?.hexToBigInteger() ?: BigInteger.ZERO,
                gasLimit?.hexToBigInteger() ?: BigInteger.ZERO,
                nonce?.hexToBigInteger() ?: BigInteger.ZERO,
                payload,
                callbackId
            )

            // The transaction is handed to the send listener on the view's thread.
            webView.post {
                onSendTransactionListener?.invoke(transaction)
            }
        }
    }
}
