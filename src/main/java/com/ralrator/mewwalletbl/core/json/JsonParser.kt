/*
 * Wraps one shared Gson, built with adapters for big numbers, byte arrays, encrypted messages,
 * addresses and legacy transactions, behind overloads that turn strings, UTF-8 bytes, Gson trees
 * or org.json objects into typed values and back. Byte inputs are decoded and passed to the string
 * overloads. The two shape checks use org.json rather than Gson.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralrator.mewwalletbl.data.EncryptedMessage
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.StringReader
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.BigInteger

internal object JsonParser {
	/**
	 * Built once when the object is first used and reused by every call, so any type that needs
	 * custom handling must be registered here before create().
	 */
	private val gson: Gson = run {
		val builder = GsonBuilder()
		builder.registerTypeAdapter(BigInteger::class.java, BigIntegerSerializer())
		builder.registerTypeAdapter(BigDecimal::class.java, BigDecimalSerializer())
		builder.registerTypeAdapter(ByteArray::class.java, ByteArraySerializer())
		builder.registerTypeAdapter(EncryptedMessage::class.java, EncryptedMessageSerializer())
		builder.registerTypeAdapter(Address::class.java, AddressSerializer())
		builder.registerTypeAdapter(LegacyTransaction::class.java, TransactionDeserializer())
		builder.create()
	}

	/**
	 * True only when org.json can build a JSONArray from the text; any JSONException is swallowed
	 * and reported as false.
	 */
	fun isArray(json: String): Boolean {
		return try {
			JSONArray(json)
			true
		}
		catch (ex: JSONException) {
			false
		}
	}

	fun isObject(json: String): Boolean {
		return try {
			JSONObject(json)
			true
		}
		catch (ex: JSONException) {
			false
		}
	}

	/**
	 * Decodes the bytes as UTF-8 before handing them to the string overload, so bytes in another
	 * encoding would be misread.
	 */
	fun <T> fromJson(json: ByteArray, c: Class<T>): T {
		return fromJson(json.toString(Charsets.UTF_8), c)
	}

	fun <T> fromJson(json: ByteArray, type: Type): T {
		return fromJson(json.toString(Charsets.UTF_8), type)
	}

	fun <T> fromJson(json: String, c: Class<T>): T {
		return gson.fromJson(json, c)
	}

	@Suppress("UNCHECKED_CAST")
	fun <T> fromJson(json: String, type: Type): T {
		// Serves generic targets such as a List of some type, where a Class would lose the element
		// type; the cast only tells the compiler what T is and checks nothing at runtime.
		return gson.fromJson(StringReader(json), TypeToken.get(type) as TypeToken<T>)
	}

	fun <T> fromJson(json: JsonElement, c: Class<T>): T {
		return gson.fromJson(json, c)
	}

	fun <T> fromJson(json: JSONObject, c: Class<T>): T {
		return gson.fromJson(json.toString(), c)
	}

	fun <T> toJson(data: T): String {
		return gson.toJson(data)
	}

	/**
	 * Round-trips through text: Gson writes the value, then org.json parses it, so a value that
	 * serializes to an array or a primitive throws JSONException here.
	 */
	fun <T> toJsonObject(data: T): JSONObject {
		return JSONObject(toJson(data))
	}
}
