/*
 * Decodes an image behind a content URI into a bitmap that is reduced to roughly a 380 by 380
 * target, using two decoding passes. The public method first reads only the image size, then picks
 * a power-of-two sample size from it, then decodes the pixels with that size. Each pass opens and
 * closes its own stream through the private overload.
 */
package com.ralrator.mewwalletui.feature.send.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.InputStream

object BitmapUtils {

    private const val MAX_IMAGE_ATTACHMENT_REQ_WIDTH = 380
    private const val MAX_IMAGE_ATTACHMENT_REQ_HEIGHT = 380

    fun getBitmapFromUri(contentResolver: ContentResolver?, uri: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight, and its return
        // value is ignored.
        getBitmapFromUri(contentResolver, uri, options)
        options.inSampleSize = calculateInSampleSize(
            options, MAX_IMAGE_ATTACHMENT_REQ_WIDTH,
            MAX_IMAGE_ATTACHMENT_REQ_HEIGHT
        )
        options.inJustDecodeBounds = false
        return getBitmapFromUri(contentResolver, uri, options)
    }

    private fun getBitmapFromUri(
        contentResolver: ContentResolver?,
        uri: Uri,
        options: BitmapFactory.Options
    ): Bitmap? {
        val stream: InputStream? = contentResolver?.openInputStream(uri)
        return try {
            BitmapFactory.decodeStream(stream, null, options)
        } finally {
            stream?.close()
        }
    }

    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int,
        reqHeight: Int,
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Images that fit within 380 on both sides keep a sample size of 1 and decode at full
        // size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // For example, a 1600x1200 image gives halves of 800x600. With a sample size of 1,
            // both halves are at least 380, so it doubles to 2. Then 400 passes but 300 fails, so
            // it stops at 2 and the image decodes at 800x600.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

}
