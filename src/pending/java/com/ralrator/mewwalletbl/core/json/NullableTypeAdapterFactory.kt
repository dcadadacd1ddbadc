/*
 * Adds a check after reading for Kotlin classes: once the normal adapter builds an object, every
 * property whose type is not nullable is read back, and a null value raises JsonParseException
 * unless its name is in exclude. Writing passes through unchanged.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.full.memberProperties

internal class NullableTypeAdapterFactory : TypeAdapterFactory {
	override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
		// getDelegateAdapter skips this factory, so the wrapped adapter does not come back here
		// and recurse.
		val adapter = gson.getDelegateAdapter(this, type)
		// Only classes carrying kotlin.Metadata are wrapped; for the others, null tells Gson to
		// try the next factory.
		return when (type.rawType.declaredAnnotations.any { it.annotationClass.qualifiedName == "kotlin.Metadata" }) {
			true -> object : TypeAdapter<T>() {
				override fun read(input: JsonReader): T? {
					val value = adapter.read(input)
					// A null result, such as one read from a JSON null, skips the check and is
					// returned as is.
					value?.let { v ->
						val rawType = type.rawType
						val kc = rawType.kotlin
						kc.memberProperties.forEach { prop ->
							if (!prop.returnType.isMarkedNullable) {
								val rt = prop.getter.call(v)
								if (rt == null && !exclude.contains(prop.name)) {
									throw JsonParseException("Value of non-nullable member ${prop.name} in ${kc.simpleName} cannot be null")
								}
							}
						}
					}
					return value
				}

				override fun write(out: JsonWriter, value: T?) {
					adapter.write(out, value)
				}
			}
			else -> null
		}
	}
}
