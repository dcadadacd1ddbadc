/*
 * Holds the page data, address, MIME type, charset and redirect flag of an injected response.
 */
package com.ralrator.mewwalletui.feature.dapp.data

class JsInjectorResponse(
    val data: String,
    code: Int,
    val url: String,
    val mime: String,
    val charset: String,
    val isRedirect: Boolean,
)
