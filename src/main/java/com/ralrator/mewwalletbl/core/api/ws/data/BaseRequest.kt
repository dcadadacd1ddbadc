package com.ralrator.mewwalletbl.core.api.ws.data

import com.google.gson.Gson
import com.ralrator.mewwalletbl.data.JsonRpcRequest

/**
 * A request as it goes over a web socket: its id, which the answer repeats, and its JSON text.
 */
class BaseRequest(val id: Long, val json: String) {

    companion object {
        private val gson = Gson()

        fun of(request: JsonRpcRequest<*>): BaseRequest = BaseRequest(request.id, gson.toJson(request))
    }
}
