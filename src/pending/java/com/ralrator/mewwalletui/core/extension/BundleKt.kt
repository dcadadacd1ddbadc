/*
 * Reads typed values from a Bundle, using the class-checked getters on API 33 and newer and the
 * deprecated untyped getters on older versions.
 */
package com.ralrator.mewwalletui.core.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializableSafely(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        // On older APIs a value of the wrong type becomes null through the safe cast, not an
        // exception.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

fun <T : Parcelable> Bundle.getParcelableSafely(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

fun <T : Parcelable> Bundle.getParcelableArrayListSafely(key: String, clazz: Class<T>): java.util.ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}

/**
 * Throws when the bundle holds zero or several keys. The cast to T is unchecked, so a wrong type
 * fails only where the result is used.
 */
fun <T> Bundle.getSingle(): T {
    if (keySet().size != 1) {
        throw IllegalStateException("Should contains only one item")
    }

    return get(keySet().elementAt(0)) as T
}
