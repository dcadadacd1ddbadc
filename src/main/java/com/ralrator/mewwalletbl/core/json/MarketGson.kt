/*
 * Holds a single Gson for market and related API responses, combining the shared number, address
 * and transaction adapters with date and enum deserializers and the deserializer that picks
 * MarketCollectionComponent variants.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.GsonBuilder
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

internal object MarketGson {
	val gson = GsonBuilder().apply {
		// Characters such as <, > and & are written as they are instead of as unicode escapes.
		disableHtmlEscaping()
		registerTypeAdapter(Date::class.java, DateDeserializer())
		registerTypeAdapter(Address::class.java, AddressSerializer())
		registerTypeAdapter(BigDecimal::class.java, BigDecimalSerializer())
		registerTypeAdapter(BigInteger::class.java, BigIntegerSerializer())
		registerTypeAdapter(MoveStatus::class.java, MoveStatusSerializer())
		registerTypeAdapter(Blockchain::class.java, BlockchainSerializer())
		registerTypeAdapter(SwapFusionApproveStatus::class.java, SwapFusionApproveStatusSerializer())
		// Every MarketCollectionComponent field or list element in a parsed response goes through
		// this deserializer, though the nested payloads it reads do not see these adapters.
		registerTypeAdapter(MarketCollectionComponent::class.java, MarketCollectionComponentDeserializer())
		registerTypeAdapter(LegacyTransaction::class.java, TransactionDeserializer())
	}.create()
}
