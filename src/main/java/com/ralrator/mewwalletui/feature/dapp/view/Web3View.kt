/*
 * A WebView subclass that carries a dapp page's JavaScript provider calls to native handlers and
 * writes the answers back into the page. setup builds a JsCallbackInterface from private wrapper
 * lambdas. Each wrapper records the page's current origin against the callback id, then forwards
 * the call to the public listener the host has set. The host answers through the on…Successful,
 * Error and Result methods, which mostly go through callbackToJS. That method completes the id in
 * DappRequestRegistry, drops the answer if the page's origin has changed, and posts a
 * window.ethereum script. init has to run before setWebViewClient, because the wrapper captures
 * the internal client at that moment.
 */
package com.ralrator.mewwalletui.feature.dapp.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.json.JsonParser
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.core.extension.secp256k1ParseSignature
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverPublicKey
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.feature.dapp.data.DappEcRecoverData
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.data.DappOrigin
import com.ralrator.mewwalletui.feature.dapp.data.DappRequestRegistry
import com.ralrator.mewwalletui.feature.dapp.data.DappTransaction
import com.ralrator.mewwalletui.feature.dapp.view.web3.JsCallbackInterface
import com.ralrator.mewwalletui.feature.dapp.view.web3.Web3ViewClient
import com.ralrator.mewwalletui.feature.dapp.view.web3.WrapWebSettings
import java.math.BigInteger
import com.ralrator.mewwalletkit.core.extension.toHexString
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hex contains no quotes or backslashes, so a JSON payload can sit inside a quoted script argument
 * without escaping; the page side is expected to decode it.
 */
private fun String.toHex() = this.toByteArray().toHexString()
private const val JSON_FIELD_RESULT = "result"
private const val TAG = "Web3View"

class Web3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {

    /**
     * Stays null until init runs. setWebViewClient copies the current reference into
     * WrapWebViewClient, so a client set before init wraps null.
     */
    internal var webViewClient: Web3ViewClient? = null

    /**
     * Read once from persisted preferences at construction. init passes the BigInteger reference
     * to Web3ViewClient, so reassigning this later does not change what that client received,
     * while onChainId always answers with the current value.
     */
    var chainId: BigInteger = BigInteger.valueOf(Preferences.persistent.blockchain.chainId.toLong())
    private lateinit var jsCallbackInterface: JsCallbackInterface

    /**
     * Reads walletAddress on every call, so Web3ViewClient sees the address that onChooseAccount
     * stores later.
     */
    val getWalletAddress: () -> String? = { walletAddress?.address }
    var walletAddress: Address? = null
    var dappName: String = ""

    /**
     * Maps each callback id to the origin that issued it, so answers and navigation cancellations
     * can be checked against the page that is loaded now.
     */
    private val requestRegistry = DappRequestRegistry()

    /**
     * Host-side handlers. Each one gets the callback id, and the host must hand that id back to
     * the matching answer method so callbackToJS can find the registered origin.
     */
    var onNodeRequestListener: ((Long, String) -> Unit)? = null
    var onChooseAccountListener: ((Long) -> Unit)? = null
    var onGetEncryptionPublicKeyListener: ((Long) -> Unit)? = null
    var onDecryptListener: ((Long, ByteArray) -> Unit)? = null
    var onSignTransactionListener: ((Long, LegacyTransaction) -> Unit)? = null
    var onSendTransactionListener: ((DappTransaction) -> Unit)? = null
    var onEstimateGasListener: ((Long, LegacyTransaction) -> Unit)? = null
    var onSignMessageListener: ((DappMessage) -> Unit)? = null
    var onSignPersonalMessageListener: ((DappMessage) -> Unit)? = null
    var onSignTypedMessageListener: ((DappMessage) -> Unit)? = null
    var onSwitchEthereumChainListener: ((Long, BigInteger) -> Unit)? = null

    /**
     * Receives the ids that onMainFrameNavigation cancelled, so the host can drop any pending UI
     * for them.
     */
    var onRequestsCancelledListener: ((List<Long>) -> Unit)? = null

