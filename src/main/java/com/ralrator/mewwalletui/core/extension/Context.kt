/*
 * Context helpers that show a toast from text or a string resource, and read a raw resource into a
 * String.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import java.io.StringWriter
import java.io.Writer

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.showToast(@StringRes text: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.loadStringFromRaw(@RawRes resourceId: Int): String {
    // use closes the raw stream even if reading throws. The reader decodes with Kotlin's default
    // UTF-8 and copies up to 1024 chars per pass until read returns -1.
    resources.openRawResource(resourceId).use { inputStream ->
        val writer: Writer = StringWriter()
        val buffer = CharArray(1024)
        inputStream.bufferedReader().let { reader ->
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        }
        return writer.toString()
    }
}
