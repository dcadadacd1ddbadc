/*
 * Context shortcuts for showing a toast and for reading a raw resource fully into a String.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

fun Context.showToast(text: Int, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

/**
 * Decodes the resource as UTF-8 in chunks of up to 1024 chars until read returns -1. `use` closes
 * the raw stream even when a read throws.
 */
fun Context.loadStringFromRaw(@RawRes resourceId: Int): String {
    val inputStream = resources.openRawResource(resourceId)
    val writer = StringWriter()
    val buffer = CharArray(1024)
    inputStream.use { stream ->
        val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
        var n = reader.read(buffer)
        while (n != -1) {
            writer.write(buffer, 0, n)
            n = reader.read(buffer)
        }
    }
    return writer.toString()
}
