/*
 * Saves a bitmap to a file as PNG at quality 100 and returns compress's result. Any Exception or
 * Error is printed and gives false, and the stream is closed quietly on every path.
 */
package com.ralrator.mewwalletui.core.extension

import android.graphics.Bitmap
import okhttp3.internal.closeQuietly
import java.io.File
import java.io.FileOutputStream

fun Bitmap.saveAsFile(file: File): Boolean {
    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(file)
        return compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    } finally {
        if (outputStream != null) {
            outputStream.closeQuietly()
        }
    }
    return false
}