    /**
     * Every wrapper below registers the origin before calling the host listener, so the origin is
     * already recorded when an answer arrives.
     */
    private val _onNodeRequestListener: (Long, String) -> Unit = { callbackId, payload ->
        saveUrlToCallbackId(callbackId)
        onNodeRequestListener?.invoke(callbackId, payload)
    }
    private val _onGetEncryptionPublicKeyListener: (Long) -> Unit = { callbackId ->
        saveUrlToCallbackId(callbackId)
        onGetEncryptionPublicKeyListener?.invoke(callbackId)
    }
    private val _onDecryptListener: (Long, ByteArray) -> Unit = { callbackId, message ->
        saveUrlToCallbackId(callbackId)
        onDecryptListener?.invoke(callbackId, message)
    }
    private val _onChooseAccountListener: (Long) -> Unit = { callbackId ->
        saveUrlToCallbackId(callbackId)
        onChooseAccountListener?.invoke(callbackId)
    }
    private val _onSendTransactionListener: (DappTransaction) -> Unit = { transaction ->
        saveUrlToCallbackId(transaction.callbackId)
        onSendTransactionListener?.invoke(transaction)
    }
    private val _onEstimateGasListener: (Long, LegacyTransaction) -> Unit = { callbackId, transaction ->
        saveUrlToCallbackId(callbackId)
        onEstimateGasListener?.invoke(callbackId, transaction)
    }
    private val _onSignTransactionListener: (Long, LegacyTransaction) -> Unit = { callbackId, transaction ->
        saveUrlToCallbackId(callbackId)
        onSignTransactionListener?.invoke(callbackId, transaction)
    }
    private val _onSignMessageListener: (DappMessage) -> Unit = { message ->
        saveUrlToCallbackId(message.callbackId)
        onSignMessageListener?.invoke(message)
    }
    private val _onSignPersonalMessageListener: (DappMessage) -> Unit = { message ->
        saveUrlToCallbackId(message.callbackId)
        onSignPersonalMessageListener?.invoke(message)
    }
    private val _onSignTypedMessageListener: (DappMessage) -> Unit = { message ->
        saveUrlToCallbackId(message.callbackId)
        onSignTypedMessageListener?.invoke(message)
    }
    /**
     * Signing errors raised on the page side are answered at once as errors, without going through
     * a host listener.
     */
    private val _onSignMessageErrorListener: (Long, String) -> Unit = { callbackId, error ->
        saveUrlToCallbackId(callbackId)
        onSignMessageError(callbackId, error)
    }
    private val _onSwitchEthereumChainListener: (Long, BigInteger) -> Unit = { callbackId, requestedChainId ->
        saveUrlToCallbackId(callbackId)
        onSwitchEthereumChainListener?.invoke(callbackId, requestedChainId)
    }

    /**
     * Callers get a WrapWebSettings around the real settings, while init configures the unwrapped
     * object through super.getSettings().
     */
    override fun getSettings(): WebSettings {
        return WrapWebSettings(super.getSettings())
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        webViewClient = Web3ViewClient(context, getWalletAddress, chainId, context.resources)

        super.getSettings().apply {
            javaScriptEnabled = true
            // -1 is WebSettings.LOAD_DEFAULT.
            cacheMode = -1
            builtInZoomControls = true
            displayZoomControls = false
            setUseWideViewPort(true)
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowFileAccess = false
        }
        // Calling super skips the overridden setWebViewClient, so the internal client is installed
        // without the wrapper.
        super.setWebViewClient(webViewClient!!)
    }

    @SuppressLint("RequiresFeature")
    fun setup() {
        // onEcRecover and onChainId are answered natively inside this view. Every other request
        // goes through a wrapper and then to a host listener. Until setup runs,
        // jsCallbackInterface is uninitialized.
        jsCallbackInterface = JsCallbackInterface(
            this,
            _onNodeRequestListener,
            this::onEcRecover,
            _onGetEncryptionPublicKeyListener,
            _onDecryptListener,
            _onChooseAccountListener,
            _onSendTransactionListener,
            _onEstimateGasListener,
            _onSignTransactionListener,
            _onSignMessageListener,
            _onSignPersonalMessageListener,
            _onSignTypedMessageListener,
            _onSignMessageErrorListener,
            this::onChainId,
            _onSwitchEthereumChainListener
        )
    }

