/*
 * Reads a typed Parcelable extra, using the class-checked getter on API 33 and up and the untyped
 * getter below; a missing key yields null.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun <T : Parcelable> Intent.getParcelableSafely(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        this.getParcelableExtra<T>(key) ?: null
    }
}
