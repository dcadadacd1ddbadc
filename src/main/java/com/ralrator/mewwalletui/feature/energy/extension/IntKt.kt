/*
 * Treats the Int as a resource id and builds an android.resource URI string for it under this
 * app's package name.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import android.content.Context

fun Int.getRawPath(context: Context): String {
    val packageName = context.packageName
    val resId = this
    return "android.resource://$packageName/$resId"
}