    /**
     * A client set from outside is layered over the internal Web3ViewClient instead of replacing
     * it.
     */
    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(WrapWebViewClient(webViewClient, client))
    }

    inner class WrapWebViewClient(
        private val internalClient: Web3ViewClient?,
        private val externalClient: WebViewClient
    ) : WebViewClient() {
        /**
         * The external client decides first. Only when it returns false does the internal client
         * get asked, which requires init to have set it.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return externalClient.shouldOverrideUrlLoading(view, url) || internalClient!!.shouldOverrideUrlLoading(
                view, url
            )
        }

        /**
         * Same order as the deprecated overload: the external client wins if it returns true,
         * otherwise the internal client decides.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return externalClient.shouldOverrideUrlLoading(view, request) || internalClient!!.shouldOverrideUrlLoading(
                view,
                request
            )
        }
    }

    /**
     * The first registered origin wins; a later call never overwrites it. If the current url
     * yields no origin, nothing is recorded, and callbackToJS will then drop the answer.
     */
    private fun saveUrlToCallbackId(callbackId: Long) {
        if (requestRegistry.originOf(callbackId) == null) {
            DappOrigin.from(url)?.let { requestRegistry.register(callbackId, it) }
        }
    }

    /**
     * A null origin is ignored. An origin registered here is kept, because saveUrlToCallbackId
     * only fills in missing entries.
     */
    fun onRequestReceived(callbackId: Long, origin: DappOrigin?) {
        if (origin != null) {
            requestRegistry.register(callbackId, origin)
        }
    }

    fun originOf(callbackId: Long): DappOrigin? = requestRegistry.originOf(callbackId)

    fun isRequestActive(callbackId: Long): Boolean = requestRegistry.isActive(callbackId)

    /**
     * URLs with no parseable origin cancel nothing. Otherwise the registry returns the ids whose
     * origin differs from the new one.
     */
    fun onMainFrameNavigation(url: String?) {
        val newOrigin = DappOrigin.from(url) ?: return
        val cancelled = requestRegistry.cancelForeignTo(newOrigin)
        if (cancelled.isNotEmpty()) {
            MewLog.d(
                "Web3View",
                "Cancelling ${cancelled.size} request(s) after navigation to $newOrigin",
            )
            onRequestsCancelledListener?.invoke(cancelled)
        }
    }

    /**
     * Shared answer path. errorCode is set only by onChangeChainError.
     */
    private fun callbackToJS(callbackId: Long, error: String?, result: String?, errorCode: Long? = null) {
        val registeredOrigin = requestRegistry.originOf(callbackId)
        // The entry is completed before the origin check, so a dropped answer still clears the id
        // from the registry.
        requestRegistry.complete(callbackId)
        // Responses are only delivered to the origin that issued the request
        if (registeredOrigin == null || registeredOrigin != DappOrigin.from(url)) {
            MewLog.d("Web3View", "Dropping response for $callbackId: origin changed")
            return
        }
        val json = JSONObject().apply {
            put("jsonrpc", "2.0")
            put("id", callbackId)
            // The result type depends on its text. "{\"a\":1}" becomes an object and "[1]" an
            // array. "137" becomes the number 137 (chainId.toString() is decimal), while "0x89"
            // stays a string and null becomes JSON null.
            if (TextUtils.isEmpty(error)) {
                if (result == null) {
                    put("result", JSONObject.NULL)
                } else if (JsonParser.isObject(result)) {
                    put("result", JSONObject(result))
                } else if (JsonParser.isArray(result)) {
                    put("result", JSONArray(result))
                } else if (TextUtils.isDigitsOnly(result) && result.isNotEmpty()) {
                    put("result", result.toLong())
                } else {
                    put("result", result)
                }
            } else {
                put("error", error)
            }
        }

        // A success sends the hex JSON. An error with a code sends the code plus a JSON-quoted
        // message. An error without a code sends the hex JSON with its error field inside single
        // quotes.
        val script = if (TextUtils.isEmpty(error)) {
            "window.ethereum.sendResponse(%1\$s, \"%2\$s\")".format(
                callbackId,
                json.toString().toHex(),
            )
        } else {
            if (errorCode != null) {
                "window.ethereum.sendError(%1\$s, %2\$s, %3\$s)".format(
                    callbackId,
                    errorCode,
                    JSONObject.quote(error),
                )
            } else {
                "window.ethereum.sendError(%1\$s, '%2\$s')".format(callbackId, json.toString().toHex())
            }
        }
        MewLog.d("Web3View", "Launch $script")
        // evaluateJavascript must run on the view's thread, and answers can arrive from other
        // threads, so the script is posted.
        this.post {
            evaluateJavascript(script) { returnValue -> MewLog.d("Web3View", returnValue) }
        }
    }

    private fun onChainId(callbackId: Long) {
        saveUrlToCallbackId(callbackId)
        callbackToJS(callbackId, null, chainId.toString())
    }

    /**
     * Recovers the signer address of a message. The signature must be 65 bytes and the recovery
     * value 0 or 1. The message hash from MessageToSign.calculateHash and the parsed signature
     * yield an uncompressed public key, and its Ethereum address is the result.
     */
    private fun onEcRecover(callbackId: Long, ecRecoverData: DappEcRecoverData) {
        saveUrlToCallbackId(callbackId)
        if (ecRecoverData.signature.size != 65) {
            callbackToJS(callbackId, "Invalid signature length", null)
            return
        }
        if (ecRecoverData.recovery != 0 && ecRecoverData.recovery != 1) {
            callbackToJS(callbackId, "Invalid signature v value", null)
            return
        }

        // A null at any step (signature parse, key recovery) leaves publicKey null, which ends in
        // the "Unable recover address" error.
        val publicKey = MessageToSign.calculateHash(ecRecoverData.message).let { hash ->
            ecRecoverData.buildSignature().secp256k1ParseSignature()
                ?.let { signature -> signature.secp256k1RecoverPublicKey(hash, false) }
        }?.let { bytes -> PublicKey(bytes, false, Network.ETHEREUM) }

        val address = publicKey?.address()

        if (address == null) {
            callbackToJS(callbackId, "Unable recover address", null)
            return
        } else {
            callbackToJS(callbackId, null, address.address)
        }
    }

    public fun onGetEncryptionPublicKey(id: Long, publicKey: String?) {
        // A null key becomes an error answer; any other string goes back through the result type
        // rules in callbackToJS.
        if (publicKey == null) {
            callbackToJS(id, "Unable to obtain public key", null)
        } else {
            callbackToJS(id, null, publicKey)
        }
    }

    /**
     * A null payload is the failure signal; any other string, such as a JSON body, is passed on
     * and parsed by callbackToJS.
     */
    public fun onNodeRequestResult(id: Long, data: String?) {
        if (data == null) {
            callbackToJS(id, "RPC request failed", null)
        } else {
            callbackToJS(id, null, data)
        }
    }

    /**
     * Repeats the origin check and registry completion of callbackToJS but builds the JSON by
     * hand. walletAddress is updated only when the origin still matches.
     */
    public fun onChooseAccount(id: Long, address: Address) {
        MewLog.d("Web3View", "onChooseAccount $id")
        val registeredOrigin = requestRegistry.originOf(id)
        requestRegistry.complete(id)
        if (registeredOrigin == null || registeredOrigin != DappOrigin.from(url)) {
            MewLog.d("Web3View", "Dropping response for $id: origin changed")
            return
        }
        this.walletAddress = address
        // The address is interpolated into a one-element JSON array, used both as the setAddresses
        // argument and as the result.
        val bytes = "[\"$address\"]"
        val responseString = ("{\"jsonrpc\":\"2.0\",\"result\":" + bytes + ",\"id\":" + id + "}").toHex()
        val accountsScript = "window.ethereum.setAddresses(" + bytes + ")"
        val responseScript = "window.ethereum.sendResponse(" + id + ", \"" + responseString + "\")"
        // Both scripts run in one posted block, so setAddresses runs before the page's request
        // resolves. This path writes straight to the page without callbackToJS, after the same
        // origin check and registry completion.
        post {
            evaluateJavascript(accountsScript) { value -> MewLog.d("Web3View", value) }
            evaluateJavascript(responseScript) { value -> MewLog.d("Web3View", value) }
            MewLog.d("Web3View", "Sent: $accountsScript")
            MewLog.d("Web3View", "Sent: $responseScript")
        }
    }

    public fun onDecrypt(id: Long, decrypted: String?) {
        // An empty string counts as a failure, the same as null.
        if (decrypted == null || decrypted.isEmpty()) {
            callbackToJS(id, "Unable to decrypt", null)
        } else {
            callbackToJS(id, null, decrypted)
        }
    }

    /**
     * A null hash is sent as a successful JSON null result, not as an error.
     */
    public fun onSignTransactionSuccessful(id: Long, hash: String?) {
        callbackToJS(id, null, hash)
    }

    public fun onSignTransactionError(id: Long, error: String?) {
        callbackToJS(id, error, null)
    }

    /**
     * The transaction is used only for its callbackId; the host must pass back the same
     * DappTransaction it received.
     */
    public fun onSendTransactionSuccessful(transaction: DappTransaction, hash: String?) {
        callbackToJS(transaction.callbackId, null, hash)
    }

    public fun onSendTransactionError(transaction: DappTransaction, error: String?) {
        callbackToJS(transaction.callbackId, error, null)
    }

    /**
     * Also reached directly from _onSignMessageErrorListener for errors raised on the page side.
     */
    public fun onSignMessageError(callbackId: Long, error: String) {
        callbackToJS(callbackId, error, null)
    }

    public fun onSignMessageSuccessful(callbackId: Long, signHex: String?) {
        callbackToJS(callbackId, null, signHex)
    }

    /**
     * A successful chain switch answers with result null, as callbackToJS turns a null result into
     * JSON null.
     */
    public fun onChangeChainSuccessful(callbackId: Long) {
        callbackToJS(callbackId, null, null)
    }

    /**
     * Passing errorCode picks the sendError form with a numeric code and a quoted message instead
     * of the hex JSON.
     */
    public fun onChangeChainError(callbackId: Long, error: String, errorCode: Long) {
        callbackToJS(callbackId, error, null, errorCode)
    }
}
