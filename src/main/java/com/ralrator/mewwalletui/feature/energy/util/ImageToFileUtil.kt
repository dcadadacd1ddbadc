/*
 * Loads an image from a URL into a bitmap, writes it as a PNG at dir/filename under the app's
 * internal files directory, and returns a content Uri for that file from FileProvider. Each
 * failing step is logged or mapped to null instead of throwing, so callers only ever receive a Uri
 * or null.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.core.util.ImageUtils
import java.io.File
import java.io.FileOutputStream

/**
 * FileProvider authority; if no provider is declared for it, or the file lies outside its
 * configured paths, getUriForFile throws and the helper below returns null.
 */
private const val PROVIDER = "com.ralrator.mewwalletui.feedback_files_provider"

private const val TAG = "ImageToFileUtil"

class ImageToFileUtil(
    private val context: Context,
    private val dir: String,
    private val filename: String
) {

    /**
     * Converts any FileProvider exception into a logged null, so the caller handles only one
     * failure value.
     */
    private fun getUriForFile(context: Context, file: File): Uri? {
        val uri: Uri? = try {
            FileProvider.getUriForFile(context, PROVIDER, file)
        } catch (e: Exception) {
            MewLog.e(TAG, "Cannot get uri for file", e)
            null
        }

        return uri
    }

    /**
     * onResult receives null when the bitmap cannot be loaded or when saving it fails, and the
     * content Uri otherwise.
     */
    fun loadImage(url: String, onResult: (Uri?) -> Unit) {
        ImageUtils.loadBitmap(context, url) { bitmap ->
            if (bitmap == null) {
                onResult(null)
            } else {
                val uri = saveToPngFile(bitmap)
                if (uri == null) {
                    onResult(null)
                } else {
                    onResult(uri)
                }
            }
        }
    }

    /**
     * Because the file name is fixed per instance, each call overwrites the previous image.
     * Returns null when the directory cannot be created.
     */
    fun saveToPngFile(bitmap: Bitmap): Uri? {
        val directory = File(context.applicationContext.filesDir, dir)
        // exists() is checked first because mkdirs() returns false for a directory that is already
        // there.
        if (directory.exists() || directory.mkdirs()) {
            val fileCategory = File(directory, filename)
            if (fileCategory.exists()) {
                fileCategory.delete()
            }

            return try {
                val stream = FileOutputStream(fileCategory)
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
                getUriForFile(context, fileCategory)
            } catch (ex: Exception) {
                MewLog.e(TAG, "Cannot write bitmap", ex)
                null
            }
        }

        return null
    }
}
