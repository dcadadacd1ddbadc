/*
 * Reads typed values out of a Bundle on any API level. From TIRAMISU on, it calls the getters that
 * take a class; below that, it calls the deprecated untyped ones. getSingle and the single
 * property read a bundle that must hold exactly one entry.
 */
package com.ralrator.mewwalletui.core.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Below TIRAMISU, clazz is ignored and the list elements are not checked against it.
 */
fun <T : Parcelable> Bundle.getParcelableArrayListSafely(key: String, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

fun <T : Parcelable> Bundle.getParcelableSafely(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

/**
 * Because T is reified, the old path can cast with as?, so a stored value of another type gives
 * null instead of throwing.
 */
inline fun <reified T : Serializable> Bundle.getSerializableSafely(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

fun <T> Bundle.getSingle(): T {
    val key = keySet()
    // An empty bundle, or one with two or more keys, throws. With one key, the value is cast to T
    // unchecked, so a wrong T fails only where the result is used.
    if (key.size != 1) throw IllegalStateException("Should contains only one item")
    @Suppress("UNCHECKED_CAST")
    return get(key.elementAt(0)) as T
}

/** The one value of a result bundle, as getSingle() reads it. */
@get:JvmName("singleValue")
val Bundle.single: Any?
    get() = getSingle()
