/*
 * Builds one serializer-backed NavType per Kotlin type on its first request and caches it, so
 * repeated lookups return the same instance.
 */
package com.ralrator.mewwalletui.core.navigation

import androidx.navigation.NavType
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

object NavTypeRegistry {
    private val cache = ConcurrentHashMap<KType, NavType<*>>()

    fun get(kType: KType): NavType<*> = cache.getOrPut(kType) {
        SerializableNavType(serializer(kType))
    }

    /**
     * Reified shortcut that keys the cache by typeOf<T>().
     */
    inline fun <reified T : Any> get(): NavType<T> = get(typeOf<T>()) as NavType<T>
}
