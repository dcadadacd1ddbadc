/*
 * Builds the URI that opens a purchase flow on the current environment's API host, with its path
 * taken from the PurchaseType. Both public builders call one private builder. It adds the common
 * parameters, runs a callback for extra ones, then adds the country and redirect flags. The short
 * form only fixes the provider to MoonPay. The full form adds the amount, currencies, provider,
 * profile id and a signed order.
 */
package com.ralrator.mewwalletui.feature.purchase.extension

import android.net.Uri
import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.purchase.data.Provider
import com.ralrator.mewwalletui.feature.purchase.data.PurchaseType
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID

private const val TAG = "PurchaseRequest"

private const val FIELD_PLATFORM = "platform"
private const val FIELD_CHAIN = "chain"
private const val FIELD_ID = "id"
private const val FIELD_ADDRESS = "address"
private const val FIELD_AMOUNT = "amount"
private const val FIELD_FIAT = "fiatCurrency"
private const val FIELD_CRYPTO = "cryptoCurrency"
private const val FIELD_IP_ISO = "useIpIso"
private const val FIELD_ISO = "iso"
private const val FIELD_REDIRECT = "useRedirect"
private const val FIELD_PROVIDER = "provider"
private const val FIELD_ORDER = "order"
private const val FIELD_SIGNATURE = "signature"
private const val FIELD_PID = "pid"
private const val FIELD_TAB = "newTab"

fun PurchaseType.buildRequest(
    blockchain: Blockchain,
    address: Address,
    anonymousId: String,
) : Uri {
    // No amount or currency is given here, so the query holds only the common fields plus the
    // provider.
    return buildRequest(blockchain, address, anonymousId) {
        appendMoonpayProvider(it)
    }
}

fun PurchaseType.buildRequest(
    blockchain: Blockchain,
    address: Address,
    anonymousId: String,
    amount: BigDecimal,
    fiatCurrency: AppCurrency,
    cryptoCurrency: String,
    provider: Provider
) : Uri {
    return buildRequest(blockchain, address, anonymousId) {
        appendPurchaseParams(amount, fiatCurrency, cryptoCurrency, provider, address, it)
    }
}

private fun PurchaseType.buildRequest(
    blockchain: Blockchain,
    address: Address,
    anonymousId: String,
    appendOptionalParams: (builder: Uri.Builder) -> Unit
) : Uri {
    // Only the scheme and authority come from the API address. Any path it has is replaced by the
    // PurchaseType's host value.
    val host = Uri.parse(MewEnvironment.current.api)
    val builder = Uri.Builder()
    builder.scheme(host.scheme)
    builder.authority(host.authority)
    builder.path(this.host)
    builder.appendQueryParameter(FIELD_PLATFORM, "android")
    builder.appendQueryParameter(FIELD_CHAIN, blockchain.apiChain)
    builder.appendQueryParameter(FIELD_ADDRESS, address.address)
    builder.appendQueryParameter(FIELD_ID, anonymousId)
    // The callback runs after the id and before the country flags, so its parameters sit in the
    // middle of the query.
    appendOptionalParams(builder)
    val debugCountry = Preferences.main.debugCountry.uppercase(Locale.US)
    // An empty debug country asks the server to pick the country from the IP. Otherwise the stored
    // code, uppercased with a fixed locale so that "de" becomes "DE", is sent as iso.
    if(debugCountry.isEmpty()) {
        builder.appendQueryParameter(FIELD_IP_ISO, "true")
    } else {
        builder.appendQueryParameter(FIELD_ISO, debugCountry)
    }
    builder.appendQueryParameter(FIELD_REDIRECT, "true")
    val uri = builder.build()
    MewLog.d(TAG, "${this.name}: $uri")
    return uri
}

private fun appendMoonpayProvider(
    builder: Uri.Builder
) {
    builder.appendQueryParameter(FIELD_PROVIDER, "MOONPAY")
}

private fun appendPurchaseParams(
    amount: BigDecimal,
    fiat: AppCurrency,
    crypto: String,
    provider: Provider,
    address: Address,
    builder: Uri.Builder
) {
    builder.appendQueryParameter(FIELD_AMOUNT, amount.toPlainString())
    builder.appendQueryParameter(FIELD_FIAT, fiat.name)
    builder.appendQueryParameter(FIELD_CRYPTO, crypto)
    builder.appendQueryParameter(FIELD_PROVIDER, provider.name)
    // The profile id is lowercased and every pipe character is removed, so "Auth|AB12" becomes
    // "authab12".
    val profileId = Preferences.wallet.backendProfileId.lowercase().replace("|", "")
    builder.appendQueryParameter(FIELD_PID, profileId)
    // A fresh random UUID is used as the nonce, so repeated calls with the same inputs still
    // produce different orders.
    val order = PurchaseOrder(
        UUID.randomUUID().toString(),
        address.address,
        fiat.name,
        amount,
        provider.name,
        crypto
    )
    // The order is signed with the backend profile key and sent along with its signature
    val orderRequest = PurchaseRequestHelper(order.toJson(), Preferences.wallet.backendProfileIDPK).signMessage()
    builder.appendQueryParameter(FIELD_ORDER, orderRequest.base64)
    // A null signature is sent as an empty parameter rather than being left out.
    builder.appendQueryParameter(FIELD_SIGNATURE, orderRequest.signature ?: "")
}
