/*
 * Reads a Parcelable extra from an Intent, using the class-checked getter from TIRAMISU on.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun <T : Parcelable> Intent.getParcelableSafely(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        // On older versions, clazz is ignored and the extra's type is not checked.
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
