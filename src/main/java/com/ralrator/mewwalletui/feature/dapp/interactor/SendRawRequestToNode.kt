/*
 * Sends a raw JSON-RPC request text to a node proxy chosen by the persisted blockchain and returns
 * the reply's result field as a string. The text is parsed, gets a jsonrpc version of 2.0 if it
 * has none, and is posted as JSON; the reply is then parsed again. A result becomes Right. An
 * error field, a reply without result, a non-success status, a missing body or any thrown
 * exception becomes Left with an ApiError.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SendRawRequestToNode(viewModelScope: CoroutineScope) :
    BaseInteractor<String, SendRawRequestToNode.Params>(viewModelScope) {

    override suspend fun run(params: SendRawRequestToNode.Params): Either<Failure, String> {
        try {
            // Text that is not a JSON object throws here, and the catch below turns it into a
            // Left.
            val requestJson = JSONObject(params.requestText)
            // Keep the original text when it already declares a JSON-RPC version
            val requestText = if (requestJson.has("jsonrpc")) {
                params.requestText
            } else {
                // Only this branch re-serializes the request; for example
                // {"id":1,"method":"eth_chainId"} is sent with an added jsonrpc key.
                requestJson.put("jsonrpc", "2.0")
                requestJson.toString()
            }

            val requestBody = requestText.toRequestBody("application/json".toMediaType())

            val blockchain = Preferences.persistent.blockchain
            // Three chains go to one proxy host and all others to another; in both cases the
            // chain's nodePrefix selects the path.
            val url = when(blockchain){
                Blockchain.BASE, Blockchain.ARBITRUM, Blockchain.OPTIMISM -> "https://nodes.example/rpc/${blockchain.nodePrefix}"
                else -> "https://nodes-main.example/rpc/${blockchain.nodePrefix}"
            }

            val request = Request.Builder().url(url).post(requestBody)
                .build()

            // Blocking call, traced through Firebase performance monitoring.
            val response = FirebasePerfOkHttpClient.execute(ApiManager.nodeClient.client.newCall(request))

            val responseString = response.body?.string()

            MewLog.d("SendRawRequestToNode", "Response: $responseString")

            return if (response.isSuccessful && responseString != null) {
                val responseJson = JSONObject(responseString)
                if (responseJson.has("result")) {
                    // getString also returns a non-string result, such as an object, as its JSON
                    // text.
                    Either.Right(responseJson.getString("result"))
                } else if (responseJson.has("error")) {
                    Either.Left(Failure.ApiError(Exception(responseJson.getString("error"))))
                } else {
                    Either.Left(Failure.ApiError(Exception("Node proxy unknown error")))
                }
            } else {
                // The failure text carries the HTTP status, for example "[502] Bad Gateway".
                return Either.Left(Failure.ApiError(Exception("[${response.code}] ${response.message}")))
            }
        } catch (e: Exception) {
            MewLog.e("SendRawRequestToNode", "Request failed", e)
            return Either.Left(Failure.ApiError(e))
        }
    }

    data class Params(val requestText: String)
}
