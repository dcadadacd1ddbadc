/*
 * Reads an array resource item by item and resolves each item's referenced string id through
 * LokaliseResources.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import androidx.annotation.ArrayRes

import com.lokalise.sdk.LokaliseResources

object LokaliseUtils {

    fun getStringArray(context: Context, @ArrayRes stringArrayRes: Int): Array<String> {
        val resources = LokaliseResources(context)
        val typedArray = resources.obtainTypedArray(stringArrayRes)
        val length = typedArray.length()
        val result = Array(length) { "" }
        for (i in 0..<length) {
            val resourceId = typedArray.peekValue(i).resourceId
            result[i] = resources.getString(resourceId)
        }
        // Recycled only after every item is read, since the ids come from this typed array.
        typedArray.recycle()
        return result
    }

}
